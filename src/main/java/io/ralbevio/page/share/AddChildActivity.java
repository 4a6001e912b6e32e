package io.ralbevio.page.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

import e.a.a.d_2;
import e.i.c.l;
import e.o.a.a.e_2;
import e.o.a.a.h_2;
import e.p.a.j.g_2;
import e.p.a.j.i_2;

import f.a.d.l.b0;

import h.e0;
import h.w;

import io.ralbevio.R;
import io.ralbevio.adapter.SelectImageAdapter;
import io.ralbevio.api.API;
import io.ralbevio.databinding.ActivityAddChildBinding;
import io.ralbevio.databinding.DialogChildInfoBinding;
import io.ralbevio.databinding.DialogSelectImageBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Child;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen that adds a new child or edits an existing one. Edit mode is fixed once in onCreate, from
 * the "child_id" extra, and never changes afterwards.
 */
public class AddChildActivity extends BaseActivity implements g_2.b_2 {
    public ActivityAddChildBinding binding;
    public API api;
    public Child child;
    public f.b.l.b_2 nameApi;
    public SettingRepo settingRepo;
    public e.a.a.g_2 dialog;

    public f.b.l.a_2 compositeDisposable = new f.b.l.a_2();
    public boolean editMode = false;
    /**
     * True only after a crop result has put a local file path into child.image. Picking a stock
     * avatar resets it. send() uploads file bytes when it is true and may otherwise forward the
     * image as a URL.
     */
    public boolean newImage = false;

    /**
     * The user name the child already has, or empty for a new child. onTextChanged skips the
     * uniqueness check when the text equals it, so an unchanged name in edit mode is never
     * reported as taken.
     */
    public String childUserName = "";

