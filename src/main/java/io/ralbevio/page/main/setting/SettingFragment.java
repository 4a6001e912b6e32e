/*
 * Drives the settings screen. onCreateView inflates the data-bound layout and loads the shared
 * SettingModel, then onActivityCreated gets SettingViewModel, hands it this fragment and binds
 * both to the layout, so those two callbacks must run in that order before anything else here.
 * Taps from the layout arrive as onClick with a label string or as popupMenu. These open other
 * activities, info dialogs, browser and store intents, sharing, sign-out or a language switch.
 * Crop results return through onActivityResult into the view model's avatar field, and onResume
 * fills the login card for parent accounts.
 */
package io.ralbevio.page.main.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.ralbevio.R;
import io.ralbevio.databinding.SettingFragmentBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.SettingModel;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.account.ParentAccountActivity;
import io.ralbevio.page.account.child.ChildAccountActivity;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.childs.ChildsActivity;
import io.ralbevio.page.contact_us.ConversionActivity;
import io.ralbevio.page.gifts.GiftActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.notifications.NotificationActivity;
import io.ralbevio.page.pets.PetsActivity;
import io.ralbevio.page.statistics.Statistics;
import io.ralbevio.repository.Provider;
import io.ralbevio.util.CircleImageView;
import io.ralbevio.util.MUtils;

public class SettingFragment extends Fragment {



    /**
     * Created in onActivityCreated and null until then, so onResume and the click handlers rely on
     * that callback having run.
     */
    public SettingViewModel viewModel;
    /**
     * Set in onCreateView and read by onActivityCreated and onResume.
     */
    public SettingFragmentBinding binding;
    /**
     * Shared settings store from Provider, read for user id and type, names, avatars and the
     * update flags.
     */
    public SettingModel settingModel;



