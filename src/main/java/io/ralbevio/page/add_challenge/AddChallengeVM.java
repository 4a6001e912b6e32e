/*
 * Keeps the form state and actions for adding or editing a challenge: picking pet, child and gift,
 * date, time range, and saving. The activity calls init for a new route or init_editMode for a
 * loaded challenge, and both must run before any click handler because those handlers use
 * activity, challenge and dialog. Pet, child and gift live in static observable fields that the
 * chooser fragments update through BusUtils tags. save() copies those selections and the route
 * into the challenge, checks required fields in a fixed order, and then updates or creates the
 * challenge through SettingRepo.
 */
package io.ralbevio.page.add_challenge;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BusUtils;
import com.borax12.materialdaterangepicker.time.RadialPickerLayout;
import com.borax12.materialdaterangepicker.time.TimePickerDialog;
import com.google.android.gms.maps.model.LatLng;
import com.orhanobut.logger.Logger;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.ralbevio.R;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.page.share.ChildFragment;
import io.ralbevio.page.share.GiftFragment;
import io.ralbevio.page.share.PetFragment;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddChallengeVM extends AndroidViewModel implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    /**
     * Static, so all instances and the static bus handlers share one current selection. The layout
     * reads these fields through the class.
     */
    public static ObservableField<Pet> pet = new ObservableField<>();
    public static ObservableField<Child> child = new ObservableField<>();
    public static ObservableField<Gift> gift = new ObservableField<>();

    /**
     * Default text for the start and end times.
     */
    public String mStart = "00:00", mEnd = "00:00";
    public AddChallengeActivity activity;
    public Challenge challenge;
    public CompositeDisposable compositeDisposable;
    public MaterialDialog dialog;
    /**
     * False for a new challenge and true after init_editMode. save() branches on it.
     */
    public MutableLiveData<Boolean> editMode = new MutableLiveData<>();
    public SettingRepo settingRepo;
    public MapRepo mapRepo;
    public List<LatLng> latLngs;

    public AddChallengeVM(Application application) {
        super(application);
        editMode.setValue(Boolean.valueOf(false));
        this.mapRepo = Provider.getInstance(application).provideMapRepo();
        this.settingRepo = Provider.getInstance(application).provideSettingREPO();
        this.compositeDisposable = new CompositeDisposable();
        // Registers the instance so BusUtils can deliver the tagged events below. onCleared undoes
        // this.
        BusUtils.register(this);
    }

    @Override
    protected void onCleared() {
        BusUtils.unregister(this);
    }

    /**
     * Receives the pet picked in PetFragment. The field is set only when the object reference
     * differs, which avoids a redundant change notification. The method always returns true.
     */
    @BusUtils.Bus(tag = "clickedPet")
    public static boolean clickedPet(Pet pet) {
        if (pet != AddChallengeVM.pet.get()) {
            AddChallengeVM.pet.set(pet);
        }
        return true;
    }

    /**
     * Same pattern as clickedPet, for the child chosen in ChildFragment.
     */
    @BusUtils.Bus(tag = "clickedChild")
    public static boolean clickedChild(Child _child) {
        if (_child != child.get()) {
            child.set(_child);
        }
        return true;
    }

    /**
     * Same pattern as clickedPet, for the gift chosen in GiftFragment.
     */
    @BusUtils.Bus(tag = "clickedGift")
    public static boolean clickedGift(Gift _gift) {
        if (_gift != gift.get()) {
            gift.set(_gift);
        }
        return true;
    }

    public void chooseChild(View view) {
        new ChildFragment().show(activity.getSupportFragmentManager(), "chooseChild");
    }

    public void chooseGift(View view) {
        new GiftFragment().show(activity.getSupportFragmentManager(), "chooseGift");
    }


    public void choosePet(View view) {
        PetFragment.newInstance().show(activity.getSupportFragmentManager(), "choosePet");
    }

    /**
     * Sets up a new challenge. It seeds the shared selections from the prepared challenge and
     * reverse-geocodes the first and last route points into the start and end addresses. Each
     * lookup writes its result on an io thread whenever it finishes. Until both have landed,
     * save() reports a missing address. A lookup failure is only logged, so that address stays
     * empty.
     */
    public void init(AddChallengeActivity activity, List<LatLng> dir, Challenge challenge) {
        this.latLngs = dir;
        this.activity = activity;
        this.challenge = challenge;
        pet.set(challenge.getPets().get(0));
        child.set(challenge.getChild());
        gift.set(challenge.getGift());
        Disposable disposable1 = mapRepo.
                getAddress(dir.get(0))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    challenge.setStartAddress(s);
                }, throwable -> {
                    Logger.d(throwable);
                });

        Disposable disposable2 = mapRepo.
                getAddress(dir.get(dir.size() - 1))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    challenge.setEndAddress(s);
                }, throwable -> {
                    Logger.d(throwable);
                });

        compositeDisposable.add(disposable1);
        compositeDisposable.add(disposable2);

        // Progress dialog shown while save() waits on the server.
        dialog = MUtils.getDialog(activity, R.color.red);

    }

    /**
     * Edit mode needs no address lookup, because the loaded challenge already has its addresses.
     * The route comes from its stored milestones, and it must contain at least one pet.
     */
    public void init_editMode(AddChallengeActivity activity, Challenge challenge) {
        this.editMode.setValue(Boolean.valueOf(true));
        this.challenge = challenge;
        this.activity = activity;
        this.latLngs = challenge.getMilestone();
        pet.set(challenge.getPets().get(0));
        gift.set(challenge.getGift());
        child.set(challenge.getChild());
        dialog = MUtils.getDialog(activity, R.color.red);
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so month index 2 with day 5 becomes "year/03/05" after
        // adding one and zero-padding both parts.
        monthOfYear += 1;
        String m = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "";
        String d = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
        challenge.setDate(year + "/" + m + "/" + d);
    }


    /**
     * Builds "HH:mm - HH:mm" from the range picker. Only the hour strings are compared as
     * integers. For example, 09:30 to 11:05 gives 11 > 9 and stores "09:30 - 11:05". An end hour
     * equal to or below the start hour shows an alert and clears the range, so save() then asks
     * for a time.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int hourOfDayEnd, int minuteEnd) {

        StringBuilder start = new StringBuilder();
        if (hourOfDay < 10) {
            start.append("0");
        } else start.append("");
        String start_h = start.append(hourOfDay).toString();

        StringBuilder start_m = new StringBuilder();
        if (minute < 10) {
            start_m.append("0");
        } else start_m.append("");
        String start_minute = start_m.append(minute).toString();


        StringBuilder end = new StringBuilder();
        if (hourOfDayEnd < 10) {
            end.append("0");
        } else end.append("");
        String end_h = end.append(hourOfDayEnd).toString();

        String end_minute = minuteEnd < 10 ? "0" + minuteEnd : "" + minuteEnd;

        if (Integer.valueOf(end_h) <= Integer.valueOf(start_h)) {
            MUtils.alert(activity, activity.getString(R.string.oops), activity.getString(R.string.finish_time_bust_bigger), R.color.red);
            this.challenge.setRange("");
        } else {
            String r = start_h + ":" + start_minute + " - " + end_h + ":" + end_minute;
            challenge.setRange(r);
        }

    }


    @SuppressLint("CheckResult")
    public void save(View __) {

        // Copies the current shared selections and route into the challenge first, so changes made
        // in the choosers since init are the ones validated and sent.
        challenge.setMilestone(latLngs);
        challenge.setChild(child.get());
        List<Pet> pets = new ArrayList<>();
        pets.add(pet.get());
        challenge.setPets(pets);
        challenge.setGift(gift.get());

        // The checks run in order, and only the first failing one shows its alert: child, start
        // address, end address, date, then time range. The child check matches the "select child"
        // name set by the activity.
        if (challenge.getChild().getUserName().equals("select child")) {
            MUtils.alert(activity, activity.getString(R.string.oops), activity.getString(R.string.select_child), R.color.red);

        } else if (challenge.getStartAddress() == null || challenge.getStartAddress().isEmpty()) {

            MUtils.alert(activity, activity.getString(R.string.oops), activity.getString(R.string.enter_start_address), R.color.red);


        } else if (challenge.getEndAddress() == null || challenge.getEndAddress().isEmpty()) {

            MUtils.alert(activity, activity.getString(R.string.oops), activity.getString(R.string.enter_end_address), R.color.red);


        } else if (challenge.getDate() == null || challenge.getDate().isEmpty()) {

            MUtils.alert(activity, activity.getString(R.string.oops), activity.getString(R.string.select_date), R.color.red);

        } else if (challenge.getRange() == null || challenge.getRange().isEmpty()) {

            MUtils.alert(activity, activity.getString(R.string.oops), activity.getString(R.string.select_time), R.color.red);

        } else if (editMode.getValue()) {
            // edit challenge
            dialog.show();
            // Update path: after the server accepts the change, the same challenge goes to
            // settingRepo.AddChallenge and the screen closes. A failure dismisses the progress
            // dialog and shows the E_500 message.
            settingRepo.updateChallenge(challenge).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        settingRepo.AddChallenge(challenge);
                        dialog.dismiss();
                        activity.finish();
                    }, throwable -> {
                        dialog.dismiss();
                        Logger.d(throwable);
                        MUtils.alert(activity, activity.getString(R.string.oops), CODE.E_500.message, R.color.red);
                    });

        } else {
            //set challenge
            Bundle bundle = new Bundle();
            // Records an ADD_CHALLENGE analytics event tagged with this screen before the create
            // request is sent.
            bundle.putString("Context", "AddChallengeActivity");
            Provider.getInstance(activity).provideFirebaseAnalytics().logEvent("ADD_CHALLENGE", bundle);
            dialog.show();
            settingRepo.addChallenge(challenge).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        // The server returns the new challenge's id under data.id, and it is set
                        // before the challenge goes to settingRepo.AddChallenge. Posting
                        // "clearPoints" lets any registered subscriber reset the route points
                        // before the screen closes.
                        challenge.setId(res.getData().get("id").getAsInt());
                        settingRepo.AddChallenge(challenge);
                        dialog.dismiss();
                        BusUtils.post("clearPoints");
                        activity.finish();
                    }, throwable -> {
                        dialog.dismiss();
                        Logger.d(throwable);
                        MUtils.alert(activity, activity.getString(R.string.oops), CODE.E_500.message, R.color.red);
                    });

        }


    }

    public void selectDate(View view) {
        Calendar calendar = Calendar.getInstance();
        // Opens on today's date, and setMinDate blocks picking earlier days. onDateSet receives
        // the choice.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                AddChallengeVM.this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setAccentColor(ContextCompat.getColor(activity, R.color.red));
        datePickerDialog.setMinDate(calendar);

        datePickerDialog.vibrate(false);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");

    }

    public void selectTimeRange(View view) {
        Calendar s = Calendar.getInstance();
        Calendar e = Calendar.getInstance();
        // The default end is three hours after the current time. Near midnight it wraps, for
        // example 22:15 becomes 01:15, which onTimeSet would reject because its hour is lower.
        e.add(Calendar.HOUR_OF_DAY, 3);
        int sh = s.get(Calendar.HOUR_OF_DAY);
        int sm = s.get(Calendar.MINUTE);

        int eh = e.get(Calendar.HOUR_OF_DAY);
        int em = e.get(Calendar.MINUTE);

        // The true argument selects a 24-hour clock. This picker comes from the range library,
        // whose callback passes both start and end to onTimeSet.
        TimePickerDialog d = TimePickerDialog.newInstance(AddChallengeVM.this, sh, sm, true, eh, em);
        d.vibrate(false);
        d.setAccentColor(ContextCompat.getColor(activity, R.color.red));
        d.show(activity.getFragmentManager(), "Timepickerdialog");

    }

}
