/*
 * Runs a location-based challenge on a map: it loads the challenge, starts a background service
 * for it and reacts to EventBus events about the run. Setup continues only when the map is ready:
 * onMapReady stores the map, calls getChallenge and requests fine location permission.
 * getChallenge stores the challenge in the shared Const state, initialises the view model with the
 * map and starts RunChallengeService with the same id. onMessageEvent handles events on the main
 * thread, reading Const.userLocation, Const.challenge and Const.nextMilestone. A press starts the
 * run, and once it has started, holding the button until the bar fills stops it and opens the
 * result page.
 */
package io.ralbevio.page.run_challenge;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import at.blogc.android.views.ExpandableTextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.orhanobut.logger.Logger;

import io.ralbevio.R;
import io.ralbevio.core.Const;
import io.ralbevio.databinding.ActivityRunChallengeBinding;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Event;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.service.RunChallengeService;
import io.ralbevio.service.wifi.NetChangeObserver;
import io.ralbevio.service.wifi.NetStateReceiver;
import io.ralbevio.service.wifi.NetUtils;
import io.ralbevio.util.MNotification;
import io.ralbevio.util.MUtils;
import io.ralbevio.util.PermissionChecker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunChallengeActivity extends BaseActivity implements OnMapReadyCallback, PermissionListener, NetChangeObserver {
    /**
     * Hold-to-stop progress from 0 to 100, reset to 0 whenever the finger lifts.
     */
    public int progress = 0;
    /**
     * True only while the button is held after the run has started; progressRunnable keeps
     * stepping only while it is set.
     */
    public boolean press = false;
    public GoogleMap mMap;
    /**
     * Threshold for the nextMilestonDistance event: a reported value below 0.05 triggers a
     * checkpoint notification and alert.
     */
    public final Float distance = 0.05f;
    public RunChallengeVM vm;
    public ActivityRunChallengeBinding binding;
    /**
     * Kept so onDestroy can stop the same service; null until the challenge loads.
     */
    public Intent serviceIntent;
    /**
     * Disposed in onDestroy so the load callback does not run after the activity is gone.
     */
    private Disposable challengeDisposable;


    /**
     * When the challenge carries a non-empty note, confirming this dialog opens a second one that
     * shows the note under the parent-message title.
     */
    private void showDialog(String title, String body, Challenge c) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(title);
        builder.content(body);
        builder.typeface(type, type);
        builder.positiveText(getString(R.string.ok));
        builder.onPositive((d, action) -> {
            if (c.getNote() != null && !c.getNote().isEmpty()) {
                showDialog2(getString(R.string.parrent_message), c.getNote());
            }
            d.dismiss();
        });
        MaterialDialog dialog = builder.build();
        dialog.show();

    }

    private void showDialog2(String title, String body) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(title);
        builder.content(body);
        builder.typeface(type, type);
        builder.positiveText(getString(R.string.ok));
        builder.onPositive((d, action) -> {
            d.dismiss();
        });

        MaterialDialog dialog = builder.build();
        dialog.show();

    }

    public void toggleText(View view) {
        ExpandableTextView textView = (ExpandableTextView) view;
        textView.toggle();
    }

    /**
     * Needs mMap to be set already, because vm.init receives it, so it is called from onMapReady.
     * The launching intent must carry an int extra under "id", and the same id is passed on to
     * RunChallengeService. The load runs on the io scheduler and delivers its result on the main
     * thread; on failure the error is logged and an alert asks the user to retry.
     */
    public void getChallenge() {
        int id = (int) getIntent().getExtras().get("id");
        challengeDisposable = vm.settingRepo.GetChallengeById(id).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(c -> {
            String json = GsonUtils.toJson(c);
            Logger.d(json);
            // Stored in Const because onMessageEvent reads the milestones from Const.challenge.
            Const.challenge = c;
            vm.init(this, mMap, Const.challenge);
            serviceIntent = new Intent(this.getApplicationContext(), RunChallengeService.class);
            serviceIntent.putExtra("id", id);
            startService(serviceIntent);
            binding.setChallenge(c);
            String body = "- Keep your Internet connection on, for better performance\n- Run or tap on the app when achieve checkpoints or destination, to save more accurate your challenge points";
            showDialog("Suggestions", body, c);
        }, error -> {
            Logger.d(error);
            MUtils.alert(this, getString(R.string.oops), "Could not load the challenge, please try again", R.color.red, true);
        });
    }

    @Override
    public void onBackPressed() {
        // While a run is in progress, back is refused with an alert, so leaving goes through the
        // hold-to-stop button or a goToResultPage event.
        if (vm.started.getValue()) {
            MUtils.alert(this, getString(R.string.oops), getResources().getString(R.string.run_challenge_back_btn_msg), R.color.red, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, as is the network observer registration below.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_run_challenge);
        binding.setLifecycleOwner(this);
        binding.setThiss(this);
        NetStateReceiver.registerObserver(this);
        vm = ViewModelProviders.of(this).get(RunChallengeVM.class);
        binding.setVm(vm);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously, and onMapReady continues the setup.
        mapFragment.getMapAsync(this);
        MUtils.startPowerSaverIntent(this);
        // Only the switch to the stop icon is handled; a false value leaves the icon as it is.
        vm.started.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.btn.setAttributeResourceId(R.drawable.ic_stop);
                binding.btn.invalidate();

            }
        });

        // Returning true for down and up consumes those events before the view's own touch
        // handling. Down before the run starts calls vm.start_stop; down after it has started
        // begins the hold loop. Up always cancels the hold by clearing press and resetting the bar
        // to 0.
        binding.btn.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!vm.started.getValue()) {
                        vm.start_stop(v);
                    } else {
                        press = true;
                        progressRunnable.run();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    press = false;
                    progress = 0;
                    binding.btn.setProgress(progress);
                    return true;
            }
            return false;
        });

    }

    @Override
    public void onDestroy() {
        // Stops event and network callbacks, drops a pending challenge load, stops the service
        // started in getChallenge and stops the view model.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NetStateReceiver.removeRegisterObserver(this);
        if (challengeDisposable != null) {
            challengeDisposable.dispose();
        }
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
        vm.stop();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        getChallenge();
        // The permission result arrives through this activity's PermissionListener methods.
        PermissionChecker.ACCESS_FINE_LOCATION(this, this);
    }

    // While the button is held, fills the progress step by step; at 100 the run is stopped
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Each step adds 1 and reposts after 50 ms, so a full hold takes about 100 × 50 ms = 5
            // s. If the finger lifts, press becomes false and progress 0, so a post that is still
            // pending does nothing. Once progress reaches 100, the next run fails the progress <
            // 100 test, takes the second branch and ends the run.
            if (press && progress < 100) {
                progress += 1;
                binding.btn.setProgress(progress);
                binding.btn.postDelayed(progressRunnable, 50);

                Logger.d(progress);
            } else if (progress == 100) {
                vm.stop();
                vm.goToResultPage();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {

        // Dispatches on the event name; getAndSetNewRoute needs Const.userLocation and a valid
        // Const.nextMilestone index into the challenge's milestones.
        switch (event.getEventName()) {
            case "getAndSetNewRoute":
                vm.reloadMap();
                vm.getAndSetNewRoute(new LatLng(Const.userLocation.getLatitude(), Const.userLocation.getLongitude()), new LatLng(Const.challenge.getMilestone().get(Const.nextMilestone).latitude, Const.challenge.getMilestone().get(Const.nextMilestone).longitude));
                // The route is redrawn in every case; the payload only chooses which checkpoint
                // notification and alert to show, and any other payload shows none.
                if (event.getEventJson().equals("HomeMilestone")) {
                    MNotification.create(this, getResources().getString(R.string.get_new_return_checkpoint), getResources().getString(R.string.get_new_return_checkpoint_message));
                    MUtils.alert(this, getResources().getString(R.string.get_new_return_checkpoint), getResources().getString(R.string.get_new_return_checkpoint_message), R.color.green, true);
                } else if (event.getEventJson().equals("Milestone")) {
                    MNotification.create(this, getResources().getString(R.string.get_new_checkpoint), getResources().getString(R.string.get_new_checkpoint_message));
                    MUtils.alert(this, getResources().getString(R.string.get_new_checkpoint), getResources().getString(R.string.get_new_checkpoint_message), R.color.green, true);
                } else if (event.getEventJson().equals("ReturnToStart")) {
                    MUtils.alert(this, getResources().getString(R.string.return_to_start_point), getResources().getString(R.string.return_to_start_point_message), R.color.green, true);
                    MNotification.create(this, getResources().getString(R.string.return_to_start_point), getResources().getString(R.string.return_to_start_point_message));
                }
                 return;
            case "updateOldRoute":
                vm.updateOldRoute(Const.userLocation);
                return;
            case "goToResultPage":
                vm.stop();
                vm.goToResultPage();
                return;
            case "nextMilestonDistance":
                // The payload is a number in text. For example "0.03" is stored and, being below
                // 0.05, shows the return-checkpoint messages when Const.receiveToDestination is
                // true and the regular checkpoint messages otherwise. A payload that is not a
                // number makes Float.valueOf throw.
                vm.nextMilestonDistance.setValue(Float.valueOf(event.getEventJson()));
                if (Float.valueOf(event.getEventJson()) < distance && !Const.receiveToDestination) {
                    MNotification.create(this, getResources().getString(R.string.get_new_checkpoint), getResources().getString(R.string.get_new_checkpoint_message));
                    MUtils.alert(this, getResources().getString(R.string.get_new_checkpoint), getResources().getString(R.string.get_new_checkpoint_message), R.color.green, true);
                } else if (Float.valueOf(event.getEventJson()) < distance && Const.receiveToDestination) {
                    MNotification.create(this, getResources().getString(R.string.get_new_return_checkpoint), getResources().getString(R.string.get_new_return_checkpoint_message));
                    MUtils.alert(this, getResources().getString(R.string.get_new_return_checkpoint), getResources().getString(R.string.get_new_return_checkpoint_message), R.color.green, true);
                }
                return;

        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Map settings are applied only once location access is granted.
        vm.mapRepo.setupGoogleMapScreenSettings(mMap);
        mMap.getMyLocation();

    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // A denial that is not permanent shows nothing.
        if (response.isPermanentlyDenied())
            MUtils.alert(this, getResources().getString(R.string.alert), Const.NO_PERMISSION, R.color.red);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continues the request without showing a rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onNetConnected(NetUtils.NetType type) {
        // The no-network banner follows the connectivity callbacks registered in onCreate.
        binding.noNetwork.setVisibility(View.GONE);
    }

    @Override
    public void onNetDisConnect() {
        binding.noNetwork.setVisibility(View.VISIBLE);
    }
}
