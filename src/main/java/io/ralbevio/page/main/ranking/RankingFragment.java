/*
 * Shows a leaderboard screen with four tabs (all, month, week, friend) whose rows come from
 * RankingViewModel lists, plus a text box for adding a friend. The binding, activity and view
 * model are kept in static fields so the static bus handlers and getRanks can reach them without
 * an instance. Each emission of the repository's child list picks the current child and calls
 * getRanks, which asks the view model to reload. When the view model publishes the "all" list, the
 * fragment rebuilds the adapter and selects the all tab. onActivityCreated uses the binding stored
 * in onCreateView, which the fragment lifecycle runs first.
 */
package io.ralbevio.page.main.ranking;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import io.ralbevio.R;
import io.ralbevio.adapter.RankingAdapter;
import io.ralbevio.callback.RankingTabClickCallback;
import io.ralbevio.databinding.RankingFragmentBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Child;
import io.ralbevio.model.Rank;
import io.ralbevio.page.share.ChildFragment;
import io.ralbevio.repository.Provider;
import io.ralbevio.util.MUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends Fragment implements RankingTabClickCallback {

    /**
     * Set in onActivityCreated; getRanks reads it, so any reload request must come after that
     * point.
     */
    public static RankingViewModel mViewModel;
    public List<Rank> list = new ArrayList<>();
    public RankingAdapter adapter;
    /**
     * Set in onCreateView; the static handlers and updateChild change the screen through it.
     */
    public static RankingFragmentBinding binding;
    public static Activity activity;
    /**
     * Id of the child whose ranks are shown, passed to every RankingAdapter built here; it is 0
     * when the child list is empty.
     */
    public static int childId;
    public Child child;
    /**
     * Copy of the latest child list from the repository, cleared and refilled on each emission.
     */
    public List<Child> children;
    public MaterialDialog dialog;
    /**
     * Holds the add-friend subscriptions; cleared in onDestroyView so their callbacks stop once
     * the view is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Bus handler for "clickedChild_rank": binds the chosen child to the header, makes its id
     * current and reloads ranks for it.
     */
    @BusUtils.Bus(tag = "clickedChild_rank")

    public static boolean clickedChild(Child child) {
        binding.setChild(child);
        childId = child.getId();
        getRanks( childId);

        return true;
    }


    /**
     * Bus handler for "reload_ranks": reloads ranks for whichever child is current.
     */
    @BusUtils.Bus(tag = "reload_ranks")
    public static boolean clickedGift() {
        getRanks( childId);
        return true;
    }

    public static RankingFragment newInstance() {
        return new RankingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stored statically before bus registration so that handlers fired after registering find
        // a binding.
        binding = RankingFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        children = new ArrayList<>();
        binding.setTab(this);
        binding.setAc(this);
        activity = getActivity();
        // Paired with the unregister in onDestroyView, so handlers are reachable only while this
        // view exists.
        BusUtils.register(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusUtils.unregister(this);
        disposables.clear();
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment and copied into the static field that getRanks reads.
        mViewModel = ViewModelProviders.of(this).get(RankingViewModel.class);
        // One progress dialog serves the add-friend request; it is dismissed on success, on error
        // and in onDestroyView.
        dialog = MUtils.getDialog(getActivity(),R.color.red);

        binding.add.setOnClickListener(view -> {
            dialog.show();
            // Sends the field's text as typed; on success the field is cleared and ranks reload so
            // the new friend can show in the friend list, otherwise the response's code message is
            // shown.
            disposables.add(mViewModel.settingRepo.addFriend(binding.editText.getText().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                                dialog.dismiss();
                                if(response.getStatus()){
                                    MUtils.alert(getActivity(),getActivity().getResources().getString(R.string.hurray),getActivity().getResources().getString(R.string.new_friend_added),R.color.green);
                                    binding.editText.setText("");
                                    getRanks( childId);

                                }else{
                                    MUtils.alert(getActivity(),getActivity().getResources().getString(R.string.oops),response.getCodeMessage(),R.color.red);

                                }

                            },
                            error ->{
                                dialog.dismiss();
                                // Any error from the request shows the generic E_500 message.
                                MUtils.alert(getActivity(),getActivity().getResources().getString(R.string.oops), CODE.E_500.message,R.color.red);
                            }));
        });




        // With at least one child, the first becomes current; with none, ranks load for id 0 and a
        // placeholder Child with zero stats is bound so the header still has values.
        mViewModel.settingRepo.GetChilds().observe(getViewLifecycleOwner(), list1 -> {
            children.clear();
            children.addAll(list1);
            if (list1.size() >= 1) {
                child = list1.get(0);
                String obj = GsonUtils.toJson(child);
                Logger.d(obj);

                binding.setChild(child);
                childId = child.getId();
                getRanks( childId);
            } else {
                childId = 0;
                getRanks( 0);

                child = new Child();
                child.setUserName("not found");
                child.setStepCounts(0);
                child.setDistance(0);
                child.setRank(0);
                child.setImage("http://cdn.example/ralbevio/Child.png");
                binding.setChild(child);
            }
        });


        // The view model sets this only after a successful rank response. setValue reaches an
        // active observer at once, before the month, week and friend lists are refilled, so this
        // handler uses only the all list.
        mViewModel.all.observe(getViewLifecycleOwner(),rankList -> {
            adapter = new RankingAdapter(getActivity(), rankList,childId,"all");
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            binding.recycler.setAdapter(adapter);
            // Marks the all tab as selected, so each reload brings the screen back to the all tab.
            changeTab(binding.allTab);

        });

    }

    /**
     * Click handler bound to the four tab TextViews; the passed view must be a TextView. All four
     * tabs are reset to the disabled color, normal size and regular font, then the clicked one is
     * restyled, then the list is chosen by view id.
     */
    @Override
    public void changeTab(View view) {
        int disableColor = ContextCompat.getColor(getActivity(), R.color.disable);
        int selectColor = ContextCompat.getColor(getActivity(), R.color.orange);
        // getDimension returns pixels, which is why the sizes are applied with COMPLEX_UNIT_PX.
        float size = getResources().getDimension(R.dimen.text_big);
        float selectSize = getResources().getDimension(R.dimen.text_header);
        binding.allTab.setTextColor(disableColor);
        binding.monthTab.setTextColor(disableColor);
        binding.weekTab.setTextColor(disableColor);
        binding.friendTab.setTextColor(disableColor);
        binding.allTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        binding.monthTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        binding.weekTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        binding.friendTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        Typeface reqular = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/reqular_open_sans.ttf");
        binding.allTab.setTypeface(reqular);
        binding.monthTab.setTypeface(reqular);
        binding.weekTab.setTypeface(reqular);
        binding.friendTab.setTypeface(reqular);


        TextView txt = (TextView) view;
        txt.setTextColor(selectColor);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize);
        Typeface bold = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/bold.ttf");
        txt.setTypeface(bold);


        // Each case builds a fresh adapter over the view model's list for that period, tagged with
        // the period name.
        switch (view.getId()) {
            case R.id.all_tab:
                binding.searchBox.setVisibility(View.GONE);
                adapter = new RankingAdapter(getActivity(), mViewModel.allRanks,childId,"all");
                binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                binding.recycler.setAdapter(adapter);
                break;
            case R.id.month_tab:
                binding.searchBox.setVisibility(View.GONE);
                adapter = new RankingAdapter(getActivity(), mViewModel.monthRanks,childId,"month");
                binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                binding.recycler.setAdapter(adapter);
                break;
            case R.id.week_tab:
                binding.searchBox.setVisibility(View.GONE);
                adapter = new RankingAdapter(getActivity(), mViewModel.weekRanks,childId,"week");
                binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                binding.recycler.setAdapter(adapter);
                break;

            case R.id.friend_tab:
                // The search box becomes visible here only when the user type is "child"; for
                // other users it keeps whatever visibility it had.
                if(mViewModel.settingModel.getUserType().equals("child"))
                binding.searchBox.setVisibility(View.VISIBLE);
                adapter = new RankingAdapter(getActivity(), mViewModel.freinds,childId,"friend");
                binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                binding.recycler.setAdapter(adapter);
                break;
        }
    }

    /**
     * Click handler that reloads ranks for the current child.
     */
    public void refresh(View view) {
        getRanks( childId);
    }


    /**
     * Opens the child picker dialog; users of type "child" get no picker.
     */
    public void changeUser(View view) {
        if(Provider.getInstance(this.getActivity()).provideSettingModel().getUserType().equals("child"))return;
        ChildFragment childFragment = new ChildFragment();
        childFragment.show(getActivity().getSupportFragmentManager(), "chooseChild");
    }


    /**
     * Spins the refresh icon and starts a reload through the view model. With a repeat count of 2
     * the animation plays three times, so three turns of 1000 ms each, about 3 s, no matter how
     * long the request takes.
     */
    @SuppressLint("CheckResult")
    public static void  getRanks( int id){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.refresh, View.ROTATION, 0f, 360f);
        objectAnimator.setRepeatCount(2);
        objectAnimator.setDuration(1000);
        objectAnimator.start();
        mViewModel.getRanks(activity,id);
    }


    /**
     * Called by the view model after it reads the "info" block, so the header shows the child's
     * updated rank, distance and steps.
     */
    public static void updateChild(Child child) {

        binding.setChild(child);
    }


}
