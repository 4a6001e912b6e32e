/*
 * Shows one challenge on a map: onCreate reads the challenge id from the intent, loads the
 * challenge on an IO thread, binds it and only then requests the map, so onMapReady finds the
 * challenge already set. onMapReady asks for fine location permission with this activity as
 * listener, then draws either the child route with its return route or just the milestones, and
 * fits the camera to them. The embedded MapView gets its lifecycle callbacks forwarded by hand,
 * and the CompositeDisposable holding the load is disposed in onDestroy.
 */
package io.ralbevio.page.main.plans;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import io.ralbevio.R;
import io.ralbevio.core.Const;
import io.ralbevio.databinding.PlanResBinding;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;
import io.ralbevio.util.PermissionChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PlanDetailActivity extends BaseActivity implements OnMapReadyCallback, PermissionListener {

    public GoogleMap map;
    public MapView mMapView;

    public PlanResBinding binding;
    public SettingRepo repo;
    public Challenge challenge;
    /**
     * Holds the challenge load so onDestroy can cancel it if the activity goes away before the
     * result arrives.
     */
    public CompositeDisposable compositeDisposable;
    public MapRepo mapRepo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compositeDisposable=new CompositeDisposable();
        binding= DataBindingUtil.setContentView(PlanDetailActivity.this,R.layout.plan_res);
        binding.setActivity(PlanDetailActivity.this);

        mMapView =  binding.map;

        repo= Provider.getInstance(this).provideSettingREPO();
        mapRepo= MapRepo.getInstance(this);
        Bundle extras = getIntent().getExtras();
        // The intent must carry an integer extra under id; the cast unboxes it, so a missing extra
        // or a value of another type fails here.
        int answer = (int) extras.get("id");

       // The lookup runs on the IO scheduler and the result is delivered on the main thread, so
       // the binding and the map view are touched only from the UI thread.
       Disposable disposable= repo.GetChallengeById(answer).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(challenge -> {
           this.challenge=challenge;
            binding.setChallenge(this.challenge);
            // The map is requested only after the challenge is stored, because onMapReady reads
            // its routes and milestones.
            mMapView.getMapAsync(this);
                }, throwable -> {
            throwable.printStackTrace();
            Toast.makeText(PlanDetailActivity.this, getString(R.string.alert), Toast.LENGTH_LONG).show();
        });

       compositeDisposable.add(disposable);


        // MapView needs onCreate and onResume from its host before it renders; null is passed in
        // place of the saved state.
        mMapView.onCreate(null);
        mMapView.onResume();


        try {
            // Initializes the Maps SDK so BitmapDescriptorFactory can be used when markers get
            // their icons; a failure is only logged.
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * Destroys the map view and cancels any pending challenge load so its callback cannot bind
     * into a finished activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        compositeDisposable.dispose();
    }

    /**
     * MapView does not follow the activity lifecycle on its own, so resume, pause and low-memory
     * events are forwarded to it here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Finishes the activity; the View parameter gives it the signature of a layout click handler.
     */
    public void close(View view) {
        this.finish();
    }



    @Override
    public void onMapReady(GoogleMap googleMap) {
        map=googleMap;
        // This activity is passed as the second argument, the permission listener it implements;
        // drawing goes on right after without waiting for an answer.
        PermissionChecker.ACCESS_FINE_LOCATION(PlanDetailActivity.this,this);
        // A non-empty child route selects the route view; a null or empty one falls back to
        // milestones only.
        if(challenge.getChildRoute()!=null && challenge.getChildRoute().size()>0)
        {
            map_init_v2();
        }
        else
        {
            map_init_v1();
        }

    }

    /**
     * Marks every child route point red and every return point green, and builds the camera bounds
     * from those points only; milestones get icons but do not widen the bounds. The return route
     * is iterated without a null check, so it must be set whenever the child route is non-empty.
     */
    private void map_init_v2() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng location : challenge.getChildRoute()) {
            builder.include(location);
            MarkerOptions marker=new MarkerOptions();
            marker.position(location);
            marker.icon(MUtils.getBitmapFromVector(PlanDetailActivity.this, R.drawable.ic_rotate_shoe,
                    ContextCompat.getColor(PlanDetailActivity.this, R.color.red)));
            map.addMarker(marker);
        }

        for (LatLng location : challenge.getChildRouteReturn()) {
            builder.include(location);
            MarkerOptions marker=new MarkerOptions();
            marker.position(location);
            marker.icon(MUtils.getBitmapFromVector(PlanDetailActivity.this, R.drawable.ic_rotate_shoe,
                    ContextCompat.getColor(PlanDetailActivity.this, R.color.green)));
            map.addMarker(marker);
        }


        // Milestone icons go by index: the first is start, the last is finish, and indexes 1 to 3
        // get the three checkpoint icons. With five milestones: 0 start, 1 to 3 checkpoints, 4
        // finish; with six, index 4 gets no marker and 5 is finish; with one, only the start icon
        // is drawn because the first branch wins.
        for(int i=0;i<challenge.getMilestone().size();i++)
        {
            if(i==0)
            {
                MarkerOptions marker=new MarkerOptions();
                marker.position(challenge.getMilestone().get(i));
                marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(PlanDetailActivity.this,R.drawable.startmap)));
                map.addMarker(marker);
            }
            else
            {
                if(i==challenge.getMilestone().size()-1)
                {
                    MarkerOptions marker=new MarkerOptions();
                    marker.position(challenge.getMilestone().get(i));
                    marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(PlanDetailActivity.this,R.drawable.finishmap)));
                    map.addMarker(marker);
                }
                else
                {
                    if(challenge.getMilestone().size()>2)
                    {
                        if(i==1)
                        {
                            MarkerOptions marker=new MarkerOptions();
                            marker.position(challenge.getMilestone().get(i));
                            marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(PlanDetailActivity.this,R.drawable.checkpoint1)));
                            map.addMarker(marker);
                        }
                        else
                        {
                            if(i==2)
                            {
                                MarkerOptions marker=new MarkerOptions();
                                marker.position(challenge.getMilestone().get(i));
                                marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(PlanDetailActivity.this,R.drawable.checkpoint2)));
                                map.addMarker(marker);
                            }
                            else
                            {
                                if(i==3)
                                {
                                    MarkerOptions marker=new MarkerOptions();
                                    marker.position(challenge.getMilestone().get(i));
                                    marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(PlanDetailActivity.this,R.drawable.checkpoint3)));
                                    map.addMarker(marker);
                                }
                            }

                        }
                    }

                }

            }
        }
        LatLngBounds bounds = builder.build();
        // Pads the fitted bounds by 150 pixels on each side so edge markers stay clear of the map
        // border.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
    }

    /**
     * Draws only the milestones, with the same icon rules as the route view, and fits the camera
     * to them.
     */
    private void map_init_v1()
    {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng location : challenge.getMilestone()) {
            builder.include(location);
        }

        // Bounds are built before any marker; LatLngBounds.Builder.build throws when nothing was
        // included, so this path needs at least one milestone.
        LatLngBounds bounds = builder.build();
        for(int i=0;i<challenge.getMilestone().size();i++)
        {
            if(i==0)
            {
                MarkerOptions marker=new MarkerOptions();
                marker.position(challenge.getMilestone().get(i));
                marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(PlanDetailActivity.this,R.drawable.startmap)));
                map.addMarker(marker);
            }
            else
            {
                if(i==challenge.getMilestone().size()-1)
                {
                    MarkerOptions marker=new MarkerOptions();
                    marker.position(challenge.getMilestone().get(i));
                    marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(PlanDetailActivity.this,R.drawable.finishmap)));
                    map.addMarker(marker);
                }
                else
                {
                    if(challenge.getMilestone().size()>2)
                    {
                        if(i==1)
                        {
                            MarkerOptions marker=new MarkerOptions();
                            marker.position(challenge.getMilestone().get(i));
                            marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(PlanDetailActivity.this,R.drawable.checkpoint1)));
                            map.addMarker(marker);
                        }
                        else
                        {
                            if(i==2)
                            {
                                MarkerOptions marker=new MarkerOptions();
                                marker.position(challenge.getMilestone().get(i));
                                marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(PlanDetailActivity.this,R.drawable.checkpoint2)));
                                map.addMarker(marker);
                            }
                            else
                            {
                                if(i==3)
                                {
                                    MarkerOptions marker=new MarkerOptions();
                                    marker.position(challenge.getMilestone().get(i));
                                    marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(PlanDetailActivity.this,R.drawable.checkpoint3)));
                                    map.addMarker(marker);
                                }
                            }

                        }
                    }

                }

            }
        }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));

    }

    /**
     * Granting changes nothing here; the markers drawn do not depend on the permission.
     */
    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {

    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Only a permanent denial shows the alert; an ordinary denial is ignored and the request
        // is made again the next time the map becomes ready.
        if (response.isPermanentlyDenied()) {
            MUtils.alert(this,getString(R.string.alert),Const.NO_PERMISSION,R.color.red);
        }
    }

    /**
     * Continues the request straight away, with no explanation shown first.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) { token.continuePermissionRequest();
    }
}