    /**
     * Builds ten stock avatar URLs numbered from 1, boy(1).png to boy(10).png. Each call returns a
     * new list.
     */
    private List<String> boys() {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            urls.add("http://media.example/avatars/boy(" + (i + 1) + ").png");
        }
        return urls;
    }
    private List<String> girl() {
        List<String> girls = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            girls.add("http://media.example/avatars/girl(" + (i + 1) + ").png");
        }
        return girls;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAddChildBinding) b.l.g_2.a(this, R.layout.activity_add_child);
        api = Provider.getInstance(this).provideApi();
        dialog = MUtils.getDialog(this, R.color.green);
        settingRepo = Provider.getInstance(this).provideSettingREPO();
        // Edit mode needs the "child_id" extra, stored as an Integer; the cast to int fails on any
        // other type. The child is then read from the local repository, not the server.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("child_id") != null) {
            this.editMode = true;
            child = settingRepo.GetChildById((int) getIntent().getExtras().get("child_id"));
            childUserName = child.getUserName();
        }
        else {
            child = new Child();
        }
        // The binding holds the same Child instance the handlers change. Gender, image and
        // birthday set here are exactly what send() serializes.
        binding.setActivity(this);
        binding.setItem(child);
        MUtils.setupKeyBoard(this, binding.parent);
    }

    /**
     * Opens the date picker preset to today. The chosen date comes back through onDateSet.
     */
    public void dateHandler(View v) {
        Calendar now = Calendar.getInstance();
        g_2 datePickerDialog = g_2.a(
                this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        datePickerDialog.v = false;
        datePickerDialog.J.d(now);
        i_2 DatePickerController=datePickerDialog.m;
        if(DatePickerController!=null){
            DatePickerController.a();
        }
        datePickerDialog.a(b.i.f.a_2.a(this, R.color.green));
        datePickerDialog.F = g_2.d_2.VERSION_2;
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    public void genderHandler(View v) {
        String[] genders = new String[]{
                getString(R.string.boy),
                getString(R.string.girl),
                getString(R.string.other)
        };
        e.a.a.g_2.a_2 singleDialogBuilder = new e.a.a.g_2.a_2(this);
        singleDialogBuilder.b_4 = getString(R.string.select_gender);
        io.ralbevio.R = true;
        singleDialogBuilder.S = singleDialogBuilder.T = type;
        singleDialogBuilder.c = d_2.CENTER;
        singleDialogBuilder.d = d_2.CENTER;
        singleDialogBuilder.f = d_2.CENTER;
        singleDialogBuilder.L = true;
        singleDialogBuilder.M = true;
        singleDialogBuilder.M = false;
        singleDialogBuilder.a(genders);
        // The chosen label text is stored as the gender. It comes from localized string resources,
        // so the stored value depends on the device language.
        singleDialogBuilder.E = (dialog, itemView, which, itemText) -> {
            child.setGender(String.valueOf(itemText));
            dialog.dismiss();
        };

        e.a.a.g_2 dialog = new e.a.a.g_2(singleDialogBuilder);
        dialog.show();
    }

    // Select Image from gallery or upload
    public void imageHandler(View v) {
        // Stock avatars for boys go on recycler1 and for girls on recycler2. Tapping one stores
        // its URL and clears newImage. The dialog's positive action opens the cropper with request
        // code 203 instead.
        DialogSelectImageBinding binding = (DialogSelectImageBinding) b.l.g_2.a(LayoutInflater.from(this), R.layout.dialog_select_image, null, false);
        e.a.a.g_2.a_2 dialog = new e.a.a.g_2.a_2(this);
        dialog.a(binding.getRoot(), false);
        dialog.m = getString(R.string.upload_fom_dvice);
        dialog.o = getString(R.string.cancel);
        dialog.S = dialog.T = type;
        dialog.A = (materialDialog, dialogAction) -> {
            e_2 cropBuilder = e.i.a.a.d.n.e_2.a();
            CropImageView.d_2 guidelines = CropImageView.d_2.ON;
            h_2 cropOptions = cropBuilder.b;
            cropOptions.e = guidelines;
            cropOptions.a();
            startActivityForResult(cropBuilder.a(this), 203);
        };
        dialog.B = (d2, which) -> d2.dismiss();
        final e.a.a.g_2 imageDialog = new e.a.a.g_2(dialog);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recycler1.setLayoutManager(layoutManager1);
        binding.recycler2.setLayoutManager(layoutManager2);
        SelectImageAdapter adapter1 = new SelectImageAdapter(this, boys(), image -> {
            AddChildActivity.this.child.setImage(image);
            newImage = false;
            imageDialog.dismiss();
        });
        SelectImageAdapter adapter2 = new SelectImageAdapter(this, girl(), image -> {
            AddChildActivity.this.child.setImage(image);
            newImage = false;
            imageDialog.dismiss();
        });
        binding.recycler1.setAdapter(adapter1);
        binding.recycler2.setAdapter(adapter2);
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        binding.recycler1Next.setOnClickListener(v1 -> binding.recycler1.g(boys().size() - 1));
        binding.recycler2Next.setOnClickListener(v1 -> binding.recycler2.g(girl().size() - 1));
        imageDialog.show();
    }

    // 203: crop image request, 204: crop error result
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful crop changes the child: its file path becomes the image and newImage
        // is set, so send() uploads the file.
        if (requestCode == 203) {
            CropImageView.b_2 result = e.i.a.a.d.n.e_2.a(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.c;
                child.setImage(resultUri.getPath());
                newImage = true;
            } else if (resultCode == 204) {
                Exception error = result.d;
            }
        }
    }



    @Override public void onDestroy() {
        super.onDestroy();
        // Disposing the composite cancels pending add or update requests so their callbacks do not
        // run against a destroyed activity.
        compositeDisposable.h();
    }

    @Override public void onDateSet(g_2 view, int year, int monthOfYear, int dayOfMonth) {
        String sYear = "";
        String sDay = "";
        String sMonth = "";
        sYear = year + "";
        // The month arrives zero-based, as seeded from Calendar.MONTH, so it is incremented before
        // padding. For example, month index 11 becomes "12" and day 5 becomes "05".
        monthOfYear++;
        if (monthOfYear < 10) {
            sMonth = "0" + monthOfYear;
        }else{
            sMonth = monthOfYear + "";
        }
        if (dayOfMonth < 10) {
            sDay = "0" + dayOfMonth;
        }else{
            sDay = dayOfMonth + "";
        }

        // Stored as year/month/day with a two-digit month and day.
        child.setBirthDay(sYear + "/" + sMonth + "/" + sDay);


    }
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check runs only at three or more characters and when the text differs from the
        // current name. Any earlier request is disposed first, so a late reply for old text cannot
        // overwrite the result for the new text.
        if (s.length() >= 3 && !childUserName.equals(s.toString())) {
            if (nameApi != null) {
                nameApi.h();
            }
            nameApi = settingRepo.checkUniqueUserName(s.toString())
                    .a(f.b.k.a.a_2.a())
                    .b(f.b.p.b_2.a())
                    .a(response -> {
                        // A true status means the name is free and clears the error. Otherwise an
                        // error text is set on the Child.
                        if (response.getStatus()) {
                            child.setUserNameERR(null);
                        } else {
                            child.setUserNameERR("User name found");
                        }
                    }, b0.a);
        }
    }

    public void send(View v) {
        // An empty user name stops the send before any request or dialog is shown.
        if (child.getUserName().equals("")) {
            MUtils.alert(this, getString(R.string.oops), getResources().getString(R.string.username_empty), R.color.red);
            return;
        }

        f.b.l.b_2 subscribe;
        dialog.show();
        if (editMode) {
            e0 imagePart = null;
            e0 imageURLPart = null;
            if (newImage) {
                File pic = new File(child.getImage());
                Bitmap d =  ImageUtils.compressByQuality(BitmapFactory.decodeFile(pic.getPath()), 70);
                imagePart = e0.a(w.b("image/*"), ConvertUtils.bitmap2Bytes(d, Bitmap.CompressFormat.JPEG));
            } else {
                if (child.getImage() != null && child.getImage().startsWith("http://")) {
                    imageURLPart = e0.a(w.b("text/plain"), child.getImage());
                }
            }
            // The whole Child is sent as JSON in a text part, alongside the optional image parts.
            e0 name = e0.a(w.b("text/plain"), GsonUtils.toJson(child));
            subscribe = api.updateChildProfile(imagePart, name, imageURLPart)
                    .a(f.b.k.a.a_2.a())
                    .b(f.b.p.b_2.a())
                    .a(response -> {
                        e.j.a.e_2.a.a(response);
                        if (response.getStatus()) {
                            // The server's data is parsed back into a Child and saved locally.
                            // childUserName takes the saved name, so retyping it triggers no
                            // uniqueness check.
                            Child newChild = new l().a().a(response.getData(), Child.class);
                            settingRepo.AddChild(newChild);
                            childUserName = newChild.getUserName();
                            dialog.dismiss();
                            DialogChildInfoBinding binding = (DialogChildInfoBinding) b.l.g_2.a(LayoutInflater.from(this), R.layout.dialog_child_info, null, false);
                            e.a.a.g_2.a_2 dialog = new e.a.a.g_2.a_2(this);
                            dialog.a(binding.getRoot(), false);
                            dialog.S = dialog.T = type;
                            dialog.L = false;
                            dialog.M = false;
                            dialog.M = false;
                            final e.a.a.g_2 childDialog = new e.a.a.g_2(dialog);
                            binding.setChild(newChild);
                            binding.close.setText(getString(R.string.ok));
                            // A transparent window background leaves only the custom layout's own
                            // background visible.
                            childDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            // Closing the info dialog finishes the activity.
                            binding.close.setOnClickListener(view -> {
                                finish();
                            });
                            binding.share.setOnClickListener(view -> {
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                // The subject carries the login details, user name and child code,
                                // for the recipient to sign in with.
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Hi " + newChild.getUserName() + "\n" +
                                        "Install and login to go walk for start new journey\n" +
                                        "Use this information for login:\n" +
                                        "username: " + newChild.getUserName() + "\n" +
                                        "child code: " + newChild.getUserCode() + "\n" +
                                        "you can install the go walk app from: \n" +
                                        "https://play.google.com/store/apps/details?id=io.ralbevio\n\nHurry up!");
                                startActivity(Intent.createChooser(sendIntent, "Share child data"));
                            });
                            childDialog.show();

                        } else {
                            MUtils.alert(this, getString(R.string.alert), response.getCodeMessage(), R.color.red);
                        }
                    }, throwable -> {
                        e.j.a.e_2.a.a(throwable);
                        dialog.dismiss();
                        MUtils.alert(this, getString(R.string.oops), CODE.E_500.message, R.color.red);
                    });
            compositeDisposable.c(subscribe);

        } else {
            // The analytics event is logged only for new children and before the request, so it
            // counts attempts, not successes.
            Bundle bundle = new Bundle();
            bundle.putString("Context", "AddChildActivity");
            Provider.getInstance(this).provideFirebaseAnalytics().a("ADD_CHILD", bundle);

            e0 imagePart = null;
            e0 imageURLPart = null;
            if (newImage) {
                File pic = new File(child.getImage());
                Bitmap d =  ImageUtils.compressByQuality(BitmapFactory.decodeFile(pic.getPath()), 70);
                imagePart = e0.a(w.b("image/*"), ConvertUtils.bitmap2Bytes(d, Bitmap.CompressFormat.JPEG));
            } else {
                // Unlike edit mode, only URLs under the stock avatar prefix are forwarded here.
                // Any other non-uploaded image is not sent.
                if (child.getImage() != null && child.getImage().startsWith("http://media.example/avatars")) {
                    imageURLPart = e0.a(w.b("text/plain"), child.getImage());
                }
            }

            e0 name = e0.a(w.b("text/plain"), GsonUtils.toJson(child));
            subscribe = api.addChild(imagePart, name, imageURLPart)
                    .a(f.b.k.a.a_2.a())
                    .b(f.b.p.b_2.a())
                    .a(response -> {
                        String j = GsonUtils.toJson(response);
                        e.j.a.e_2.a.a(j);
                        if (response.getStatus()) {
                            Child newChild = new l().a().a(response.getData(), Child.class);
                            settingRepo.AddChild(newChild);
                            dialog.dismiss();
                            DialogChildInfoBinding binding = (DialogChildInfoBinding) b.l.g_2.a(LayoutInflater.from(this), R.layout.dialog_child_info, null, false);
                            e.a.a.g_2.a_2 dialog = new e.a.a.g_2.a_2(this);
                            dialog.a(binding.getRoot(), false);
                            dialog.S = dialog.T = type;
                            dialog.L = false;
                            dialog.M = false;
                            dialog.M = false;
                            final e.a.a.g_2 childDialog = new e.a.a.g_2(dialog);
                            binding.setChild(newChild);
                            binding.close.setText(getString(R.string.ok));
                            childDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            binding.close.setOnClickListener(view -> {
                                finish();
                            });
                            binding.share.setOnClickListener(view -> {
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Hi " + newChild.getUserName() + "\n" +
                                        "Install and login to go walk for start new journey\n" +
                                        "Use this information for login:\n" +
                                        "username: " + newChild.getUserName() + "\n" +
                                        "child code: " + newChild.getUserCode() + "\n" +
                                        "you can install the go walk app from: \n" +
                                        "https://play.google.com/store/apps/details?id=io.ralbevio\n\nHurry up!");
                                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_intent)));
                            });
                            childDialog.show();

                        } else {
                            dialog.dismiss();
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

}
