/*
 * Lets the user register a pet from a name and an optional cropped photo. imageHandler starts the
 * cropper, and onActivityResult puts the resulting local file path on the bound Pet. send builds
 * the multipart parts and posts them. On success it stores the server's copy of the pet through
 * the settings repository and closes. Errors raise an alert and keep the screen open.
 */
package io.ralbevio.page.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.databinding.ActivityAddPetBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Pet;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPetActivity extends BaseActivity {

    public ActivityAddPetBinding binding;
    public API api;
    public MaterialDialog dialog;
    public SettingRepo settingRepo;

    public Pet pet;

    /**
     * Tracks the add request so onDestroy can cancel it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_pet);

        dialog = MUtils.getDialog(this, R.color.green);
        api = Provider.getInstance(this).provideApi();
        settingRepo = Provider.getInstance(this).provideSettingREPO();

        pet = new Pet();
        binding.setActivity(this);
        binding.setItem(pet);

        MUtils.setupKeyBoard(this, binding.parent);

    }

    /**
     * Starts the cropper with guidelines shown; the cropped file comes back through
     * onActivityResult.
     */
    public void imageHandler(View v) {
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this);
    }

    // 203: crop image request, 204: crop error result
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                pet.setPetImage(resultUri.getPath());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                MUtils.alert(this, getString(R.string.oops), CODE.E_100.message, R.color.red);
            }
        }
    }

    /**
     * When an image path exists, the photo is decoded, compressed at quality 70, and encoded again
     * as JPEG at quality 100; otherwise no image part is sent. The name part is taken from the pet
     * as it stands.
     */
    public void send(View v) {
        RequestBody imagePart = null;
        if (pet.getPetImage() != null) {
            File pic = new File(pet.getPetImage());
            Bitmap d = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(BitmapFactory.decodeFile(pic.getPath()), 70));
            imagePart = RequestBody.create(MediaType.parse("image/*"), ConvertUtils.bitmap2Bytes(d, Bitmap.CompressFormat.JPEG, 100));
        }

        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), pet.getName());
        // The progress dialog appears only after both parts are built and stays up until one of
        // the callbacks below dismisses it.
        dialog.show();
        Disposable subscribe = api.addPet(imagePart, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    Logger.d(response);
                    // The saved pet from the response replaces the local form data in the
                    // repository, then the activity finishes.
                    if (response.getStatus()) {
                        Gson gson = new GsonBuilder().create();
                        Pet newPet = gson.fromJson(response.getData(), Pet.class);
                        settingRepo.AddPet(newPet);
                        finish();
                        dialog.dismiss();
                    } else {
                        // On a refused request the dialog closes and the response's code message
                        // is alerted.
                        dialog.dismiss();
                        MUtils.alert(this, getString(R.string.oops), response.getCodeMessage(), R.color.red);
                    }
                }, throwable -> {
                    // Request errors end with a generic alert.
                    Logger.d(throwable);
                    dialog.dismiss();
                    MUtils.alert(this, getString(R.string.oops), CODE.E_500.message, R.color.red);
                });
        compositeDisposable.add(subscribe);

    }

    /**
     * Clears the pending request before the superclass teardown, so no callback runs against the
     * destroyed screen.
     */
    @Override public void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

}