    /**
     * Shows one of three dialogs from the stored update flags. With no update it shows a plain OK
     * notice. With an update and a force value of 1, the dialog cannot be closed by back or an
     * outside tap and offers only Update; any other force value also adds a Cancel button. Update
     * opens the app's store page, and if that intent fails the exception is caught and an alert
     * asks the user to install Google Play.
     */
    private void checkUpdate() {
        if (settingModel.isUpdateAvailable()) {


            // Only the exact value 1 forces the update; 0, 2 or any other value takes the optional
            // branch.
            if (settingModel.getUpdateForce() == 1) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
                builder.title(getString(R.string.update_avalable));
                builder.content(settingModel.getUpdateInfo());
                builder.canceledOnTouchOutside(false);
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.positiveText(getString(R.string.update));
                builder.onPositive((dialog, which) -> {
                    try {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=io.ralbevio"));
                        // Pinning the package makes startActivity throw rather than fall back to
                        // another handler, and the catch turns that into the alert.
                        marketIntent.setPackage("com.android.vending");
                        startActivity(marketIntent);
                    } catch (Exception e) {
                        MUtils.alert(getActivity(), "Alert", "Please install Google Play", R.color.red);
                    }
                });

                builder.build().show();
            } else {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
                builder.title(getString(R.string.update_avalable));
                builder.content(settingModel.getUpdateInfo());
                builder.canceledOnTouchOutside(false);
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.positiveText(getString(R.string.update));
                builder.onPositive((dialog, which) -> {
                    try {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=io.ralbevio"));
                        marketIntent.setPackage("com.android.vending");
                        startActivity(marketIntent);
                    } catch (Exception e) {
                        MUtils.alert(getActivity(), "Alert", "Please install Google Play", R.color.red);
                    }
                });

                builder.negativeText(getString(R.string.cancel));
                builder.onNegative((dialog, which) -> dialog.dismiss());
                builder.build().show();

            }


        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
            builder.title(getString(R.string.update_not_avalable));
            builder.content(getString(R.string.update_not_avalable_message));
            builder.positiveText(getString(R.string.ok));
            builder.onPositive((dialog, which) -> dialog.dismiss());
            builder.build().show();
        }
    }



    /**
     * Passes no arguments; all state comes from the settings singleton and the view model.
     */
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so it survives configuration changes while the binding is
        // rebuilt; init then points it at the current fragment instance.
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        viewModel.init(this);

        // Exposes the view model and this fragment to the layout's binding expressions.
        binding.setVm(viewModel);
        binding.setAc(this);

        // For a child the card shows the child record from the repository; parents get a
        // LoginModel in onResume instead.
        if (viewModel.isChild) {

            // getUserId returns a string that is parsed here, so a non-numeric id throws
            // NumberFormatException; the observer is tied to the view lifecycle and stops when the
            // view is destroyed.
            viewModel.repo.GetLiveChildById(Integer.parseInt(settingModel.getUserId())).observe(getViewLifecycleOwner(), child -> binding.setChild(child));
        }


    }

    /**
     * Handles only the crop screen's result; other request codes fall through untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 203 is the request code used by SettingViewModel.chooseImage
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {

                Uri resultUri = result.getUri();

                // Storing the cropped file's path in the observable field lets the bound layout
                // show the new avatar; nothing is sent to the server here.
                viewModel.avatar.set(resultUri.getPath());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {


                Exception error = result.getError();
                // Shows the generic E_100 message from CODE in a red alert.
                MUtils.alert(getActivity(), getString(R.string.oops), CODE.E_100.message, R.color.red);

            }
        }


    }

    /**
     * Routes a tap by its exact label string, which is case-sensitive. A label with no matching
     * case does nothing, and a null label throws in the switch. Most cases only start an activity;
     * Parents builds a dialog, and Help logs an analytics event before opening a page.
     */
    public void onClick(View v, String data) {

        v.getContext();
        Bundle params = new Bundle();
        Logger.d(data);

        switch (data) {
            case "Children":
                Intent intent = new Intent(getActivity(), ChildsActivity.class);
                startActivity(intent);
                break;
            case "Parents":

                // custom dialog
                final MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
                // The custom layout is set before build so its views can be looked up through
                // dialog.getView() and filled before the dialog is shown.
                builder.customView(R.layout.dialog_parent_info, false);

                final MaterialDialog dialog = builder.build();
                View dialogView = dialog.getView();

                Button cancel = (Button) dialogView.findViewById(R.id.close);
                TextView parentName = dialogView.findViewById(R.id.name);
                TextView email = dialogView.findViewById(R.id.email);
                CircleImageView image = dialogView.findViewById(R.id.image);

                Glide.with(getActivity()).load(settingModel.getParentAvatar()).into(image);

                parentName.setText(settingModel.getParentName());
                email.setText(settingModel.getParentEmail());


                cancel.setOnClickListener(v1 -> dialog.dismiss());
                // A transparent window background leaves only the custom layout's own drawing
                // visible.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();


                break;

            case "Account":
                // Only the exact type "child" opens the child account screen; any other value,
                // including different capitalisation, opens the parent screen.
                if (settingModel.getUserType().equals("child"))
                    startActivity(new Intent(getActivity(), ChildAccountActivity.class));
                else
                    startActivity(new Intent(getActivity(), ParentAccountActivity.class));
                break;
            case "Notification":

                startActivity(new Intent(getActivity(), NotificationActivity.class));

                break;
            case "Statistics":
                // Passes the signed-in user's id as an Integer extra named child_id, so the stored
                // id string must be numeric.
                startActivity(new Intent(getActivity(), Statistics.class).putExtra("child_id", Integer.valueOf(settingModel.getUserId())));

                break;
            case "Gifts":

                startActivity(new Intent(getActivity(), GiftActivity.class));


                break;
            case "Contact us":

                startActivity(new Intent(getActivity(), ConversionActivity.class));

                break;

            case "Pets":


                startActivity(new Intent(getActivity(), PetsActivity.class));

                break;

            case "Help":

                // FireBase log
                params.putString("Context", "SETTING");
                // Logs a HELP event with Context set to SETTING before leaving the app, so the
                // event is recorded even if the chooser is cancelled.
                Provider.getInstance(getActivity()).provideFirebaseAnalytics().logEvent("HELP", params);
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("http://stepsapp.example/help"));

                // The chooser asks for a handler each time instead of using a remembered default.
                Intent intent2 = Intent.createChooser(viewIntent, "Open with:");
                getActivity().startActivity(intent2);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false);
        // Lets LiveData-backed binding expressions update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        // Fetched here so it is ready before onActivityCreated and onResume read it.
        settingModel = Provider.getInstance(getActivity()).provideSettingModel();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onActivityCreated, so viewModel is set; a fresh LoginModel on each resume
        // picks up name or avatar changes saved while the fragment was paused.
        if (!viewModel.isChild) {
            LoginModel loginModel = new LoginModel();
            loginModel.setUserName(settingModel.getUserName());
            loginModel.setImage(settingModel.getUserAvatar());

            binding.setLoginModel(loginModel);
        }

    }

    /**
     * Shows the options menu anchored to the tapped view. Each item acts directly, and the
     * listener returns false for all of them.
     */
    public void popupMenu(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        popup.inflate(R.menu.options_menu);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.update:
                        checkUpdate();
                        break;

                    case R.id.logout:

                        // Signs out through the settings model first, then opens the sign-in
                        // screen and finishes the host so back does not return to it.
                        settingModel.signOut();
                        getActivity().startActivity(new Intent(getActivity(), ChildAuthActivity.class));
                        getActivity().finish();

                        break;

                    case R.id.share:
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own task in
                        // recents.
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Hi \nWe care your children health...\n\n"
                                + "This app is meant to encourage children and their parents to get active and RalbeVio.\n" +
                                "Through gamification and rewards this app will ensure that a child will reach a specific walking target set by the parent, makes it easy for the family as a whole to plan the walk, set the target and get the reward, it makes walking fun for the whole family.\n" +
                                "Install and login to go walk for start new journey\n" +
                                "https://play.google.com/store/apps/details?id=io.ralbevio\n\n" +
                                "Hurry up!");
                        // The body copies the subject, so apps that read only one of the two
                        // extras still get the full message.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, sendIntent.getStringExtra(Intent.EXTRA_SUBJECT));

                        getActivity().startActivity(Intent.createChooser(sendIntent, "Share child data"));

                        break;

                    case R.id.faq:
                        // FireBase log
                        Bundle params = new Bundle();
                        params.putString("Context", "SETTING");
                        // Uses the same logging pattern as Help, with the event name FAQ.
                        Provider.getInstance(getActivity()).provideFirebaseAnalytics().logEvent("FAQ", params);
                        Intent viewIntent =
                                new Intent("android.intent.action.VIEW",
                                        Uri.parse("http://stepsapp.example/faq"));

                        Intent intent = Intent.createChooser(viewIntent, "Open with:");
                        getActivity().startActivity(intent);
                        break;

                    case R.id.privacy:
                        // FireBase log
                        Bundle params2 = new Bundle();
                        params2.putString("Context", "SETTING");
                        // Uses the same pattern again, with the event name PRIVACY.
                        Provider.getInstance(getActivity()).provideFirebaseAnalytics().logEvent("PRIVACY", params2);
                        Intent viewIntent2 =
                                new Intent("android.intent.action.VIEW",
                                        Uri.parse("http://stepsapp.example/privacy"));

                        Intent intent2 = Intent.createChooser(viewIntent2, "Open with:");
                        getActivity().startActivity(intent2);

                        break;

                    case R.id.rating:
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=io.ralbevio"));
                        marketIntent.setPackage("com.android.vending");
                        // As in the update dialog, a missing Play Store app shows an alert.
                        try {
                            startActivity(marketIntent);
                        } catch (Exception e) {
                            MUtils.alert(getActivity(), "Alert", "Please install Google Play", R.color.red);
                        }
                        break;

                    case R.id.lang:
                        // Item position maps to a locale code: 0 english to en, 1 french to fr, 2
                        // denmark to da.
                        String[] languages = new String[]{"english", "french","denmark"};
                        MaterialDialog.Builder builder2 = new MaterialDialog.Builder(getActivity());
                        builder2.title("Select Language");
                        builder2.autoDismiss(true);
                        builder2.titleGravity(GravityEnum.CENTER);
                        builder2.itemsGravity(GravityEnum.CENTER);
                        builder2.contentGravity(GravityEnum.CENTER);
                        builder2.cancelable(true);
                        builder2.canceledOnTouchOutside(true);
                        // The later call wins, so an outside tap does not close the dialog while
                        // back still does, because cancelable is true.
                        builder2.canceledOnTouchOutside(false);
                        builder2.items(languages);
                        builder2.itemsCallback((dialog, itemView, position, text) -> {
                            // Each branch casts the host to MainActivity, so this menu needs that
                            // activity; recreate rebuilds it so resources load in the new locale.
                            switch (position) {
                                case 0: {
                                    ((MainActivity) getActivity()).setLocal("en");
                                    ((MainActivity) getActivity()).recreate();
                                    break;
                                }
                                case 1: {
                                    ((MainActivity) getActivity()).setLocal("fr");
                                    ((MainActivity) getActivity()).recreate();
                                    break;
                                }
                                case 2: {
                                    ((MainActivity) getActivity()).setLocal("da");
                                    ((MainActivity) getActivity()).recreate();
                                    break;
                                }

                            }
                            dialog.dismiss();
                        });

                        builder2.build().show();


                        break;

                }
                return false;
            }
        });

        popup.show(); //showing popup menu

    }

}
