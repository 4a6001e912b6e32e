package io.ralbevio.run;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;

import io.ralbevio.AppTest;
import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.core.Const;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.model.SettingModel;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.main.challenge.child.ChallengeChildFragment;
import io.ralbevio.page.run_challenge.RunChallengeActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.service.RunChallengeService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** A family with a challenge on the server, and the child's way from login to a running challenge. */
abstract class RunFlows extends AppTest {
    /** start, checkpoint and finish, 100 m apart going north */
    static final LatLng START = new LatLng(55.676, 12.568), CHECK = new LatLng(55.6769, 12.568),
            FINISH = new LatLng(55.6778, 12.568);
    final Application app = RuntimeEnvironment.getApplication();
    final LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    long fixTime = System.currentTimeMillis();
    String kidCode;
    ActivityController<RunChallengeActivity> runScreen;
    ServiceController<RunChallengeService> runService;
    RunChallengeActivity run;
    RunChallengeService service;

    /** The run's shared state, as a new process starts with it. */
    @Before
    public void freshRunState() {
        Const.challenge = null;
        Const.nextMilestone = 1;
        Const.receiveToDestination = false;
        Const.childRouteLatLng = new ArrayList<>();
        Const.childRouteLatLngTime = new ArrayList<>();
        shadowOf(sensors).addSensor(accel);
    }

    /** The system's part when the process ends: the run screen and its service are destroyed. */
    @After
    public void endRun() {
        if (runScreen != null) {
            runScreen.destroy();
            runService.destroy();
        }
    }

    /** The parent (through the app's API client) adds the child and a challenge on that day; returns its id. */
    int plan(Date day, boolean returnToStart, boolean imageForce) {
        API api = Provider.getInstance(app).provideApi();
        LoginModel mom = new LoginModel();
        mom.setEmail("mom@mail.example");
        mom.setName("Mom");
        mom.setRegType("google");
        JsonObject info = api.registerParent(mom).blockingGet().getData().getAsJsonObject("info");
        SettingModel setting = Provider.getInstance(app).provideSettingModel();
        setting.setUserType("parent");
        setting.setUserId(info.get("id").getAsString());
        JsonObject kid = api.addChild(null, RequestBody.create(MediaType.parse("text/plain"),
                "{\"userName\":\"kid\",\"gender\":\"boy\",\"birthDay\":\"2015/01/01\"}"), null).blockingGet().getData();
        kidCode = kid.get("code").getAsString();
        Challenge c = new Challenge();
        Child child = new Child();
        child.setId(kid.get("id").getAsInt());
        c.setChild(child);
        c.setDate(new SimpleDateFormat("yyyy/MM/dd").format(day));
        c.setRange("00:00 - 23:59");
        c.setStartAddress("Home");
        c.setEndAddress("Park");
        c.setNote("Walk with Rex");
        c.setReturnToStart(returnToStart);
        c.setImageForce(imageForce);
        c.setMilestone(Arrays.asList(START, CHECK, FINISH));
        c.setChildRoute(new ArrayList<>());
        c.setChildRouteReturn(new ArrayList<>());
        c.setChildRouteLatLngTime(new ArrayList<>());
        Pet pet = new Pet();
        pet.setName("Rex");
        c.setPets(Collections.singletonList(pet));
        Gift gift = new Gift();
        gift.setText("Ice cream");
        c.setGift(gift);
        int id = api.addChallenge(c).blockingGet().getData().get("id").getAsInt();
        setting.setUserType("");
        setting.setUserId("");
        return id;
    }

    /** The child logs in and gets to the active challenges (MainActivity tab 0), standing at the start with GPS on. */
    ChallengeChildFragment childLogin() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fix(START);
        ChildAuthActivity auth = launch(ChildAuthActivity.class);
        type(auth.binding.nameET, "kid");
        type(auth.binding.codeET, kidCode);
        click(auth.binding.login);
        waitFor(auth::isFinishing);
        FragmentActivity main = (FragmentActivity) nextScreen();
        dexter();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ChallengeChildFragment) {
                ChallengeChildFragment list = (ChallengeChildFragment) f;
                waitFor(() -> row(list) != null);
                return list;
            }
        throw new AssertionError("no active challenges tab");
    }

    static View row(ChallengeChildFragment list) {
        return list.binding.recycler.getChildAt(0);
    }

    /** The row's run button, then the run screen with its service started (as the system would). */
    RunChallengeActivity openRun(ChallengeChildFragment list) {
        click(row(list).findViewById(R.id.run));
        runScreen = Robolectric.buildActivity(RunChallengeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        run = runScreen.get();
        dexter();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        runService = Robolectric.buildService(RunChallengeService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        service = runService.get();
        return run;
    }

    /** Dexter's permission screen, asked for by the last screen: it answers, finishes and is destroyed. */
    void dexter() {
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().destroy();
        idle();
    }

    /** Taps the start button; waits for the run to start, or for the dialog that refuses it. */
    void start(String refusal) {
        touch(run.binding.btn, MotionEvent.ACTION_DOWN);
        touch(run.binding.btn, MotionEvent.ACTION_UP);
        waitFor(() -> refusal == null ? run.vm.started.getValue() : lastDialogText().contains(refusal));
    }

    /** A GPS fix, a minute after the one before; the app's work on it (routes, database) has time to end. */
    void fix(LatLng at) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(at.latitude);
        l.setLongitude(at.longitude);
        l.setAccuracy(5);
        l.setTime(fixTime += 60000);
        l.setElapsedRealtimeNanos(fixTime * 1000000L);
        shadowOf(gps).simulateLocation(l);
        for (int i = 0; i < 10; i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Accelerometer readings of a walk: a 2 Hz sway on top of gravity, 50 readings a second. */
    void walk(int seconds) {
        for (int i = 0; i < seconds * 50; i++) {
            float z = 9.81f + 3f * (float) Math.sin(2 * Math.PI * 2 * i / 50.0);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{0, 0, z})
                    .setTimestamp(i * 20000000L).build());
        }
    }

    static void touch(View v, int action) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        idle();
    }

    static void assertShown(String text) {
        assertTrue("not shown: " + text + " in " + lastDialogText(), lastDialogText().contains(text));
    }
}
