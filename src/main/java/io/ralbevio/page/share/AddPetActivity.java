package io.ralbevio.page.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

import e.i.c.k_2;
import e.i.c.l;
import e.o.a.a.e_2;
import e.o.a.a.h_2;

import h.e0;
import h.w;

import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.databinding.ActivityAddPetBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Pet;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import java.io.File;

/**
 * Same flow as AddGiftActivity, with a name field and petImage in place of text and image.
 */
public class AddPetActivity extends BaseActivity {

    public ActivityAddPetBinding binding;
    public API api;
    public e.a.a.g_2 dialog;
    public SettingRepo settingRepo;

    public Pet pet;

    public f.b.l.a_2 compositeDisposable = new f.b.l.a_2();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAddPetBinding) b.l.g_2.a(this, R.layout.activity_add_pet);

        dialog = MUtils.getDialog(this, R.color.green);
        api = Provider.getInstance(this).provideApi();
        settingRepo = Provider.getInstance(this).provideSettingREPO();

        pet = new Pet();
        binding.setActivity(this);
        binding.setItem(pet);

        MUtils.setupKeyBoard(this, binding.parent);

    }

    public void imageHandler(View v) {
        e_2 cropBuilder = e.i.a.a.d.n.e_2.a();
        CropImageView.d_2 guidelines = CropImageView.d_2.ON;
        h_2 cropOptions = cropBuilder.b;
        cropOptions.e = guidelines;
        cropOptions.a();
        startActivityForResult(cropBuilder.a(this), 203);
    }

    // 203: crop image request, 204: crop error result
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful crop stores the file path as petImage for send() to upload.
        if (requestCode == 203) {
            CropImageView.b_2 result = e.i.a.a.d.n.e_2.a(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.c;
                pet.setPetImage(resultUri.getPath());
            } else if (resultCode == 204) {
                Exception error = result.d;
            }
        }
    }

    public void send(View v) {
        e0 imagePart = null;
        // The image is optional: with none picked, null is passed for the image part. A picked
        // image is recompressed at quality 70 and sent as JPEG bytes.
        if (pet.getPetImage() != null) {
            File pic = new File(pet.getPetImage());
            Bitmap d = ImageUtils.compressByQuality(BitmapFactory.decodeFile(pic.getPath()), 70);
            imagePart = e0.a(w.b("image/*"), ConvertUtils.bitmap2Bytes(d, Bitmap.CompressFormat.JPEG));
        }

        // The name part is built from the entered name before the progress dialog is shown.
        e0 name = e0.a(w.b("text/plain"), pet.getName());
        dialog.show();
        f.b.l.b_2 subscribe = api.addPet(imagePart, name)
                .a(f.b.k.a.a_2.a())
                .b(f.b.p.b_2.a())
                .a(response -> {
                    e.j.a.e_2.a.a(response);
                    // On success the returned pet is parsed, saved locally and the screen
                    // finishes. A rejected status shows the server's message instead.
                    if (response.getStatus()) {
                        k_2 gson = new l().a();
                        Pet newPet = gson.a(response.getData(), Pet.class);
                        settingRepo.AddPet(newPet);
                        finish();
                        dialog.dismiss();
                    } else {
                        MUtils.alert(this, getString(R.string.oops), response.getCodeMessage(), R.color.red);
                    }
                }, throwable -> {
                    e.j.a.e_2.a.a(throwable);
                    MUtils.alert(this, getString(R.string.oops), CODE.E_500.message, R.color.red);
                });
        compositeDisposable.c(subscribe);

    }

}
