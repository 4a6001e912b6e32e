/*
 * A dialog lists the gifts from the setting repository and lets the user pick one. onCreateView
 * inflates a title-less layout. onActivityCreated styles the window and observes the gift list,
 * rebuilding GiftsAdapter on each emission with the shared data LiveData. A gift written into data
 * is posted on the "clickedGift" bus tag and the dialog closes. The add button opens
 * AddGiftActivity.
 */
package io.ralbevio.page.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;

import io.ralbevio.R;
import io.ralbevio.adapter.GiftsAdapter;
import io.ralbevio.databinding.GiftFragmentBinding;
import io.ralbevio.model.Gift;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;

public class GiftFragment extends DialogFragment {

    public GiftFragmentBinding binding;
    public MutableLiveData<Gift> data = new MutableLiveData<>();
    public GiftsAdapter adapter;
    public SettingRepo repo;

    /**
     * Unlike the child picker, each call returns a brand-new fragment, so no state carries over
     * between showings.
     */
    public static GiftFragment newInstance() {
        return new GiftFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the window receives content, hence before
        // inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.gift_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.anim_in_out;
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        repo = Provider.getInstance(getActivity()).provideSettingREPO();
        // A new adapter replaces the old one whenever the repository emits, so the list always
        // reflects the latest gifts.
        repo.GetGifts().observe(this, list -> {
            adapter = new GiftsAdapter(getActivity(), list, data);
            binding.recycler.setAdapter(adapter);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter.notifyDataSetChanged();
        });

        // Selecting a gift hands it to bus subscribers of "clickedGift" and then closes the
        // dialog.
        data.observe(this, gift -> {
            BusUtils.post("clickedGift", gift);
            dismiss();
        });

        binding.add.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddGiftActivity.class)));
    }
}
