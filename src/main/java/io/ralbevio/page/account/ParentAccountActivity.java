/*
 * Shows the parent's profile and lets it be edited in place. An edit button toggles editMode,
 * which the bound layout observes, and a second press sends loginModel through the ViewModel.
 * loginModel starts as a copy of the stored settings and is then changed by the relation dialog,
 * the avatar dialog and the crop result. newImage records whether the image field holds a freshly
 * cropped local file, which the ViewModel uploads, or a preset address, which it sends as text.
 */
package io.ralbevio.page.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.ralbevio.R;
import io.ralbevio.adapter.SelectImageAdapter;
import io.ralbevio.databinding.ActivityPrarentAccontBinding;
import io.ralbevio.databinding.DialogSelectImageBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.util.MUtils;

import java.util.ArrayList;
import java.util.List;

public class ParentAccountActivity extends BaseActivity {
    public ActivityPrarentAccontBinding binding;
    public ParentAccontVM vm;
    public LoginModel loginModel;
    /**
     * Must hold a value before edit runs, because edit unboxes getValue(); onCreate sets it to
     * false.
     */
    public MutableLiveData<Boolean> editMode = new MutableLiveData<>();
    /**
     * True only after a successful crop; picking a preset or a successful send resets it to false.
     */
    public boolean newImage = false;

    /**
     * Builds ten preset avatar addresses numbered 1 to 10, as a fresh list on every call.
     */
    private List<String> mans() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++)
            list.add("http://dl.assets.example/ralbevio/man(" + (i + 1) + ").png");
        return list;
    }

    /**
     * Same as mans, for the women's preset set.
     */
    private List<String> womans() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++)
            list.add("http://dl.assets.example/ralbevio/woman(" + (i + 1) + ").png");
        return list;
    }

    public void back(View view) {
        finish();
    }

    public void edit(View view) {
        // The first press only enters edit mode; the next press sends, and edit mode ends only
        // when the server accepts, so a failed send leaves the form editable for another try.
        if (editMode.getValue()) {
            vm.send(loginModel, newImage, (result, msg) -> {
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
        final String[] items = new String[]{getString(R.string.mom), getString(R.string.dad), getString(R.string.other)};
        MaterialDialog.Builder builder = new MaterialDialog.Builder(ParentAccountActivity.this);
        builder.title(getString(R.string.select_relation));
        builder.autoDismiss(true);
        builder.typeface(type, type);
        builder.titleGravity(GravityEnum.CENTER);
        builder.contentGravity(GravityEnum.CENTER);
        builder.itemsGravity(GravityEnum.CENTER);
        builder.cancelable(true);
        builder.canceledOnTouchOutside(true);
        // The later false call wins, so touches outside do not close the dialog, while back still
        // cancels it.
        builder.canceledOnTouchOutside(false);
        builder.items(items);
        builder.itemsCallback((dialog, itemView, position, text) -> {
            // The relation is stored as the displayed, localized label rather than its position,
            // so the saved text depends on the current language.
            loginModel.setRelation(String.valueOf(text));
            dialog.dismiss();
        });
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    public void imageHandler(View view) {
        DialogSelectImageBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_image, null, false);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(ParentAccountActivity.this);
        builder.customView(dialogBinding.getRoot(), false);
        builder.positiveText(getString(R.string.from_device));
        builder.negativeText(getString(R.string.cancel));
        builder.onPositive((dialog1, which1) -> {
            // 203: crop image request code
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this);
        });
        builder.onNegative((dialog1, which) -> dialog1.dismiss());
        // The dialog is built before the adapters because their click lambdas dismiss it.
        MaterialDialog dialog = builder.build();

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        dialogBinding.recycler1.setLayoutManager(mLayoutManager1);
        dialogBinding.recycler2.setLayoutManager(mLayoutManager2);

        // Choosing a preset stores its address and clears newImage, so send passes it as an
        // address instead of decoding it as a file.
        SelectImageAdapter mansAdapter = new SelectImageAdapter(this, mans(), address -> {
            loginModel.setImage(address);
            newImage = false;
            dialog.dismiss();
        });
        SelectImageAdapter womansAdapter = new SelectImageAdapter(this, womans(), address -> {
            loginModel.setImage(address);
            newImage = false;
            dialog.dismiss();
        });

        dialogBinding.recycler1.setAdapter(mansAdapter);
        dialogBinding.recycler2.setAdapter(womansAdapter);
        mansAdapter.notifyDataSetChanged();
        womansAdapter.notifyDataSetChanged();
        // Scrolls to index 9, the last item of the ten-item list.
        dialogBinding.recycler1Next.setOnClickListener(v -> dialogBinding.recycler1.smoothScrollToPosition(mans().size() - 1));
        dialogBinding.recycler2Next.setOnClickListener(v -> dialogBinding.recycler2.smoothScrollToPosition(womans().size() - 1));
        dialogBinding.title1.setText(getString(R.string.mans_));
        dialogBinding.title2.setText(getString(R.string.womans_));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 203: crop image request code, 204: crop error result
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // Only a successful crop replaces the image: the cropped file's path is kept and
            // marked new so that send uploads its bytes. A cancelled crop matches neither branch
            // and leaves the current image unchanged.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                loginModel.setImage(resultUri.getPath());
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prarent_accont);
        vm = ViewModelProviders.of(this).get(ParentAccontVM.class);
        editMode.setValue(false);
        vm.init(this);
        // Lets the layout observe editMode as LiveData.
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        loginModel = new LoginModel();
        // The form starts from the stored avatar, relation, email and name, which the ViewModel
        // overwrites after a successful send.
        loginModel.setImage(vm.settingModel.getUserAvatar());
        loginModel.setRelation(vm.settingModel.getRelation());
        loginModel.setEmail(vm.settingModel.getUserEmail());
        loginModel.setName(vm.settingModel.getUserName());
        binding.setItem(loginModel);
    }
}
