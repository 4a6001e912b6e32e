/*
 * Hosts the four-tab main screen: a ViewPager filled by PagerAdapter and paired with a
 * NavigationTabBar, where the first tab's fragment depends on the user type in SettingModel.
 * onCreate logs a run event and builds the tabs. On the first launch it also starts a chain of
 * help dialogs, and each dialog's button dismisses it, moves the pager and opens the next one.
 * onResume registers a local broadcast receiver for registration and push messages and schedules
 * an update check three seconds later; onPause undoes both. The activity also serves as the Dexter
 * PermissionListener for the storage write permission and records a grant in write_permision.
 */
package io.ralbevio.page.main;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import io.ralbevio.R;
import io.ralbevio.core.Const;
import io.ralbevio.model.SettingModel;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.page.main.challenge.ChallengeFragment;
import io.ralbevio.page.main.challenge.child.ChallengeChildFragment;
import io.ralbevio.page.main.plans.PlansFragment;
import io.ralbevio.page.main.ranking.RankingFragment;
import io.ralbevio.page.main.setting.SettingFragment;
import io.ralbevio.repository.Provider;
import io.ralbevio.util.MUtils;
import io.ralbevio.util.PermissionChecker;
import io.ralbevio.util.tabbar.ntb.NavigationTabBar;

import java.util.ArrayList;

/**
 * Implements PermissionListener so the activity itself can be passed as the callback to
 * PermissionChecker.WRITE_EXTERNAL_STORAGE.
 */
public class MainActivity extends BaseActivity implements PermissionListener  {

    /**
     * One receiver instance is registered in onResume under two separate actions and unregistered
     * in onPause; because both registrations share this object, one unregister call removes both.
     */
    public BroadcastReceiver mRegistrationBroadcastReceiver;
    public EncryptedPreferences preferences;
    /**
     * Set to true only by onPermissionGranted and never set back to false here; downloader reads
     * it to decide between asking for permission and starting the download.
     */
    public boolean write_permision=false;
    public NavigationTabBar navigationTabBar;
    public ViewPager viewPager;
    public SettingModel settingModel;
    public MainVM vm;
    /**
     * Becomes true once checkUpdate finds an available update, and onResume then stops scheduling
     * checks. While no update is found it stays false, so every resume schedules another check.
     */
    public boolean isShow = false;
    /**
     * Created while the activity is constructed on the main thread, so the delayed checkUpdate
     * runs on the UI thread and can show dialogs; onPause clears anything still queued on it.
     */
    private final Handler updateHandler = new Handler();

