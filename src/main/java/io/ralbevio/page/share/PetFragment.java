/*
 * A dialog lists the pets from the setting repository and lets the user pick one. onCreateView
 * inflates a title-less layout. onActivityCreated styles the window and observes the pet list,
 * rebuilding PetsAdapter on each emission with the shared data LiveData. A pet written into data
 * is posted on the "clickedPet" bus tag and the dialog closes. The add button opens
 * AddPetActivity.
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
import io.ralbevio.adapter.PetsAdapter;
import io.ralbevio.databinding.PetFragmentBinding;
import io.ralbevio.model.Pet;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;

public class PetFragment extends DialogFragment {

    public PetFragmentBinding binding;
    public MutableLiveData<Pet> data = new MutableLiveData<>();
    public PetsAdapter adapter;
    public SettingRepo repo;

    /**
     * A new fragment is built on every call, so each showing starts with fresh fields.
     */
    public static PetFragment newInstance() {
        return new PetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature is requested before the layout is inflated, as the window needs it
        // before content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.pet_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.anim_in_out;
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        repo = Provider.getInstance(getActivity()).provideSettingREPO();
        // Every emission of the pet list replaces the adapter, keeping the recycler in step with
        // the repository.
        repo.GetPets().observe(this, list -> {
            adapter = new PetsAdapter(getActivity() , list, data);
            binding.recycler.setAdapter(adapter);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter.notifyDataSetChanged();
        });

        // A chosen pet goes to bus subscribers of "clickedPet", then the dialog closes.
        data.observe(this, pet -> {
            BusUtils.post("clickedPet", pet);
            dismiss();
        });

        binding.add.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddPetActivity.class)));

    }
}
