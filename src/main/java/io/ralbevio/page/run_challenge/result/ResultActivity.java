/*
 * Shows the result screen for a finished run challenge. It loads the challenge by the id passed in
 * the intent and hands it to ResultVM, which checks milestones and plausibility. It then draws the
 * routes on a Google map. The user can attach a cropped photo, which is stored as the challenge's
 * mission image and flagged on the view model, and then send the result through ResultVM.send. The
 * back key only shows an alert; the dialogs opened by the send flow are where the screen finishes
 * itself.
 */
package io.ralbevio.page.run_challenge.result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityResultBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.util.MUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResultActivity extends BaseActivity implements OnMapReadyCallback {

    public ResultVM vm;
    public GoogleMap mMap;
    public Challenge challenge;
    /**
     * Status text from ResultVM.checkStatus, set once the challenge has loaded; the layout reaches
     * it through setThiss.
     */
    public ObservableField<String> status = new ObservableField<>();
    public ActivityResultBinding binding;

    /**
     * Opens the cropper with guidelines on. The request code has to equal
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, because onActivityResult ignores any other code.
     */
    public void imageHandler(View view) {
        Intent intent = CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).getIntent(this);
        startActivityForResult(intent, 203);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // Only the path of the cropped file's URI is stored, and ResultVM.send decodes it
                // from disk. newImage tells send there is a photo to upload and lets an
                // image-forced challenge pass.
                challenge.setMissionImage(resultUri.getPath());
                vm.newImage=true;
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                // The error object is not shown; the user gets a generic message, and a cancelled
                // crop falls through with no change.
                MUtils.alert(this, getString(R.string.oops), CODE.E_100.message, R.color.red);
            }
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        binding.setLifecycleOwner(this);
        vm = ViewModelProviders.of(this).get(ResultVM.class);
        binding.setThiss(this);
        // The challenge id must be in the extras as an Integer. The lookup runs on the IO
        // scheduler and the result is handled on the main thread.
        vm.settingRepo.GetChallengeById((Integer) getIntent().getExtras().get("id"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(challenge -> {
                    this.challenge = challenge;
                    // Reset the summed distance before vm.init and checkStatus, because each fraud
                    // check adds every leg to it.
                    this.challenge.setChileRouteDistance(0);
                    vm.init(this, challenge);
                    binding.setChallenge(challenge);
                    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.map);
                    // The map is requested only after the challenge is set, since onMapReady reads
                    // its routes and milestones.
                    mapFragment.getMapAsync(this);
                    status.set(vm.checkStatus());
                }, Throwable::printStackTrace);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen; only an alert is shown.
        MUtils.alert(this, getString(R.string.oops), getString(R.string.you_can_not_back), R.color.red);
    }

    // Shows both routes and the milestones on the map and fits the camera to the route points.
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        vm.mapRepo.setupGoogleMapScreenSettings(mMap);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Outbound points get red shoe markers. Together with the return points below in green,
        // they make up the camera bounds; milestones are not included in the bounds.
        for (LatLng marker : challenge.getChildRoute()) {
            builder.include(marker);
            mMap.addMarker(new MarkerOptions().position(marker)
                    .icon(MUtils.getBitmapFromVector(ResultActivity.this, R.drawable.ic_rotate_shoe, ContextCompat.getColor(ResultActivity.this, R.color.red))));

        }

        for (LatLng marker : challenge.getChildRouteReturn()) {
            builder.include(marker);
            mMap.addMarker(new MarkerOptions().position(marker)
                    .icon(MUtils.getBitmapFromVector(ResultActivity.this, R.drawable.ic_rotate_shoe, ContextCompat.getColor(ResultActivity.this, R.color.green))));
        }

        // Milestone icons go by index: the first is start and the last is finish, and with more
        // than two milestones, indexes 1 to 3 get checkpoint icons. With six milestones, index 4
        // gets no marker; with two, only start and finish are drawn.
        for (int i = 0; i < challenge.getMilestone().size(); i++) {

            if (i == 0) {
                mMap.addMarker(new MarkerOptions().position(challenge.getMilestone().get(i)).icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(this, R.drawable.startmap))));
            } else if (i == challenge.getMilestone().size() - 1) {
                mMap.addMarker(new MarkerOptions().position(challenge.getMilestone().get(i)).icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(this, R.drawable.finishmap))));
            } else if (challenge.getMilestone().size() > 2) {
                if (i == 1) {
                    mMap.addMarker(new MarkerOptions().position(challenge.getMilestone().get(i)).icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(this, R.drawable.checkpoint1))));
                } else if (i == 2) {
                    mMap.addMarker(new MarkerOptions().position(challenge.getMilestone().get(i)).icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(this, R.drawable.checkpoint2))));

                } else if (i == 3) {
                    mMap.addMarker(new MarkerOptions().position(challenge.getMilestone().get(i)).icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(this, R.drawable.checkpoint3))));
                }
            }
        }
        // LatLngBounds.Builder.build throws when no point was included, which happens when both
        // routes are empty. That case becomes an alert instead of a camera move, and the padding
        // is 50 pixels around the bounds.
        try {
            LatLngBounds bounds = builder.build();
            int padding = 50;
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        } catch (Exception e) {
            MUtils.alert(this, getString(R.string.oops), "You have not any route data", R.color.red);
        }
    }

    /**
     * Click handler taking a View; it passes straight to ResultVM.send.
     */
    public void send(View view) {
        vm.send();
    }


}
