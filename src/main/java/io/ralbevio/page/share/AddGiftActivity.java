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
import io.ralbevio.databinding.ActivityAddGiftBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Gift;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import java.io.File;

/**
 * Creates a gift from its text and an optional cropped image. A fresh Gift is bound each time, so
 * nothing is edited in place.
 */
public class AddGiftActivity extends BaseActivity {
    public ActivityAddGiftBinding binding;
    public API api;
    public e.a.a.g_2 dialog;
    public SettingRepo settingRepo;

    public Gift gift;

    public f.b.l.a_2 compositeDisposable = new f.b.l.a_2();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAddGiftBinding) b.l.g_2.a(this, R.layout.activity_add_gift);

        dialog = MUtils.getDialog(this, R.color.green);
        api = Provider.getInstance(this).provideApi();
        settingRepo = Provider.getInstance(this).provideSettingREPO();

        gift = new Gift();
        binding.setActivity(this);
        binding.setItem(gift);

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
        // A successful crop stores the file path on the gift. send() later reads and uploads that
        // file.
        if (requestCode == 203) {
            CropImageView.b_2 result = e.i.a.a.d.n.e_2.a(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.c;
                gift.setImage(resultUri.getPath());
            } else if (resultCode == 204) {
                Exception error = result.d;
            }
        }
    }

    public void send(View v) {
        e0 imagePart = null;
        // The image part is built only when an image was picked; otherwise null is passed for it.
        // The picture is recompressed at quality 70 and sent as JPEG bytes.
        if (gift.getImage() != null) {
            File pic = new File(gift.getImage());
            Bitmap d = ImageUtils.compressByQuality(BitmapFactory.decodeFile(pic.getPath()), 70);
            imagePart = e0.a(w.b("image/*"), ConvertUtils.bitmap2Bytes(d, Bitmap.CompressFormat.JPEG));
        }
        dialog.show();

        // The gift text is sent as a plain text part exactly as entered.
        e0 text = e0.a(w.b("text/plain"), gift.getText());
        f.b.l.b_2 subscribe = api.addGift(imagePart, text)
                .a(f.b.k.a.a_2.a())
                .b(f.b.p.b_2.a())
                .a(response -> {
                    e.j.a.e_2.a.a(response);
                    // On success the returned gift is parsed, saved locally and the screen
                    // finishes. On a rejected status the screen stays open with an alert.
                    if (response.getStatus()) {
                        k_2 gson = new l().a();
                        Gift newGift = gson.a(response.getData(), Gift.class);
                        settingRepo.AddGift(newGift);
                        finish();
                        dialog.dismiss();
                    } else {
                        MUtils.alert(this, getString(R.string.oops), response.getCodeMessage(), R.color.red);
                    }
                }, throwable -> {
                    e.j.a.e_2.a.a(throwable);
                    dialog.dismiss();
                    MUtils.alert(this, getString(R.string.oops), CODE.E_500.message, R.color.red);
                });
        compositeDisposable.c(subscribe);

    }

}
