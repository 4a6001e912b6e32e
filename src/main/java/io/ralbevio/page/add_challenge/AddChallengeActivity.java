/*
 * Hosts the screen for creating a new challenge or editing an existing one, with AddChallengeVM
 * holding the form logic. onCreate binds the layout, gets the view model and calls getBundle
 * before wiring the back button and binding the view model. getBundle chooses the mode from the
 * intent extras: an "id" extra loads that challenge and starts edit mode, and otherwise a JSON
 * list of route points seeds a blank challenge. A one-time intro dialog appears on the first run,
 * and onDestroy clears the view model's disposables.
 */
package io.ralbevio.page.add_challenge;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityAddChallengeBinding;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.util.MUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddChallengeActivity extends BaseActivity {

    /**
     * Public so the view model and layout can reach the generated binding for
     * activity_add_challenge.
     */
    public ActivityAddChallengeBinding binding;
    public AddChallengeVM vm;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_challenge);
        binding.setLifecycleOwner(this);
        vm = ViewModelProviders.of(this).get(AddChallengeVM.class);

        // Runs before binding.setVm, so the view model's mode and challenge are already set, or at
        // least requested, when the layout first binds.
        getBundle();

        binding.back.setOnClickListener(view -> onBackPressed());
        binding.setVm(vm);
        EncryptedPreferences preferences = Provider.getInstance(this).providePreferences();
        // The flag defaults to true and is written false before the dialog shows, so the intro
        // dialog appears on one launch only.
        if (preferences.getBoolean("first_run_add_challenge", true)) {
            EncryptedPreferences.EncryptedEditor editor = preferences.edit();
            editor.putBoolean("first_run_add_challenge", false);
            editor.apply();
            parent_dialog();
        }
        MUtils.setupKeyBoard(this, binding.parent);
    }

    /**
     * Assumes the intent carries extras, either an Integer "id" or a "latLngs" JSON string.
     */
    @SuppressLint("CheckResult")
    public void getBundle() {
        Bundle extras = getIntent().getExtras();
        // Edit mode: the challenge loads on an io thread, and init_editMode plus binding happen on
        // the main thread when it arrives. Errors are only printed, which leaves the form unbound.
        if (extras.get("id") != null) {
            vm.settingRepo.GetChallengeById((Integer) extras.get("id"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(challenge -> {
                vm.init_editMode(AddChallengeActivity.this, challenge);
                binding.setChallenge(challenge);
            }, Throwable::printStackTrace);
        } else {
            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<List<LatLng>>() {
            }.getType();
            // The TypeToken keeps the generic List<LatLng> type so Gson builds LatLng objects
            // rather than maps. VM.init later reads the first and last entries, so the list must
            // be non-empty.
            List<LatLng> latLngs = gson.fromJson((String) extras.get("latLngs"), type);
            Challenge challenge = new Challenge();
            Pet pet = new Pet();
            // Marker pet shown until the user picks a real one from PetFragment.
            pet.setName("select pet");
            List<Pet> pets = new ArrayList();
            pets.add(pet);
            challenge.setPets(pets);
            List<Child> childList = vm.settingRepo.GetChildsList();
            // With exactly one child on record it is chosen directly. Otherwise the form shows a
            // child named "select child", which save() rejects until a real child is picked.
            if (childList.size() == 1) {
                challenge.setChild(childList.get(0));
            } else {
                Child child = new Child();
                child.setImage("http://media.example/app/Child.png");
                child.setUserName("select child");
                challenge.setChild(child);
            }
            Gift gift = new Gift();
            gift.setText("select gift");
            challenge.setGift(gift);
            vm.init(AddChallengeActivity.this, latLngs, challenge);
            binding.setChallenge(challenge);
        }
    }

    /**
     * Builds a non-cancelable intro dialog, so tapping outside or pressing back does not close it.
     * Only the close button dismisses it.
     */
    private void parent_dialog() {

        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.customView(R.layout.dialog_new_challenge, false);
        dialog.canceledOnTouchOutside(false);
        dialog.cancelable(false);
        dialog.canceledOnTouchOutside(false);
        MaterialDialog d = dialog.build();
        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = d.getView();
        Button close = view.findViewById(R.id.close);
        ImageView image = view.findViewById(R.id.image);
        image.setImageResource(R.drawable.parent_dialog_4);
        close.setText(getString(R.string.ok));
        close.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bold.ttf"));
        close.setBackgroundResource(R.drawable.red_gradient);
        close.setOnClickListener(view1 -> {
            d.dismiss();
        });

        d.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the address lookups started in VM.init if they are still running when the screen
        // closes.
        vm.compositeDisposable.clear();
    }


}
