package io.ralbevio.databinding;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.ralbevio.DataBinderMapperImpl;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every data-binding layout inflates through DataBindingUtil into its generated binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutInflatesIntoItsBindingClass() {
        assertEquals(42, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            StringBuilder expected = new StringBuilder();
            for (String word : name.split("_")) {
                expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            // a fresh activity each: some layouts hold fragments with the same id
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layout.getValue(), null, false);
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
        }
    }
}
