/*
 * Lists a user's plans: the stored user type picks which repository LiveData to observe, parents
 * seeing every challenge and other users only the inactive ones, and each emission swaps in a new
 * adapter or the no-data view. onActivityCreated runs after onCreateView and binds the view model
 * to the binding made there.
 */
package io.ralbevio.page.main.plans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import io.ralbevio.R;
import io.ralbevio.adapter.PlansAdapter;
import io.ralbevio.databinding.PlansFragmentBinding;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;

public class PlansFragment extends Fragment {

    public PlansViewModel mViewModel;
    public PlansFragmentBinding binding;
    public SettingRepo settingRepo;
    public PlansAdapter adapter;


    public static PlansFragment newInstance() {
        return new PlansFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the instance survives configuration changes.
        mViewModel = ViewModelProviders.of(this).get(PlansViewModel.class);
        binding.setVm(mViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater, R.layout.plans_fragment,container,false);
        binding.setContext(this);
        binding.setLifecycleOwner(this);

        settingRepo= Provider.getInstance(PlansFragment.this.getActivity()).provideSettingREPO();

        // The user type is read once per view creation, so a change shows up only when the view is
        // recreated. The comparison is exact and case-sensitive; any value other than parent takes
        // the not-active branch.
        if(Provider.getInstance(PlansFragment.this.getActivity()).provideSettingModel().getUserType().equals("parent")){
            // subscribe to receive user plans
            settingRepo.GetChallenges().observe(getViewLifecycleOwner(), challenges -> {
                // update UI
                if (challenges.size() > 0) {
                    // The adapter receives the hosting activity's support fragment manager rather
                    // than this fragment's child manager.
                    FragmentManager ft = getActivity().getSupportFragmentManager();
                    // A fresh adapter is built for every non-empty emission instead of updating
                    // the old one.
                    adapter = new PlansAdapter(getActivity(),challenges,ft);
                    binding.recycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    binding.noData.setVisibility(View.GONE);
                }else{
                    // An empty result shows the no-data view and drops the rows of an earlier
                    // callback.
                    binding.recycler.setAdapter(null);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            });
        }
        else {
            // subscribe to receive user plans that are not active
            settingRepo.GetChallengesNotActive().observe(getViewLifecycleOwner(), challenges -> {
                // update UI
                if (challenges.size() > 0) {
                    FragmentManager ft = getActivity().getSupportFragmentManager();
                    adapter = new PlansAdapter(getActivity(),challenges,ft);
                    binding.recycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    binding.noData.setVisibility(View.GONE);
                }else{
                    // As in the parent branch, clearing the adapter removes rows left from an
                    // earlier emission.
                    binding.recycler.setAdapter(null);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            });

        }

        return binding.getRoot();
    }

}
