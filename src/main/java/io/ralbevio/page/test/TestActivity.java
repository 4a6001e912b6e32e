/*
 * Inflates the test layout with data binding and, three seconds later, switches the bound button's
 * resource to ic_stop.
 */
package io.ralbevio.page.test;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityTestBinding;

public class TestActivity extends AppCompatActivity {

    public ActivityTestBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);

        // The Handler is created on the main thread running onCreate, so the delayed change runs
        // on the UI thread, and invalidate requests a redraw.
        new Handler().postDelayed(() -> {
            binding.btn.setAttributeResourceId(R.drawable.ic_stop);
            binding.btn.invalidate();
        }, 3000);
    }
}
