/*
 * Shows the signed-in child's profile for viewing and editing. The child is loaded from the
 * repository by the stored user id and bound to the layout, and an edit button toggles editMode
 * before the ViewModel sends the changes. Birthday, gender and avatar are changed through a date
 * picker, a choice dialog and a preset-or-crop image dialog, each writing straight into child.
 * While the name is typed, onTextChanged checks with the server that it is unique, skipping the
 * name the child already has, which childUserName tracks and the ViewModel updates after a
 * successful save.
 */
package io.ralbevio.page.account.child;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.ralbevio.R;
import io.ralbevio.adapter.SelectImageAdapter;
import io.ralbevio.databinding.ActivityChildAccontBinding;
import io.ralbevio.databinding.DialogSelectImageBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Child;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.util.MUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChildAccountActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    public ActivityChildAccontBinding binding;
    public ChildAccontVM vm;
    public MutableLiveData<Boolean> editMode = new MutableLiveData<>();
    public Child child;
    /**
     * Subscription of the latest name check; it is disposed before each new check so that a slower
     * earlier response cannot overwrite the result for the current text.
     */
    public Disposable nameApi;
    /**
     * True only after a successful crop, telling send to upload the file instead of sending a
     * preset address.
     */
    public boolean newImage = false;
    /**
     * The child's saved user name, which the uniqueness check skips; refreshed by the ViewModel
     * after each successful send.
     */
    public String childUserName = "";

    /**
     * Ten preset boy addresses numbered 1 to 10, rebuilt on every call.
     */
    private List<String> boys() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++)
            list.add("http://dl.assets.example/ralbevio/boy(" + (i + 1) + ").png");
        return list;
    }

    /**
     * Same as boys, for the girls' preset set.
     */
    private List<String> girl() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++)
            list.add("http://dl.assets.example/ralbevio/girl(" + (i + 1) + ").png");
        return list;
    }

    public void back(View view) {
        finish();
    }

    public void dateHandler(View view) {
        Calendar now = Calendar.getInstance();
        // Opens the picker on today's date; the chosen date arrives in onDateSet.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.vibrate(false);
        dpd.setAccentColor(ContextCompat.getColor(this, R.color.red));
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    public void edit(View view) {
        // The first press enters edit mode; a later press sends, and only a server success leaves
        // edit mode.
        if (editMode.getValue()) {
            vm.send(child, newImage, (result, msg) -> {
                if (result) {
                    editMode.setValue(false);
                    newImage = false;
                }
            });
        } else {
            editMode.setValue(true);
        }
    }

    public void genderHandler(View view) {
        final String[] items = new String[]{getString(R.string.boy), getString(R.string.girl), getString(R.string.other)};
        MaterialDialog.Builder builder = new MaterialDialog.Builder(ChildAccountActivity.this);
        builder.title(getString(R.string.select_gender));
        builder.autoDismiss(true);
        builder.typeface(type, type);
        builder.titleGravity(GravityEnum.CENTER);
        builder.contentGravity(GravityEnum.CENTER);
        builder.itemsGravity(GravityEnum.CENTER);
        builder.cancelable(true);
        builder.canceledOnTouchOutside(true);
        // The later false call wins: touches outside do not cancel the dialog, but back still
        // does.
        builder.canceledOnTouchOutside(false);
        builder.items(items);
        builder.itemsCallback((dialog, itemView, position, text) -> {
            // Stores the displayed, localized label, so the saved gender text follows the current
            // language.
            child.setGender(String.valueOf(text));
            dialog.dismiss();
        });
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    public void imageHandler(View view) {
        DialogSelectImageBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_image, null, false);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(ChildAccountActivity.this);
        builder.customView(dialogBinding.getRoot(), false);
        builder.positiveText(getString(R.string.from_device));
        builder.negativeText(getString(R.string.cancel));
        builder.onPositive((dialog1, which1) -> {
            // 203: crop image request code
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this);
        });
        builder.onNegative((dialog1, which) -> dialog1.dismiss());
        // Built before the adapters, whose click lambdas dismiss it.
        MaterialDialog dialog = builder.build();

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        dialogBinding.recycler1.setLayoutManager(mLayoutManager1);
        dialogBinding.recycler2.setLayoutManager(mLayoutManager2);

        // A preset pick stores its address and clears newImage, so send passes it as text.
        SelectImageAdapter boysAdapter = new SelectImageAdapter(this, boys(), address -> {
            child.setImage(address);
            newImage = false;
            dialog.dismiss();
        });
        SelectImageAdapter girlsAdapter = new SelectImageAdapter(this, girl(), address -> {
            child.setImage(address);
            newImage = false;
            dialog.dismiss();
        });

        dialogBinding.recycler1.setAdapter(boysAdapter);
        dialogBinding.recycler2.setAdapter(girlsAdapter);
        boysAdapter.notifyDataSetChanged();
        girlsAdapter.notifyDataSetChanged();
        // Scrolls to index 9, the last of the ten presets.
        dialogBinding.recycler1Next.setOnClickListener(v -> dialogBinding.recycler1.smoothScrollToPosition(boys().size() - 1));
        dialogBinding.recycler2Next.setOnClickListener(v -> dialogBinding.recycler2.smoothScrollToPosition(girl().size() - 1));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 203: crop image request code, 204: crop error result
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // Only a successful crop keeps the cropped file's path and marks it new; a cancelled
            // crop changes nothing.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                child.setImage(resultUri.getPath());
                newImage = true;
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                MUtils.alert(this, getString(R.string.oops), CODE.E_100.message, R.color.red);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_child_accont);
        // Set before any edit click can arrive, since edit unboxes getValue().
        editMode.setValue(false);
        vm = ViewModelProviders.of(this).get(ChildAccontVM.class);
        vm.init(this);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        // The stored user id is parsed as an integer, so a non-numeric id throws here; the loaded
        // child must be non-null, because its user name is read next.
        child = vm.settingRepo.GetChildById(Integer.valueOf(vm.settingModel.getUserId()));
        childUserName = child.getUserName();
        binding.setItem(child);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // month and day are zero-padded to two digits
        String date = year + "/" + ((monthOfYear + 1) >= 10 ? (monthOfYear + 1) : "0" + (monthOfYear + 1))
                + "/" + (dayOfMonth >= 10 ? dayOfMonth : "0" + dayOfMonth);
        // For example, year 2015, monthOfYear 2 and day 7 give 2015/03/07, because the picker's
        // month is zero-based.
        child.setBirthDay(date);
    }

    /**
     * Names shorter than three characters, or equal to the saved name, cancel any pending check,
     * clear the error and return early.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (nameApi != null)
            nameApi.dispose();
        if (s.length() < 3 || childUserName.equals(s.toString())) {
            child.setUserNameERR(null);
            return;
        }
        nameApi = vm.settingRepo.checkUniqueUserName(s.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // A false status from the server marks the name as taken.
                    if (!response.getStatus())
                        child.setUserNameERR("User name found");
                    else
                        child.setUserNameERR(null);
                }, throwable -> {
                    // A failed check clears the error instead of leaving a stale one.
                    throwable.printStackTrace();
                    child.setUserNameERR(null);
                });
    }
}
