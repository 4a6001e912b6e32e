/*
 * Shows the active challenges in a list: onCreateView inflates the data-bound layout and observes
 * the repository's active-challenge LiveData, replacing the list adapter on every emission.
 * onActivityCreated runs after onCreateView and attaches the view model to the binding already
 * created there.
 */
package io.ralbevio.page.main.challenge.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.ralbevio.R;
import io.ralbevio.adapter.ChallengeAdapter;
import io.ralbevio.databinding.ChallengeChildFragmentBinding;
import io.ralbevio.model.Challenge;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;

import java.util.ArrayList;

public class ChallengeChildFragment extends Fragment {

    public ChallengeChildViewModel mViewModel;
    public ChallengeChildFragmentBinding binding;
    public SettingRepo settingRepo;
    public ChallengeAdapter adapter;

    public static ChallengeChildFragment newInstance() {
        return new ChallengeChildFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same view model instance comes back across configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(ChallengeChildViewModel.class);
        binding.setVm(mViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater, R.layout.challenge_child_fragment,container,false);
        binding.setContext(this);
        binding.setLifecycleOwner(this);

        settingRepo= Provider.getInstance(ChallengeChildFragment.this.getActivity()).provideSettingREPO();

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a later emission cannot touch a stale binding.
        settingRepo.GetActiveChallenges().observe(getViewLifecycleOwner(), challenges -> {
            if (challenges.size() > 0) {
                adapter = new ChallengeAdapter(getActivity(),challenges);
                binding.recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                binding.noData.setVisibility(View.GONE);
            }else{
                // An empty result still installs an adapter, over a new empty list, so rows from
                // an earlier emission disappear while the no-data view is shown.
                ArrayList<Challenge> list=new ArrayList<>();
                adapter = new ChallengeAdapter(getActivity(),list);
                binding.recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                binding.noData.setVisibility(View.VISIBLE);
            }
        });



        return binding.getRoot();
    }

}
