/*
 * A dialog lists the children from the setting repository and lets the user pick one. onCreateView
 * inflates a title-less layout, and onActivityCreated styles the window and wires the list. The
 * shared data LiveData is handed to ChildAdapter, and whatever child lands in it is posted on two
 * bus tags before the dialog closes. The add button opens AddChildActivity to create a new child.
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
import io.ralbevio.adapter.ChildAdapter;
import io.ralbevio.databinding.FragmentChildsBinding;
import io.ralbevio.model.Child;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;

public class ChildFragment extends DialogFragment {

    public FragmentChildsBinding binding;
    public MutableLiveData<Child> data = new MutableLiveData<>();
    public ChildAdapter adapter;
    public SettingRepo repo;

    /**
     * Holds the single dialog object that newInstance hands out.
     */
    public static ChildFragment INSTANCE;

    /**
     * Only the first call constructs a fragment; every later call returns that same object, along
     * with its data LiveData and adapter fields.
     */
    public static ChildFragment newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ChildFragment();
        }
        return INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog window gets content, so it comes before the
        // layout is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_childs, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.anim_in_out;
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        repo = Provider.getInstance(getActivity()).provideSettingREPO();
        // Each list emission builds a fresh adapter over the new list and reattaches it, so the
        // recycler always shows the latest repository contents.
        repo.GetChilds().observe(this, list -> {
            adapter = new ChildAdapter(getActivity(), list, data);
            binding.recycler.setAdapter(adapter);
            binding.recycler.setHasFixedSize(true);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter.notifyDataSetChanged();
        });

        // One selection is posted under both "clickedChild" and "clickedChild_rank", so listeners
        // on either tag receive the same Child; then the dialog closes.
        data.observe(this, child -> {
            BusUtils.post("clickedChild", child);
            BusUtils.post("clickedChild_rank", child);
            dismiss();
        });
        binding.add.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddChildActivity.class)));
    }
}
