/*
 * Runs the challenge-planning screen: a map whose camera centre becomes the next route point,
 * buttons whose visibility follows the view model's point count, a place search box and a
 * horizontal favourites list. Lifecycle calls are forwarded to the bound MapView, and onMapReady
 * wires the camera, search and location-permission callbacks and hands the map to
 * ChallengeViewModel. The observer set up in onActivityCreated turns each (count, finished) pair
 * from latLngsize into button states. The static map, mViewModel and context fields let the static
 * BusUtils receiver clearPoints reach whatever values were last stored by any instance.
 */
package io.ralbevio.page.main.challenge;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.orhanobut.logger.Logger;

import io.ralbevio.R;
import io.ralbevio.adapter.FavAdapter;
import io.ralbevio.callback.BooleanCallback;
import io.ralbevio.core.Const;
import io.ralbevio.databinding.ChallengeFragmentBinding;
import io.ralbevio.util.MUtils;
import io.ralbevio.util.PermissionChecker;
import io.ralbevio.util.tabbar.ntb.NavigationTabBar;

/**
 * navigationTabBar is set by the one-argument constructor, and from the activity in
 * onActivityCreated for an instance the system re-creates through the empty constructor.
 */
@SuppressLint("ValidFragment")
public class ChallengeFragment extends BaseChallenge implements
View.OnKeyListener, OnMapReadyCallback,
        GoogleMap.OnCameraChangeListener, PlaceSelectionListener, PermissionListener {

    /**
     * Static so that the static clearPoints receiver can reach it; it is overwritten each time
     * onActivityCreated runs.
     */
    public static ChallengeViewModel mViewModel;
    public MapView mMapView;
    public Unbinder unbinder;
    public View view;
    /**
     * Static for clearPoints; onMapReady overwrites it, so it holds whichever map reported ready
     * last.
     */
    public static GoogleMap map;
    public  ChallengeFragmentBinding binding;
    public NavigationTabBar navigationTabBar;
    public boolean doubleBackToExitPressedOnce = false;
public PlaceAutocompleteFragment autocompleteFragment;
    /**
     * Static for clearPoints, which builds its dialog on it; it is set to the hosting activity in
     * onCreateView.
     */
    public static Context context;

    public ChallengeFragment() {
    }

    /**
     * The "id" argument is always "0". The tab bar passes through the one-argument constructor.
     */
    public static ChallengeFragment newInstance(NavigationTabBar navigationTabBar) {

        Bundle args = new Bundle();
        args.putString("id", "0");
        ChallengeFragment fragment = new ChallengeFragment(navigationTabBar);
        fragment.setArguments(args);
        return fragment;
    }


    public ChallengeFragment(NavigationTabBar navigationTabBar) {
        this.navigationTabBar = navigationTabBar;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        navigationTabBar = getActivity().findViewById(R.id.ntb);

        // The view model is scoped to this fragment, so it survives configuration changes. Setting
        // it on the binding exposes it to the layout's data-binding expressions.
        mViewModel = ViewModelProviders.of(this).get(ChallengeViewModel.class);
        binding.setViewModel(mViewModel);
        runDummy_map();
        // MapView needs the host's lifecycle forwarded to it. It is created here without saved
        // state and resumed at once, and later pauses, resumes and teardown come from onPause,
        // onResume, onLowMemory and onDestroyView.
        mMapView.onCreate(null);
        mMapView.onResume();
        mMapView.getMapAsync(this::onMapReady);

        // Any failure to initialise the Maps SDK is only printed, so setup continues.
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Branch order matters: a zero count wins over the finished flag, and the finished flag
        // wins over the remaining counts. Examples: the view model's initial (0,false) shows only
        // the start button; the fifth point arrives as (5,true) and shows only the fading-in next
        // button; one back press from there gives (4,false), which hides next and re-shows
        // startFinish; clearPoints sends (10,false) to reset to the start button.
        mViewModel.latLngsize.observe(getViewLifecycleOwner(), (Pair<Integer, Boolean> latlangSize) -> {

            if (latlangSize.first == 0) {
                binding.milestone.setVisibility(View.INVISIBLE);
                binding.startFinish.setVisibility(View.VISIBLE);
                binding.milestone.setClickable(false);
                binding.startFinish.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.start));

            } else if (latlangSize.second) {
                binding.milestone.setVisibility(View.INVISIBLE);
                binding.startFinish.setVisibility(View.INVISIBLE);
                binding.milestone.setClickable(false);
                binding.startFinish.setClickable(false);
                binding.next.setVisibility(View.VISIBLE);
                binding.next.setClickable(true);
                inAnimNextButton().start();

            } else if (latlangSize.first == 4) {
                binding.milestone.setVisibility(View.INVISIBLE);

                binding.milestone.setClickable(false);

                binding.next.setClickable(false);
                binding.next.setVisibility(View.INVISIBLE);
                outAnimNextButton().start();
                binding.startFinish.setVisibility(View.VISIBLE);
                binding.startFinish.setClickable(true);

            } else if (latlangSize.first == 5) {
                binding.milestone.setVisibility(View.INVISIBLE);
                binding.startFinish.setVisibility(View.INVISIBLE);
                binding.next.setVisibility(View.VISIBLE);
                binding.next.setClickable(true);
                inAnimNextButton().start();


            } else if (latlangSize.first == 10) {
                binding.milestone.setVisibility(View.INVISIBLE);
                binding.startFinish.setVisibility(View.VISIBLE);
                binding.milestone.setClickable(false);
                binding.startFinish.setClickable(true);
                binding.startFinish.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.start));
                binding.next.setVisibility(View.INVISIBLE);
                binding.next.setClickable(false);
                outAnimNextButton().start();
            } else {
                binding.next.setVisibility(View.INVISIBLE);
                binding.milestone.setClickable(true);
                binding.startFinish.setClickable(true);
                binding.milestone.setVisibility(View.VISIBLE);
                binding.startFinish.setVisibility(View.VISIBLE);
                binding.startFinish.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.finish));


            }

        });

        // Each emission of the favourites list builds a fresh adapter and layout manager, so the
        // list always shows the latest data.
        mViewModel.settingRepo.GetFavs().observe(getViewLifecycleOwner(), favs -> {

            FragmentActivity context = getActivity();
            FavAdapter favAdapter = new FavAdapter(context, favs);
            binding.favList.setHasFixedSize(true);
            binding.favList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.favList.setAdapter(favAdapter);
        });

    }


    /**
     * Adds a SupportMapFragment into the R.id.map container, the same id the MapView is bound
     * from, from a background thread. Its getMapAsync is posted to the UI thread with this
     * fragment as callback, so onMapReady also runs for that map. Any exception, such as a null
     * activity, is logged as a warning and ignored.
     */
    private void runDummy_map() {
        new Thread(() -> {
            try {
                SupportMapFragment fragment = (new SupportMapFragment());
                FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                t.add(R.id.map, fragment);
                t.commit();
                getActivity().runOnUiThread(() -> {
                    fragment.getMapAsync(this);
                });
            } catch (Exception ex) {
                Logger.w("Dummy map load exception: %s", ex);
            }
        }).start();
    }

    /**
     * Records the camera target; this centre is the point the view model's next adds.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        mViewModel.onCameraChange(cameraPosition.target.latitude, cameraPosition.target.longitude);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated through data binding before ButterKnife binds the same root,
        // which fills mMapView from R.id.map.
        binding = DataBindingUtil.inflate(inflater, R.layout.challenge_fragment, container, false);
        view = binding.getRoot();
        context = getActivity();
        unbinder = ButterKnife.bind(this, view);
        // Registers for BusUtils so tagged receivers such as clearPoints can be reached;
        // onDestroyView unregisters.
        BusUtils.register(this);
        // The root must be focusable and focused for onKey to receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(this);


        // Retrieve the PlaceAutocompleteFragment.
        autocompleteFragment = (PlaceAutocompleteFragment)
                getActivity().getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);

        ((EditText) autocompleteFragment.getView().findViewById(R.id.place_autocomplete_search_input)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.place_autocomplete));
        ((EditText) autocompleteFragment.getView().findViewById(R.id.place_autocomplete_search_input)).setHint("Choose Place");

        return view;
    }

    /**
     * Fades the next button from transparent to opaque over one second. The duration is set on the
     * animator after it joins the set, which still applies because start is called later.
     */
    private AnimatorSet inAnimNextButton() {

        ConvertUtils.dp2px(getResources().getDimension(R.dimen.challenge_next_button));
        AnimatorSet localAnimatorSet = new AnimatorSet();
        ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(binding.next, "alpha", 0.0F, 1.0F);


        localAnimatorSet.playTogether(localObjectAnimator1);
        localObjectAnimator1.setDuration(1000L);
        return localAnimatorSet;
    }

    /**
     * Mirror of inAnimNextButton: fades next from opaque to transparent over one second.
     */
    private AnimatorSet outAnimNextButton() {
        ConvertUtils.dp2px(getResources().getDimension(R.dimen.challenge_next_button));
        AnimatorSet localAnimatorSet = new AnimatorSet();
        ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(binding.next, "alpha", 1.0F, 0.0F);

        localAnimatorSet.playTogether(localObjectAnimator1);
        localObjectAnimator1.setDuration(1000L);
        return localAnimatorSet;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called before unbinder.unbind(), which sets mMapView to null.
        mMapView.onDestroy();

        unbinder.unbind();
        BusUtils.unregister(this);
    }

    /**
     * Consumes the back key only on key-up while the first tab is selected. The view model's back
     * returns true after removing the last point, and false when none remain, which leaves the
     * event to the system.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getAction() == KeyEvent.ACTION_UP && navigationTabBar.getModelIndex() == 0) {
                return mViewModel.back();
            }

        }
        return false;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Can run twice, once for mMapView and once for the SupportMapFragment added in runDummy_map;
     * each call re-wires listeners and re-initialises the view model with that map.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;

        this.map.setOnCameraChangeListener(this);
        autocompleteFragment.setOnPlaceSelectedListener(this);
        // The result arrives through onPermissionGranted, onPermissionDenied or
        // onPermissionRationaleShouldBeShown below.
        PermissionChecker.ACCESS_FINE_LOCATION(getActivity(), this);
        mViewModel.init(getActivity(), this.map);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps_enabled) {
            try {

                // getMyLocation can return null, for example before the my-location layer has a
                // fix. The resulting exception is caught and the camera moves to a fixed point at
                // zoom 16.
                LatLng latLng = new LatLng(this.map.getMyLocation().getLatitude(), this.map.getMyLocation().getLongitude());
                this.map.animateCamera((CameraUpdateFactory.newLatLngZoom(latLng, 16)));
            } catch (Exception ex) {
                Logger.d(ex);
                this.map.moveCamera((CameraUpdateFactory.newLatLngZoom(new LatLng(55.6759577, 12.5517805), 16)));
            }
        } else {
            // With the GPS provider off, the camera goes to a different fixed point at the same
            // zoom.
            this.map.moveCamera((CameraUpdateFactory.newLatLngZoom(new LatLng(36.3, 59.57), 16)));
        }
        this.map.setTrafficEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Only a permanent denial shows an alert; other denials are ignored.
        if (response.isPermanentlyDenied()) {
            MUtils.alert(getActivity(), getActivity().getString(R.string.alert), Const.NO_PERMISSION, R.color.red);

        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Uses the static map, so it applies to whichever map onMapReady stored last.
        mViewModel.mapRepo.setupGoogleMapScreenSettings(map);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // The request continues without showing any rationale to the user.
        token.continuePermissionRequest();
    }

    @Override
    public void onPlaceSelected(Place place) {

        // Moving the camera fires onCameraChange, so the selected place becomes the view model's
        // current lat and lng for next.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 16));
    }

    @Override
    public void onError(Status status) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();


    }

    /**
     * BusUtils receiver for "clearPoints". It is static, so it works on the static map, mViewModel
     * and context fields. It clears the map overlays and both point lists, then posts (10,false),
     * which the onActivityCreated observer treats as a reset. It then shows the submitted dialog
     * with a transparent window, whose close button only dismisses it.
     */
    @SuppressLint("WrongConstant")
    @BusUtils.Bus(tag = "clearPoints")
    public static boolean clearPoints() {
        map.clear();
        mViewModel.latLngs.clear();
        mViewModel.markers.clear();
        mViewModel.latLngsize.setValue(new Pair(10, false));
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_new_challenge, false);

        MaterialDialog dialog = builder.build();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = dialog.getView();
        Button now = (Button) view.findViewById(R.id.close);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.challenge_submited);
        Typeface fontBold = Typeface.createFromAsset(dialog.getContext().getAssets(), "fonts/bold.ttf");
        now.setTypeface(fontBold);
        now.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return true;
    }



    private boolean exitDialog(BooleanCallback callback) {
        final boolean[] exit = new boolean[1];
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(getString(R.string.warning));
        builder.content(getString(R.string.are_you_sure));
        builder.positiveText(getString(R.string.yes));
        builder.negativeText(getString(R.string.no));
        builder.onPositive((dialog, which) -> {
            exit[0] = false;

        });
        builder.onNegative((dialog, which) -> {
            exit[0] = true;

        });
        MaterialDialog dialog = builder.build();
        dialog.show();

        return exit[0];

    }
}