    /**
     * Replaces the default back behaviour with a confirmation dialog. Only YES finishes the
     * activity, and super.onBackPressed is never called, so back alone never leaves this screen.
     */
    @Override
    public void onBackPressed() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("Exit");
        builder.typeface(type, type);
        builder.content("Are you sure?");
        builder.negativeText("NO");
        builder.positiveText("YES");
        builder.onNegative((dialog, which) -> dialog.dismiss());
        builder.onPositive((dialog, which) -> finish());
        builder.build().show();
    }

    public PagerAdapter pagerAdapter;

    /**
     * Builds the adapter and the four tab models in the same order as PagerAdapter positions 0 to
     * 3. It must run after ButterKnife.bind, because it uses navigationTabBar and viewPager.
     */
    private void uiHandler() {
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), navigationTabBar);
        viewPager.setAdapter(pagerAdapter);
        // With four pages and a limit of 4, every page is within the limit from any other page, so
        // all four fragments stay alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        final String[] colors = getResources().getStringArray(R.array.default_preview);

        int color = ContextCompat.getColor(this, R.color.white);
        // Indexed by tab position in changeColor, so it must hold at least four strings that
        // Color.parseColor accepts.
        final String[] title_color =
                getResources().getStringArray(R.array.vertical_ntb);
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();

        // Tab order must match getItem: 0 challenge, 1 history (PlansFragment), 2 ranking, 3
        // profile (SettingFragment).
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_pointer_on_map),
                        color
                )
                        .title(getResources().getString(R.string.challenge))
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_list),
                        color
                )
                        .title(getResources().getString(R.string.history))
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_trophy),
                        color
                )
                        .title(getResources().getString(R.string.ranking))
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_male),
                        color
                )
                        .title(getResources().getString(R.string.profile))
                        .build()
        );

        navigationTabBar.setModels(models);
        navigationTabBar.setViewPager(viewPager, 2);
        navigationTabBar.setModelIndex(0);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/bold.ttf");
        navigationTabBar.setTypeface(typeface);
        // Both the start and the end of a selection recolor the bar, so the new tab's color is
        // applied as soon as selection begins and applied again when it ends.
        navigationTabBar.setOnTabBarSelectedIndexListener(new NavigationTabBar.OnTabBarSelectedIndexListener() {
            @Override
            public void onStartTabSelected(NavigationTabBar.Model model, int index) {
                changeColor(title_color,index);
            }

            @Override
            public void onEndTabSelected(NavigationTabBar.Model model, int index) {
                changeColor(title_color,index);
            }
        });
    }

    /**
     * Maps a tab index to its entry in title_color, so index 2 sets the active color to
     * Color.parseColor(title_color[2]). An index outside 0 to 3 matches no case and leaves the
     * color unchanged, and an unparseable string makes parseColor throw IllegalArgumentException.
     */
    private void changeColor(String[] title_color,int index){
        switch (index){
            case 0:
                navigationTabBar.setActiveColor(Color.parseColor(title_color[0]));
                break;
            case 1:
                navigationTabBar.setActiveColor(Color.parseColor(title_color[1]));
                break;
            case 2:
                navigationTabBar.setActiveColor(Color.parseColor(title_color[2]));
                break;
            case 3:
                navigationTabBar.setActiveColor(Color.parseColor(title_color[3]));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        vm = ViewModelProviders.of(this).get(MainVM.class);
        settingModel = Provider.getInstance(MainActivity.this).provideSettingModel();
        Bundle bundle = new Bundle();
        bundle.putString("Context", "MainActivity");
        // Only the exact value "parent" logs RUN_PARENT; any other user type logs RUN_CHILD.
        if (settingModel.getUserType().equals("parent")) {
            Provider.getInstance(MainActivity.this).provideFirebaseAnalytics().logEvent("RUN_PARENT", bundle);
        } else {
            Provider.getInstance(MainActivity.this).provideFirebaseAnalytics().logEvent("RUN_CHILD", bundle);
        }
        uiHandler();
        preferences = Provider.getInstance(MainActivity.this).providePreferences();
        // The default of true makes a missing key count as a first run. The flag is written false
        // before the tour starts, so the tour is not shown again even if the user leaves partway
        // through.
        if(preferences.getBoolean("first_run_main", true)){
            EncryptedPreferences.EncryptedEditor editor = preferences.edit();
            editor.putBoolean("first_run_main", false);
            editor.apply();
            challengeHelper();
        }

        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // registration finished: subscribe to the `global` topic to receive app wide notifications
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                } else if (intent.getAction().equals("pushNotification")) {
                    // show the incoming push message
                    String message = intent.getStringExtra("message");

                    // If the broadcast carries no "message" extra, the value passed here is null.
                    MUtils.alert(MainActivity.this, context.getResources().getString(R.string.new_message), message, R.color.green, true);
                }
            }
        };

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the receiver from both the "registrationComplete" and "pushNotification" filters
        // that onResume added.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        // A null token removes every pending callback, which cancels a checkUpdate still waiting
        // out its three seconds when the user leaves.
        updateHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered once per action with single-action filters, and onReceive tells the two apart
        // by intent.getAction().
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
        // Posts a check 3000 ms after each resume until an update has been found. The removal in
        // onPause keeps these posts from piling up across pause and resume cycles.
        if(!isShow)  updateHandler.postDelayed(MainActivity.this::checkUpdate, 3000);
    }

    public boolean doubleBackToExitPressedOnce = false;

    // first-run help dialogs; each one opens the next
    private void challengeHelper() {
        // The child path goes challenge, history, ranking, profile. The parent path adds parent1,
        // parent2 and parent3 between challenge and history. Every dialog is non-cancelable, so
        // the tour advances only through its button.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.dialog_new_challenge, false);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        MaterialDialog dialog = builder.build();
        // Makes the dialog window transparent so that only the custom layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogLayout = dialog.getView();
        Button button = (Button) dialogLayout.findViewById(R.id.close);
        ImageView imageView = (ImageView) dialogLayout.findViewById(R.id.image);
        TextView title = (TextView) dialogLayout.findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText("Challenge");
        title.setTypeface(typeBold);
        title.setTextColor(ContextCompat.getColor(this, R.color.red));
        // Only "child" gets the child image; any other value, including "parent", gets the parent
        // image. This is the reverse of the check in onCreate, which tests for "parent".
        if(settingModel.getUserType().equals("child")) {
            imageView.setImageResource(R.drawable.help_challenge);
        }else{
            imageView.setImageResource(R.drawable.help_parent_challenge);
        }
        button.setText(getString(R.string.next));
        button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bold.ttf"));
        button.setBackgroundResource(R.drawable.red_gradient);
        button.setOnClickListener(v -> {
            if(settingModel.getUserType().equals("child")){
                dialog.dismiss();
                // Switches the pager to the tab that the next dialog describes before that dialog
                // opens.
                viewPager.setCurrentItem(1);
                historyHelper();
            }else{
                dialog.dismiss();
                parent1();
            }
        });
        dialog.show();
    }

    /**
     * First of three parent-only steps, each opened by the previous one's button.
     */
    private void parent1() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.dialog_new_challenge, false);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        MaterialDialog dialog = builder.build();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogLayout = dialog.getView();
        Button button = (Button) dialogLayout.findViewById(R.id.close);
        ImageView imageView = (ImageView) dialogLayout.findViewById(R.id.image);
        TextView title = (TextView) dialogLayout.findViewById(R.id.title);
        title.setText("Choose the challenge start point");
        title.setTypeface(typeBold);
        title.setVisibility(View.VISIBLE);
        title.setTextColor(ContextCompat.getColor(this, R.color.red));
        imageView.setImageResource(R.drawable.parent_dialog_1);
        button.setText(getString(R.string.next));
        button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bold.ttf"));
        button.setBackgroundResource(R.drawable.red_gradient);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            parent2();
        });
        dialog.show();
    }

    private void parent2() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.dialog_new_challenge, false);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        MaterialDialog dialog = builder.build();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogLayout = dialog.getView();
        Button button = (Button) dialogLayout.findViewById(R.id.close);
        ImageView imageView = (ImageView) dialogLayout.findViewById(R.id.image);
        TextView title = (TextView) dialogLayout.findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText("Choose the finish point");
        title.setTypeface(typeBold);
        title.setTextColor(ContextCompat.getColor(this, R.color.red));
        imageView.setImageResource(R.drawable.parent_dialog_2);
        button.setText(getString(R.string.next));
        button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bold.ttf"));
        button.setBackgroundResource(R.drawable.red_gradient);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            parent3();
        });
        dialog.show();
    }

    /**
     * Last parent-only step. Like the child branch of challengeHelper, it moves to page 1 and
     * continues with the history dialog.
     */
    private void parent3() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.dialog_new_challenge, false);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        MaterialDialog dialog = builder.build();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogLayout = dialog.getView();
        Button button = (Button) dialogLayout.findViewById(R.id.close);
        ImageView imageView = (ImageView) dialogLayout.findViewById(R.id.image);
        TextView title = (TextView) dialogLayout.findViewById(R.id.title);
        title.setText("Complete your challenge information");
        title.setTypeface(typeBold);
        title.setVisibility(View.VISIBLE);
        title.setTextColor(ContextCompat.getColor(this, R.color.red));
        imageView.setImageResource(R.drawable.parent_dialog_3);
        button.setText(getString(R.string.next));
        button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bold.ttf"));
        button.setBackgroundResource(R.drawable.red_gradient);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            viewPager.setCurrentItem(1);
            historyHelper();
        });
        dialog.show();
    }

    /**
     * History step, themed green. Its button moves to page 2 and opens the ranking step.
     */
    private void historyHelper() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.dialog_new_challenge, false);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        MaterialDialog dialog = builder.build();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogLayout = dialog.getView();
        Button button = (Button) dialogLayout.findViewById(R.id.close);
        ImageView imageView = (ImageView) dialogLayout.findViewById(R.id.image);
        TextView title = (TextView) dialogLayout.findViewById(R.id.title);
        title.setText("History");
        title.setTypeface(typeBold);
        title.setVisibility(View.VISIBLE);
        title.setTextColor(ContextCompat.getColor(this, R.color.green));
        imageView.setImageResource(R.drawable.help_history);
        button.setText(getString(R.string.next));
        button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bold.ttf"));
        button.setBackgroundResource(R.drawable.green_gradient);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            viewPager.setCurrentItem(2);
            rankingHelper();
        });
        dialog.show();
    }

    /**
     * Ranking step. As in challengeHelper, "child" selects the child image and every other type
     * selects the parent image; the button moves to page 3 and opens the final step.
     */
    private void rankingHelper() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.dialog_new_challenge, false);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        MaterialDialog dialog = builder.build();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogLayout = dialog.getView();
        Button button = (Button) dialogLayout.findViewById(R.id.close);
        ImageView imageView = (ImageView) dialogLayout.findViewById(R.id.image);
        TextView title = (TextView) dialogLayout.findViewById(R.id.title);
        title.setText("Ranking");
        title.setTypeface(typeBold);
        title.setVisibility(View.VISIBLE);
        title.setTextColor(ContextCompat.getColor(this, R.color.red));
        if(settingModel.getUserType().equals("child")) {
            imageView.setImageResource(R.drawable.help_ranking);
        }else{
            imageView.setImageResource(R.drawable.help_parent_ranking);
        }
        button.setText(getString(R.string.next));
        button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bold.ttf"));
        button.setBackgroundResource(R.drawable.red_gradient);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            viewPager.setCurrentItem(3);
            settingHelper();
        });
        dialog.show();
    }

    /**
     * Final step of the tour. Its OK button only dismisses the dialog and opens nothing further.
     */
    private void settingHelper() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.titleGravity(GravityEnum.CENTER);
        builder.customView(R.layout.dialog_new_challenge, false);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        MaterialDialog dialog = builder.build();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogLayout = dialog.getView();
        Button button = (Button) dialogLayout.findViewById(R.id.close);
        ImageView imageView = (ImageView) dialogLayout.findViewById(R.id.image);
        TextView title = (TextView) dialogLayout.findViewById(R.id.title);
        title.setText("Profile");
        title.setTypeface(typeBold);
        title.setVisibility(View.VISIBLE);
        title.setTextColor(ContextCompat.getColor(this, R.color.blue));
        imageView.setImageResource(R.drawable.help_profile);
        button.setText(getString(R.string.ok));
        button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bold.ttf"));
        button.setBackgroundResource(R.drawable.blue_gradient);
        button.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /* update schema */
    private void checkUpdate(){
        // Runs from the handler posted in onResume. With no update it does nothing and leaves
        // isShow false. With an update it asks for storage permission and then shows either the
        // forced or the optional dialog.
        if(settingModel.isUpdateAvailable()){
            isShow = true;
            PermissionChecker.WRITE_EXTERNAL_STORAGE(this, this);
            // A value of 1 shows a dialog that cannot be cancelled and has no negative button.
            // With autoDismiss off, pressing update leaves the dialog on screen, so the user
            // cannot get past it. Any other value shows the optional dialog.
            if(settingModel.getUpdateForce() == 1){
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title(getString(R.string.update_avalable));
                builder.content(settingModel.getUpdateInfo());
                builder.canceledOnTouchOutside(false);
                builder.cancelable(false);
                builder.positiveText(getString(R.string.update));
                builder.autoDismiss(false);
                builder.onPositive((dialog, which) -> {
                    try {
                        Intent my_intent = new Intent(Intent.ACTION_VIEW);
                        my_intent.setData(Uri.parse("market://details?id=io.ralbevio"));
                        // Restricting the intent to the store app's package makes startActivity
                        // throw when that app is missing, and the catch block turns that into an
                        // alert.
                        my_intent.setPackage("com.android.vending");
                        startActivity(my_intent);
                    } catch (Exception e) {
                        MUtils.alert(this, "Alert", "Please install Google Play", R.color.red);
                    }
                });
                MaterialDialog dialog = builder.build();
                dialog.show();
            }else{
                // When getUpdateAgain returns false the optional dialog is skipped, but isShow has
                // already been set, so no more checks are scheduled.
                if(!settingModel.getUpdateAgain()) return;
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title(getString(R.string.update_avalable));
                builder.content(settingModel.getUpdateInfo());
                builder.canceledOnTouchOutside(false);
                builder.cancelable(false);
                builder.positiveText(getString(R.string.update));
                // Writes to settingModel each time the checkbox changes, whatever button the user
                // presses afterwards.
                CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> settingModel.setDontUpdateAgain(isChecked);
                builder.checkBoxPrompt("don`t show again", false, listener);
                builder.onPositive((dialog, which) -> {
                    try {
                        Intent my_intent = new Intent(Intent.ACTION_VIEW);
                        my_intent.setData(Uri.parse("market://details?id=io.ralbevio"));
                        my_intent.setPackage("com.android.vending");
                        startActivity(my_intent);
                    } catch (Exception e) {
                        MUtils.alert(this, "Alert", "Please install Google Play", R.color.red);
                    }
                });
                builder.negativeText(getString(R.string.cancel));
                builder.onNegative((dialog, which) -> dialog.dismiss());
                MaterialDialog dialog = builder.build();
                dialog.show();
            }
        }
    }

    /**
     * Without a recorded grant it only requests permission and returns, so it has to be called
     * again after onPermissionGranted. With the grant it queues the update link for download into
     * the public Downloads folder under a fixed file name.
     */
    private void downloader(){
        if(!write_permision){
            PermissionChecker.WRITE_EXTERNAL_STORAGE(MainActivity.this, MainActivity.this);
        }else{
            String url = settingModel.getUpdateLink();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDescription(settingModel.getUpdateInfo());   //appears the same in Notification bar while downloading
            request.setTitle(getString(R.string.new_update));
            // On API level 11 and above, the file is also made visible to the media scanner and
            // the notification stays after the download completes.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            }
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"my_app.apk");
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // The download id returned by enqueue is discarded, so nothing in this activity
            // follows the download's progress or completion.
            manager.enqueue(request);
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        write_permision = true;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        if (response.isPermanentlyDenied()) MUtils.alert(this, getString(R.string.alert), Const.NO_PERMISSION, R.color.red);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        token.continuePermissionRequest();
    }

    /**
     * Creates each page's fragment on demand. Because it extends FragmentStatePagerAdapter, page
     * state can be saved and the fragment rebuilt through getItem.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm, NavigationTabBar ntb) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // At position 0, "parent" gets ChallengeFragment with the tab bar and every other type
            // gets ChallengeChildFragment. Positions outside 0 to 3 return null, and getCount
            // keeps the pager within that range.
            switch (position) {
                case 0:
                    if(settingModel.getUserType().equals("parent")) {
                        return ChallengeFragment.newInstance(navigationTabBar);
                    }
                    return ChallengeChildFragment.newInstance();
                case 1:
                    return PlansFragment.newInstance();
                case 2:
                    return RankingFragment.newInstance();
                case 3:
                    return SettingFragment.newInstance();
            }

            return null;
        }



        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gives "OBJECT 1", position 3 gives "OBJECT 4".
            return "OBJECT " + (position + 1);
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

}
