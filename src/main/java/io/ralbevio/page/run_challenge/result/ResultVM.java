/*
 * Judges a completed run challenge and submits it. init records, per route, whether every
 * milestone lies within a set distance of some recorded point. checkStatus then runs a speed check
 * over consecutive route points, sums the distance into the challenge and sets its status code
 * from both results. send uploads the challenge as JSON with an optional compressed photo and
 * saves it locally on success; on failure it offers to save it with status 9. The activity must
 * call init before checkStatus or send, as both use the challenge, activity and dialog it sets.
 */
package io.ralbevio.page.run_challenge.result;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.android.gms.maps.model.LatLng;
import com.orhanobut.logger.Logger;

import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.enums.CODE;
import io.ralbevio.enums.STATUS;
import io.ralbevio.model.Challenge;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResultVM extends AndroidViewModel {
    /**
     * Largest gap between a milestone and a route point that still counts as reached, compared
     * with MapRepo.calciteDistance results.
     */
    public final double distance = 0.1;
    public MapRepo mapRepo;
    public Challenge challenge;
    public ResultActivity activity;
    /**
     * One flag per milestone for the outbound route (route1) and the return route (route2); route2
     * stays null on one-way challenges.
     */
    public boolean[] route1;
    public boolean[] route2;
    /**
     * These start true and are only ever set false by init; nothing resets them, so they carry
     * over if init runs again.
     */
    public boolean route1Complete = true;
    public boolean route2Complete = true;
    /**
     * Progress dialog built in init and shown while the upload runs.
     */
    public MaterialDialog dialog;
    public ObservableField<String> route_distance = new ObservableField<>();
    public SettingRepo settingRepo;
    /**
     * Set by the activity after a successful crop; send uploads a photo only when this is true.
     */
    public boolean newImage=false;

    public ResultVM(Application application) {
        super(application);
        mapRepo = Provider.getInstance(application).provideMapRepo();
        settingRepo = Provider.getInstance(application).provideSettingREPO();
    }

    /**
     * For each milestone, scans route points until one is closer than distance. An empty route, or
     * no point close enough, leaves that flag false. With no milestones the array is empty, and
     * init then treats the route as complete.
     */
    public boolean[] checkMilestones(List<LatLng> milestones, List<LatLng> route) {
        boolean[] booleans = new boolean[milestones.size()];
        //for each mile stone check inside the route
        for (int i = 0; i < milestones.size(); i++) {
            Location start = new Location("");
            start.setLatitude(milestones.get(i).latitude);
            start.setLongitude(milestones.get(i).longitude);
            for (int j = 0; j < route.size(); j++) {

                Location end = new Location("");
                end.setLatitude(route.get(j).latitude);
                end.setLongitude(route.get(j).longitude);
                // break keeps a found milestone true, so the else branch's false can only be
                // written before a match.
                if (mapRepo.calciteDistance(start, end) < distance) {
                    booleans[i] = true;
                    break;
                } else {
                    booleans[i] = false;
                }
            }
        }
        return booleans;
    }

    /**
     * Returns NOT_COMPLETED's message for an empty route and DONE's for a single point, since
     * there are no legs to test. Otherwise it returns POSSIBLE_OF_FRAUD's message if any leg is
     * too fast and DONE's if none is.
     */
    public String checkPOSSIBLE_OF_FRAUD(List<LatLng> route, boolean isBack) {
        String status = STATUS.NOT_COMPLETED.getMessage();
        if (route.size() < 1) {
            return status;
        }
        int ext = 0;
        // The return route's timestamps come after the outbound ones. Return point i uses
        // timestamp i + outbound size, so with 5 outbound points, return point 0 uses
        // timestamp 5.
        if (isBack)
            ext = challenge.getChildRoute().size();
        // One entry per leg between consecutive points, so n points give n - 1 legs.
        String[] status_list = new String[route.size() - 1];
        //iterate over route
        for (int i = 0; i < route.size() - 1; i++) {
            // check time for every 15 seconds is 120 meter .

            //make start
            Location start = new Location("");
            start.setLatitude(route.get(i).latitude);
            start.setLongitude(route.get(i).longitude);
            //make end
            Location end = new Location("");
            end.setLatitude(route.get(i + 1).latitude);
            end.setLongitude(route.get(i + 1).longitude);


            //distance km
            Float distance = mapRepo.calciteDistance(start, end);
            //time in steps of 15 seconds
            int time = Math.round(
                    (challenge.getChildRouteLatLngTime()
                            .get(i + 1 + ext).getTime()
                            -
                            challenge.getChildRouteLatLngTime()
                                    .get(i + ext)
                                    .getTime()
                    ) / 1000
            ) / 15;
            //fix time
            if (time == 0) time = 1;
            //calculate distance for 15 second base on 30km/h
            if (distance > time * 0.12) {
                // Leg time is the millisecond gap divided by 1000, then by 15 with integer
                // division, raised to at least 1, and each step allows 0.12 of distance. Example:
                // points 45000 ms apart give 3 steps and allow 0.36, so a leg of 0.4 is flagged. A
                // 10 s gap gives 0, which is raised to 1 and allows 0.12.
                status_list[i] = STATUS.POSSIBLE_OF_FRAUD.getMessage();
            } else {
                status_list[i] = STATUS.DONE.getMessage();
            }
            //sum distance
            challenge.setChileRouteDistance(challenge.getChileRouteDistance() + distance);
        }
        //check all status
        for (String s : status_list) {
            //if one is possible of fraud it don't really done
            if (s.equals(STATUS.POSSIBLE_OF_FRAUD.getMessage())) {
                // The first flagged entry decides the result; the distance of every leg, flagged
                // or not, has already been added to the challenge by then.
                return STATUS.POSSIBLE_OF_FRAUD.getMessage();
            }
        }
        status = STATUS.DONE.getMessage();
        return status;
    }

    /**
     * Needs init first for route1Complete and route2Complete. A two-way challenge is DONE only if
     * both routes reach all milestones and both speed checks return DONE; a one-way challenge uses
     * the outbound route alone. Any missed milestone gives NOT_COMPLETED even when the speed check
     * passed. The status code is written into the challenge and its message returned.
     */
    public String checkStatus() {
        String challenge_route = "";
        String return_route = "";
        // Runs before the branches, so the distance is summed even when a route is incomplete.
        challenge_route = checkPOSSIBLE_OF_FRAUD(challenge.getChildRoute(), false);
        if (challenge.isReturnToStart())
            return_route = checkPOSSIBLE_OF_FRAUD(challenge.getChildRouteReturn(), true);


        //check all route
        //if two way challenge
        if (challenge.isReturnToStart()
                && route2Complete
                && route1Complete) {
            if (challenge_route.equals(return_route) && challenge_route.equals(STATUS.DONE.message))
                challenge.setStatus(STATUS.DONE.getCode());
            else
                challenge.setStatus(STATUS.POSSIBLE_OF_FRAUD.getCode());
        } else if (!challenge.isReturnToStart()
                && route1Complete) {
            if (challenge_route.equals(STATUS.DONE.message))
                challenge.setStatus(STATUS.DONE.getCode());
            else {
                challenge.setStatus(STATUS.POSSIBLE_OF_FRAUD.getCode());
            }
        } else {
            challenge.setStatus(STATUS.NOT_COMPLETED.getCode());
        }
        return challenge.getStatusMessage();
    }

    /**
     * Stores the challenge and activity that checkStatus and send use later, and builds the
     * progress dialog. A route counts as complete only when every one of its milestone flags is
     * true.
     */
    public void init(ResultActivity activity, Challenge challenge) {
        this.challenge = challenge;
        this.activity = activity;
        dialog = MUtils.getDialog(activity, R.color.red);
        //check milestones for one way challenge
        route1 = checkMilestones(challenge.getMilestone(), challenge.getChildRoute());
        //check milestones for two way challenge
        if (challenge.isReturnToStart())
            route2 = checkMilestones(challenge.getMilestone(), challenge.getChildRouteReturn());


        //check route 1 is complete or not
        for (boolean boo : route1) {
            if (!Boolean.valueOf(boo)
            ) {
                route1Complete = false;
                Logger.d("route 1 Not complete");
            }
        }
        if (challenge.isReturnToStart())
            //check route 2 is complete or not
            for (boolean boo : route2) {
                if (!Boolean.valueOf(boo)
                ) {
                    route2Complete = false;
                    Logger.d("route 2 Not complete");
                }
            }
    }

    /**
     * When the challenge forces a photo and none was cropped, shows a hint dialog instead of
     * sending, and closing it shakes the add-image view. Otherwise it shows the progress dialog
     * and posts the challenge.
     */
    @SuppressLint("CheckResult")
    public void send() {

        if (challenge.isImageForce() && !newImage) {
            MaterialDialog.Builder builder0 = new MaterialDialog.Builder(activity);
            builder0.customView(R.layout.dialog_new_challenge, false);
            builder0.canceledOnTouchOutside(false);
            builder0.cancelable(false);
            builder0.canceledOnTouchOutside(false);
            MaterialDialog dialog = builder0.build();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View view = dialog.getView();
            ImageView imageView = view.findViewById(R.id.image);
            Button close = view.findViewById(R.id.close);
            imageView.setImageResource(R.drawable.photo_with_pet);

            close.setOnClickListener(v -> {
                dialog.dismiss();
                // Two shakes of the add-image view. Each swings between -10 and 10 pixels for 11
                // runs of 200 ms, and the second starts 4000 ms later.
                ObjectAnimator animator=ObjectAnimator.ofFloat(activity.findViewById(R.id.addIMG), "translationX", -10, 10);
                animator.setRepeatCount(10);
                animator.setDuration(200);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.start();
                ObjectAnimator animator2=ObjectAnimator.ofFloat(activity.findViewById(R.id.addIMG), "translationX", -10, 10);
                animator2.setRepeatCount(10);
                animator2.setDuration(200);
                animator2.setRepeatMode(ValueAnimator.REVERSE);
                animator2.setStartDelay(4000);
                animator2.start();
            });
            dialog.show();

            return;
        }
        dialog.show();
        API api = Provider.getInstance(activity).provideApi();
        Bitmap bitmap = null;
        RequestBody requestFile = null;
        // The cropped file is decoded, compressed at quality 70, decoded again and re-encoded as
        // JPEG at 100 for the body. Without a new image, the file part stays null.
        if (newImage) {
             bitmap = BitmapFactory.decodeFile(new File(challenge.getMissionImage()).getPath());
             bitmap = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bitmap, 70));
            requestFile = RequestBody.create(MediaType.parse("image/*"),
                    ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100));

        }
        // The whole challenge goes as JSON text, including the status and summed distance set by
        // checkStatus.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(challenge));
        api.completeChallenge(requestFile, requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    Logger.d(data);
                    // The challenge is saved locally only when the server reports success, and
                    // closing the finish dialog ends the activity. A false status just hides the
                    // progress dialog.
                    if (data.getStatus()) {
                        settingRepo.AddChallenge(challenge);
                        dialog.dismiss();

                        MaterialDialog.Builder builder0 = new MaterialDialog.Builder(activity);
                        builder0.customView(R.layout.dialog_new_challenge, false);
                        builder0.canceledOnTouchOutside(false);
                        builder0.cancelable(false);
                        builder0.canceledOnTouchOutside(false);
                        MaterialDialog dialog = builder0.build();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        View view = dialog.getView();
                        ImageView imageView = view.findViewById(R.id.image);
                        Button close = view.findViewById(R.id.close);
                        imageView.setImageResource(R.drawable.challenge_finish);

                        close.setOnClickListener(v1 -> {
                            dialog.dismiss();
                            activity.finish();
                        });
                        dialog.show();
                    } else {
                        dialog.dismiss();
                    }
                }, error -> {
                    Logger.d(error);
                    // On any error, offers to save the challenge with the unsent status and
                    // finish, shown together with an alert. The progress dialog is hidden in
                    // either case.
                    MaterialDialog.Builder builder0 = new MaterialDialog.Builder(activity);
                    builder0.title(activity.getString(R.string.no_connection))
                            .titleGravity(GravityEnum.CENTER)
                            .content(activity.getString(R.string.no_connection_for_send_challenge))
                            .positiveText(activity.getString(R.string.ok))
                            .negativeText(activity.getString(R.string.cancel))
                            .onPositive((dialog1, which) -> {
                                // 9 marks a challenge that could not be sent
                                challenge.setStatus(9);


                                //save challenge
                                settingRepo.AddChallenge(challenge);
                                dialog1.dismiss();
                                activity.finish();
                            })
                            .onNegative((dialog1, which) -> {

                                dialog.dismiss();
                            });
                    MaterialDialog dialog0 = builder0.build();
                    dialog0.show();
                    MUtils.alert(activity, activity.getString(R.string.alert), CODE.E_500.message, R.color.red);

                    dialog.dismiss();
                });
    }
}
