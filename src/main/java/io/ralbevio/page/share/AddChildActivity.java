/*
 * Lets the user create a child record or edit an existing one, then sends it to the server and
 * stores the returned record locally. onCreate picks the mode. A "child_id" extra loads that child
 * from the settings repository and turns on edit mode; otherwise a blank Child is bound. The date,
 * gender and image handlers write into that one shared child object, and the layout observes it
 * through data binding, while onTextChanged checks the username as it is typed. send packs the
 * child as JSON, plus either an uploaded photo or an avatar URL, calls the update or add endpoint
 * according to the mode, and on success shows the saved login details with a share action.
 */
package io.ralbevio.page.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddChildActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    public ActivityAddChildBinding binding;
    public API api;
    public Child child;
    /**
     * Pending username-uniqueness request. onTextChanged disposes it before starting another, so
     * only the latest typed value can set or clear the error.
     */
    public Disposable nameApi;
    public SettingRepo settingRepo;
    /**
     * Progress dialog shown while send waits on the server; each result branch of both requests
     * dismisses it.
     */
    public MaterialDialog dialog;

    /**
     * Collects the send subscriptions so onDestroy can dispose them before their callbacks reach a
     * destroyed screen.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set only in onCreate when a child_id extra is present; send uses it to choose
     * updateChildProfile over addChild.
     */
    public boolean editMode = false;
    /**
     * True when child's image is a local path from the cropper, which send uploads as a file.
     * Picking a preset avatar sets it back to false, so send treats the image as a URL instead.
     */
    public boolean newImage = false;

    /**
     * Username the child had when it was loaded or last updated; empty for a new child.
     * onTextChanged skips the uniqueness check when the typed text equals it, so the child's own
     * unchanged name is never reported as taken.
     */
    public String childUserName = "";

    /**
     * Builds a new list of ten avatar URLs on each call, numbered from 1 to 10: loop index 0
     * yields image 1 and index 9 yields image 10.
     */
    private List<String> boys() {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            urls.add("http://media.example/avatars/boy(" + (i + 1) + ").png");
        }
        return urls;
    }
    /**
     * Same scheme as boys, for the second avatar set.
     */
    private List<String> girl() {
        List<String> girls = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            girls.add("http://media.example/avatars/girl(" + (i + 1) + ").png");
        }
        return girls;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_child);
        api = Provider.getInstance(this).provideApi();
        dialog = MUtils.getDialog(this, R.color.green);
        settingRepo = Provider.getInstance(this).provideSettingREPO();
        // Edit mode needs both an extras bundle and a child_id entry. The value is cast to int, so
        // the caller must store an Integer under that key.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("child_id") != null) {
            this.editMode = true;
            child = settingRepo.GetChildById((int) getIntent().getExtras().get("child_id"));
            // Remembered so that retyping the existing name does not count as a conflict.
            childUserName = child.getUserName();
        }
        else {
            child = new Child();
        }
        // Bound only after child is chosen, so the layout observes the same object that every
        // handler mutates.
        binding.setActivity(this);
        binding.setItem(child);
        MUtils.setupKeyBoard(this, binding.parent);
    }

    /**
     * Opens a date picker that starts on today and has today as its latest selectable date, so a
     * birthday cannot be in the future. The chosen date comes back through onDateSet.
     */
    public void dateHandler(View v) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        datePickerDialog.vibrate(false);
        datePickerDialog.setMaxDate(now);
        datePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.green));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * Shows a single-choice list of the three localized labels. The selected label text itself,
     * not its position, is stored on the child, so the stored value depends on the device
     * language.
     */
    public void genderHandler(View v) {
        String[] genders = new String[]{
                getString(R.string.boy),
                getString(R.string.girl),
                getString(R.string.other)
        };
        MaterialDialog.Builder singleDialogBuilder = new MaterialDialog.Builder(this);
        singleDialogBuilder.title(getString(R.string.select_gender));
        singleDialogBuilder.autoDismiss(true);
        singleDialogBuilder.typeface(type, type);
        singleDialogBuilder.titleGravity(GravityEnum.CENTER);
        singleDialogBuilder.contentGravity(GravityEnum.CENTER);
        singleDialogBuilder.itemsGravity(GravityEnum.CENTER);
        singleDialogBuilder.cancelable(true);
        singleDialogBuilder.canceledOnTouchOutside(true);
        singleDialogBuilder.canceledOnTouchOutside(false);
        singleDialogBuilder.items(genders);
        singleDialogBuilder.itemsCallback((dialog, itemView, which, itemText) -> {
            child.setGender(String.valueOf(itemText));
            dialog.dismiss();
        });

        MaterialDialog dialog = singleDialogBuilder.build();
        dialog.show();
    }

    // Select Image from gallery or upload
    public void imageHandler(View v) {
        // Local binding for the dialog layout; inside this method it shadows the activity's
        // binding field.
        DialogSelectImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_image, null, false);
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.customView(binding.getRoot(), false);
        dialog.positiveText(getString(R.string.upload_fom_dvice));
        dialog.negativeText(getString(R.string.cancel));
        dialog.typeface(type, type);
        // The upload button hands off to the cropper, whose result arrives in onActivityResult.
        dialog.onPositive((materialDialog, dialogAction) -> {
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this);
        });
        dialog.onNegative((d2, which) -> d2.dismiss());
        // Built before the adapters so that their click callbacks can dismiss it once an avatar is
        // picked.
        final MaterialDialog imageDialog = dialog.build();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recycler1.setLayoutManager(layoutManager1);
        binding.recycler2.setLayoutManager(layoutManager2);
        // Picking a preset avatar stores its URL on the child and clears newImage, so send sends
        // the URL rather than a file.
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
        // Each Next button scrolls to the last avatar of its list, position 9 for the ten-item
        // lists.
        binding.recycler1Next.setOnClickListener(v1 -> binding.recycler1.smoothScrollToPosition(boys().size() - 1));
        binding.recycler2Next.setOnClickListener(v1 -> binding.recycler2.smoothScrollToPosition(girl().size() - 1));
        imageDialog.show();
    }

    // 203: crop image request, 204: crop error result
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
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



    @Override public void onDestroy() {
        super.onDestroy();
        // Disposes every pending send request so that no callback dismisses dialogs or calls
        // finish on a destroyed activity. After dispose, the container disposes anything added to
        // it at once.
        compositeDisposable.dispose();
    }

    /**
     * Formats the picked date as year/month/day with two-digit month and day. The picker's month
     * is zero-based, so it is incremented first. For example, monthOfYear 2 and dayOfMonth 7
     * become "03" and "07".
     */
    @Override public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String sYear = "";
        String sDay = "";
        String sMonth = "";
        sYear = year + "";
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

        child.setBirthDay(sYear + "/" + sMonth + "/" + sDay);


    }
    /**
     * Username text-change callback. Text of three or more characters that differs from
     * childUserName starts a server check and cancels any pending one. Shorter or unchanged text
     * cancels the pending check and clears the error.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 3 && !childUserName.equals(s.toString())) {
            if (nameApi != null) {
                nameApi.dispose();
            }
            // The request runs on the io scheduler, and the result is delivered on the main
            // thread, where the child's error field is set.
            nameApi = settingRepo.checkUniqueUserName(s.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        // A true status means the name is free and the error is cleared; a false
                        // status marks the name as taken.
                        if (response.getStatus()) {
                            child.setUserNameERR(null);
                        } else {
                            child.setUserNameERR("User name found");
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        child.setUserNameERR(null);
                    });
        } else {
            if (nameApi != null) {
                nameApi.dispose();
            }
            child.setUserNameERR(null);
        }
    }

    /**
     * Requires a non-empty username, then shows the progress dialog and submits according to
     * editMode. The text part is the whole child serialized by Gson, so every field it holds,
     * including the image string, is sent along with the separate image parts.
     */
    public void send(View v) {
        if (child.getUserName() == null || child.getUserName().equals("")) {
            MUtils.alert(this, getString(R.string.oops), getResources().getString(R.string.username_empty), R.color.red);
            return;
        }

        Disposable subscribe;
        dialog.show();
        if (editMode) {
            RequestBody imagePart = null;
            RequestBody imageURLPart = null;
            // A new photo is decoded from its local path and compressed at quality 70. It is then
            // turned back into a bitmap and re-encoded as JPEG at quality 100 for the image part.
            if (newImage) {
                File pic = new File(child.getImage());
                Bitmap d =  ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(BitmapFactory.decodeFile(pic.getPath()), 70));
                imagePart = RequestBody.create(MediaType.parse("image/*"), ConvertUtils.bitmap2Bytes(d, Bitmap.CompressFormat.JPEG, 100));
            } else {
                if (child.getImage() != null && child.getImage().startsWith("http://")) {
                    imageURLPart = RequestBody.create(MediaType.parse("text/plain"), child.getImage());
                }
            }
            RequestBody name = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(child));
            subscribe = api.updateChildProfile(imagePart, name, imageURLPart)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        Logger.d(response);
                        if (response.getStatus()) {
                            // Parses the server's returned record, saves it locally, and updates
                            // childUserName so the saved name is no longer checked as a conflict.
                            Child newChild = new GsonBuilder().create().fromJson(response.getData(), Child.class);
                            settingRepo.AddChild(newChild);
                            childUserName = newChild.getUserName();
                            dialog.dismiss();
                            // Dialog showing the saved child. It cannot be cancelled, so the user
                            // leaves only through OK, which finishes the activity, or stays and
                            // uses Share.
                            DialogChildInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_child_info, null, false);
                            MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
                            dialog.customView(binding.getRoot(), false);
                            dialog.typeface(type, type);
                            dialog.cancelable(false);
                            dialog.canceledOnTouchOutside(false);
                            dialog.canceledOnTouchOutside(false);
                            final MaterialDialog childDialog = dialog.build();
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
                                // The message carries the username and child code that the child
                                // needs to log in.
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Hi " + newChild.getUserName() + "\n" +
                                        "Install and login to go walk for start new journey\n" +
                                        "Use this information for login:\n" +
                                        "username: " + newChild.getUserName() + "\n" +
                                        "child code: " + newChild.getUserCode() + "\n" +
                                        "you can install the go walk app from: \n" +
                                        "https://play.google.com/store/apps/details?id=io.ralbevio\n\nHurry up!");
                                // The body copies the subject text back out of the same intent, so
                                // both extras hold the same message.
                                sendIntent.putExtra(Intent.EXTRA_TEXT, sendIntent.getStringExtra(Intent.EXTRA_SUBJECT));
                                startActivity(Intent.createChooser(sendIntent, "Share child data"));
                            });
                            childDialog.show();

                        } else {
                            // The server rejected the update; the alert shows the response's own
                            // code message.
                            dialog.dismiss();
                            MUtils.alert(this, getString(R.string.alert), response.getCodeMessage(), R.color.red);
                        }
                    }, throwable -> {
                        // Any error from the request ends here with a generic alert.
                        Logger.d(throwable);
                        dialog.dismiss();
                        MUtils.alert(this, getString(R.string.oops), CODE.E_500.message, R.color.red);
                    });
            compositeDisposable.add(subscribe);

        } else {
            // Add mode logs an ADD_CHILD analytics event before building the request; edit mode
            // logs nothing.
            Bundle bundle = new Bundle();
            bundle.putString("Context", "AddChildActivity");
            Provider.getInstance(this).provideFirebaseAnalytics().logEvent("ADD_CHILD", bundle);

            RequestBody imagePart = null;
            RequestBody imageURLPart = null;
            if (newImage) {
                File pic = new File(child.getImage());
                Bitmap d =  ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(BitmapFactory.decodeFile(pic.getPath()), 70));
                imagePart = RequestBody.create(MediaType.parse("image/*"), ConvertUtils.bitmap2Bytes(d, Bitmap.CompressFormat.JPEG, 100));
            } else {
                // Unlike edit mode, add mode sends the text URL part only for URLs under the
                // preset avatar path.
                if (child.getImage() != null && child.getImage().startsWith("http://media.example/avatars")) {
                    imageURLPart = RequestBody.create(MediaType.parse("text/plain"), child.getImage());
                }
            }

            RequestBody name = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(child));
            subscribe = api.addChild(imagePart, name, imageURLPart)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        // The whole response is serialized to JSON just for logging.
                        String j = GsonUtils.toJson(response);
                        Logger.d(j);
                        if (response.getStatus()) {
                            // Same success handling as edit mode, except that childUserName is not
                            // updated here.
                            Child newChild = new GsonBuilder().create().fromJson(response.getData(), Child.class);
                            settingRepo.AddChild(newChild);
                            dialog.dismiss();
                            DialogChildInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_child_info, null, false);
                            MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
                            dialog.customView(binding.getRoot(), false);
                            dialog.typeface(type, type);
                            dialog.cancelable(false);
                            dialog.canceledOnTouchOutside(false);
                            dialog.canceledOnTouchOutside(false);
                            final MaterialDialog childDialog = dialog.build();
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
                                sendIntent.putExtra(Intent.EXTRA_TEXT, sendIntent.getStringExtra(Intent.EXTRA_SUBJECT));
                                // Here the chooser title comes from a string resource.
                                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_intent)));
                            });
                            childDialog.show();

                        } else {
                            dialog.dismiss();
                            // The server rejected the new child; the message comes from the
                            // response.
                            MUtils.alert(this, getString(R.string.oops), response.getCodeMessage(), R.color.red);
                        }
                    }, throwable -> {
                        Logger.d(throwable);
                        dialog.dismiss();
                        MUtils.alert(this, getString(R.string.oops), CODE.E_500.message, R.color.red);
                    });
            compositeDisposable.add(subscribe);
        }
    }

}
