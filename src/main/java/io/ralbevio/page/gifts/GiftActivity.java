/*
 * Shows the gift list from the settings repository in a vertical RecyclerView. It also offers back
 * and add-gift actions, which the layout reaches through the activity passed to setThiss.
 */
package io.ralbevio.page.gifts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbevio.R;
import io.ralbevio.adapter.GiftActivityAdapter;
import io.ralbevio.databinding.ActivityGiftBinding;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.page.share.AddGiftActivity;
import io.ralbevio.repository.Provider;

public class GiftActivity extends BaseActivity {

    public GiftActivityAdapter adapter;

    public void back(View view){
        finish();
    }
    /**
     * Opens AddGiftActivity on top of this screen. The list here refreshes through the LiveData
     * observer, not through a result callback.
     */
    public void newOne(View view){
        startActivity(new Intent(this, AddGiftActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGiftBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gift);
        binding.setThiss(this);
        binding.setLifecycleOwner(this);
        // Each time the LiveData emits, a fresh adapter and layout manager are built around the
        // new list. Because this activity is passed as the lifecycle owner, updates arrive only
        // while it is active.
        Provider.getInstance(this).provideSettingREPO()
                .GetGifts().observe(this, gifts -> {
                    //do fill list
                     adapter = new GiftActivityAdapter(this, gifts);
                     LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                     binding.recycler.setLayoutManager(layoutManager);
                     binding.recycler.setAdapter(adapter);
                });
    }

}
