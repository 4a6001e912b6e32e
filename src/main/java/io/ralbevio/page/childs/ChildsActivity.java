/*
 * Shows the stored children: onCreate binds the layout, then observes SettingRepo.GetChilds and,
 * on each emitted list, builds a new ChildActivityAdapter with a vertical layout manager for the
 * recycler. Because a fresh adapter is installed for every emission, a change to the stored
 * children redraws the whole list. The bound buttons call back to close the screen and newOne to
 * open AddChildActivity.
 */
package io.ralbevio.page.childs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.ralbevio.R;
import io.ralbevio.adapter.ChildActivityAdapter;
import io.ralbevio.databinding.ActivityChildsBinding;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.page.share.AddChildActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;

public class ChildsActivity extends BaseActivity {

    public ChildActivityAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChildsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_childs);
        binding.setLifecycleOwner(this);
        binding.setThiss(this);
        SettingRepo settingRepo = Provider.getInstance(this).provideSettingREPO();
        settingRepo.GetChilds().observe(this, children -> {
            adapter = new ChildActivityAdapter(this, children);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setAdapter(adapter);
        });
    }

    public void back(View view) {
        finish();
    }

    /**
     * This screen stays open beneath AddChildActivity, with its observer still registered.
     */
    public void newOne(View view) {
        startActivity(new Intent(this, AddChildActivity.class));
    }
}
