/*
 * A splash screen plays looping animations, binds AppService and asks it to load data, then routes
 * onward after five seconds. onCreate starts the bind, builds and starts the two animator sets,
 * and schedules the routing. onServiceConnected later initialises the service with this activity
 * and calls getData. The delayed task opens the main, intro or child-auth screen depending on
 * login state and the FIRST_RUN flag, then finishes. onDestroy ends the animations, drops the
 * pending task and unbinds.
 */
package io.ralbevio.page.splash;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.blankj.utilcode.util.GsonUtils;
import com.orhanobut.logger.Logger;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import io.ralbevio.R;
import io.ralbevio.model.SettingModel;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.intro.IntroFinalActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.service.AppService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends io.ralbevio.page.BaseActivity implements ServiceConnection {
    /**
     * Set once binding completes and cleared on disconnect, so it is null before
     * onServiceConnected runs.
     */
    public AppService service;
    public EncryptedPreferences preferences;
    public SettingModel settingModel;
    public AnimatorSet animatorSet, animatorSet2;
    /**
     * Built during construction on the main thread, so it posts to the main looper.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preferences = Provider.getInstance(this).providePreferences();
        settingModel = Provider.getInstance(this).provideSettingModel();
        // Binding is asynchronous; BIND_AUTO_CREATE creates the service if needed, and
        // onServiceConnected fires later.
        bindService(new Intent(SplashActivity.this, AppService.class), this, Context.BIND_AUTO_CREATE);


        initAnim();


        runHanler();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Every child animator repeats forever, so the sets are ended explicitly to stop them
        // updating this activity's views.
        animatorSet.end();
        animatorSet2.end();
        // A splash left before its five seconds opens nothing, and lets go of AppService.
        handler.removeCallbacksAndMessages(null);
        unbindService(this);

    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        // The binder is cast to AppService.MyBinder to reach the service; any other binder type
        // would throw ClassCastException.
        AppService.MyBinder binder = (AppService.MyBinder) iBinder;
        service = binder.getService();
        // init receives the activity before getData is requested.
        service.init(this);
        service.getData();
    }

    private void initAnim() {


        // Swings the view between -5 and 5 degrees; REVERSE with infinite repeat makes it rock
        // back and forth, 700 ms each way.
        ObjectAnimator g = ObjectAnimator.ofFloat(SplashActivity.this.findViewById(R.id.splash_g), "rotation", -5, 5);
        g.setRepeatCount(ValueAnimator.INFINITE);
        g.setRepeatMode(ValueAnimator.REVERSE);
        g.setDuration(700);

        // The three drops fade 0 to 1 and back, with start delays of 2000, 800 and 1500 ms, so
        // drop2 appears first, then drop3, then drop1.
        ObjectAnimator drop1 = ObjectAnimator.ofFloat(SplashActivity.this.findViewById(R.id.splash_drop1), View.ALPHA, 0, 1);
        drop1.setInterpolator(new LinearOutSlowInInterpolator());
        drop1.setRepeatCount(ValueAnimator.INFINITE);
        drop1.setRepeatMode(ValueAnimator.REVERSE);
        drop1.setDuration(700);
        drop1.setStartDelay(2000);
        ObjectAnimator drop2 = ObjectAnimator.ofFloat(SplashActivity.this.findViewById(R.id.splash_drop2), View.ALPHA, 0, 1);
        drop2.setInterpolator(new LinearOutSlowInInterpolator());
        drop2.setRepeatCount(ValueAnimator.INFINITE);
        drop2.setRepeatMode(ValueAnimator.REVERSE);
        drop2.setDuration(700);
        drop2.setStartDelay(800);
        ObjectAnimator drop3 = ObjectAnimator.ofFloat(SplashActivity.this.findViewById(R.id.splash_drop3), View.ALPHA, 0, 1);
        drop3.setInterpolator(new LinearOutSlowInInterpolator());
        drop3.setRepeatCount(ValueAnimator.INFINITE);
        drop3.setRepeatMode(ValueAnimator.REVERSE);
        drop3.setDuration(700);
        drop3.setStartDelay(1500);


        // Left starts at 700 ms, just as right finishes its first 700 ms fade-in and begins
        // reversing, so the two legs blink in alternation.
        ObjectAnimator left_leg = ObjectAnimator.ofFloat(SplashActivity.this.findViewById(R.id.splash_left_leg), View.ALPHA, 0, 1);
        left_leg.setRepeatCount(ValueAnimator.INFINITE);
        left_leg.setInterpolator(new LinearOutSlowInInterpolator());
        left_leg.setRepeatMode(ValueAnimator.REVERSE);
        left_leg.setDuration(700);
        left_leg.setStartDelay(700);
        ObjectAnimator right_leg = ObjectAnimator.ofFloat(SplashActivity.this.findViewById(R.id.splash_right_leg), View.ALPHA, 0, 1);
        right_leg.setRepeatCount(ValueAnimator.INFINITE);
        right_leg.setInterpolator(new LinearOutSlowInInterpolator());
        right_leg.setRepeatMode(ValueAnimator.REVERSE);
        right_leg.setDuration(700);


        // Grows the text's width from 0 to the m200 dimension in pixels over 3000 ms, bouncing as
        // it settles at the end.
        ValueAnimator width_animator = ValueAnimator.ofInt(0, getResources().getDimensionPixelSize(R.dimen.m200));
        width_animator.setDuration(3000);
        width_animator.setInterpolator(new BounceInterpolator());
        width_animator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();

            // Changing the layout params alone does not resize the view; requestLayout makes the
            // new width take effect on each frame.
            SplashActivity.this.findViewById(R.id.splash_text).getLayoutParams().width = value;
            SplashActivity.this.findViewById(R.id.splash_text).requestLayout();
        });


        // Inside each set the children start together, but each one's own start delay still
        // applies.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(drop1, drop2, drop3);


        animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(g, left_leg, right_leg, width_animator);

        animatorSet.start();
        animatorSet2.start();


    }

    private void runHanler() {

        // The handler is created with the activity on the main thread, so the routing below runs
        // there after 5000 ms.
        handler.postDelayed(() -> {

            // Logged-in users go straight to the main screen. Otherwise FIRST_RUN defaults to true
            // when absent and leads to the intro; this method never writes it.
            if (settingModel.isLoggedIn()) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            } else if (preferences.getBoolean("FIRST_RUN", true)) {
                startActivity(new Intent(SplashActivity.this, IntroFinalActivity.class));
                Bundle params = new Bundle();
                params.putString("Context", "SplashActivity");
                Provider.getInstance(this).provideFirebaseAnalytics().logEvent("FIRST_RUN", params);
                // Report the install and log the server's response
                Provider.getInstance(SplashActivity.this).provideApi().install().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                        response -> {
                            String responseString = GsonUtils.toJson(response);
                            Logger.d(responseString);
                        }, Throwable::printStackTrace);
            } else {
                startActivity(new Intent(SplashActivity.this, ChildAuthActivity.class));
            }
            // Runs after every branch so Back does not return to the splash.
            finish();
        }, 5000);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        service = null;
    }
}
