/*
 * Holds one challenge as received from the server, kept in the Room table challenge and bound to
 * layouts through data binding. Gson fills the fields from the JSON keys named in @SerializedName,
 * and Room stores them as columns; nested objects and lists go through type converters such as
 * those in the converter package. The @Bindable setters call notifyPropertyChanged so that bound
 * views refresh. The scheduled start time is not read from a stored field: getRealDate works it
 * out on each call from the date string and the end of the range string.
 */
package io.ralbevio.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.ralbevio.BR;
import io.ralbevio.enums.STATUS;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The server id is the primary key and is not generated, so it must be set before insert, and
 * saving a challenge with the same id again replaces the earlier row.
 */
@Entity(tableName = "challenge")
public class Challenge extends BaseObservable implements Serializable {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    public int id;

    /**
     * Read from the JSON key startDate. getRealDate combines it with range to produce the start
     * moment.
     */
    @SerializedName("startDate")
    @Expose
    public String date;
    @SerializedName("realDate")
    public Long realDate;
    public Long now;

    @SerializedName("step_count")
    @Expose
    public int step_count;

    @SerializedName("gift")
    @Expose
    public Gift gift;

    @SerializedName("returnToStart")
    @Expose
    public boolean returnToStart;

    @SerializedName("msg")
    @Expose
    public String note;

    @SerializedName("duration")
    @Expose
    public double duration;

    @SerializedName("chileRouteDistance")
    @Expose
    public float chileRouteDistance;


    /**
     * Room stores this flag as 0 or 1, and GetOfflineChallenges picks only rows where it is 0.
     */
    @SerializedName("imageForce")
    @Expose
    public boolean  imageForce;

    /**
     * The part after " - " gives the hour and minute for getRealDate; for example, "08:00 - 09:30"
     * yields 9:30.
     */
    @SerializedName("range")
    @Expose
    public String range;

    /**
     * Holds a STATUS code, where 0 is ACTIVE, the value the DAO's active-challenge queries match.
     */
    @SerializedName("status")
    @Expose
    public int status;

    @SerializedName("startAddress")
    @Expose
    public String startAddress;

    @SerializedName("endAddress")
    @Expose
    public String endAddress;

    @SerializedName("missionImage")
    @Expose
    public String missionImage;

    /**
     * These LatLng lists can be stored in a column only through a converter such as
     * LatLngListConverters.
     */
    @SerializedName("route")
    @Expose
    public List<LatLng> route;

    @SerializedName("milestone")
    @Expose
    public List<LatLng> milestone;

    @SerializedName("childRoute")
    @Expose
    public List<LatLng> childRoute;

    @SerializedName("childRouteReturn")
    @Expose
    public List<LatLng> childRouteReturn;

    /**
     * Date values for the child's route, stored through a list converter such as
     * DateListConverters.
     */
    @SerializedName("childRouteLatLngTime")
    @Expose
    public List<Date> childRouteLatLngTime;

    @SerializedName("mapImageUrl")
    @Expose
    public String mapImageUrl;

    @SerializedName("startTime")
    @Expose
    public double startTime;

    @SerializedName("pets")
    @Expose
    public List<Pet> pets;

    @SerializedName("child")
    @Expose
    public Child child;


    public Child getChild() {
        return child;
    }

    public void setChild(Child child) {
        this.child = child;
    }

    public int getId() {
        return id;
    }

    public void setRealDate(Long realDate) {
        this.realDate = realDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    /**
     * Returns the device clock at the moment of the call, so each call gives a fresh value.
     */
    public Long getNow() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public void setNow(Long now) {
        this.now = now;
    }

    /**
     * notifyPropertyChanged with BR.date makes every view bound to date read getDate again.
     */
    @Bindable
    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public int getStep_count() {
        return step_count;
    }

    @Bindable
    public void setStep_count(int step_count) {
        this.step_count = step_count;
        notifyPropertyChanged(BR.step_count);
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public boolean isReturnToStart() {
        return returnToStart;
    }

    @Bindable
    public void setReturnToStart(boolean returnToStart) {
        this.returnToStart = returnToStart;
        notifyPropertyChanged(BR.returnToStart);
    }

    public String getNote() {
        return note;
    }

    @Bindable
    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.note);

    }

    public double getDuration() {
        return duration;
    }

    @Bindable
    public void setDuration(double duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.duration);

    }

    public float getChileRouteDistance() {
        return chileRouteDistance;


    }

    @Bindable
    public void setChileRouteDistance(float chileRouteDistance) {
        this.chileRouteDistance = chileRouteDistance;
        notifyPropertyChanged(BR.chileRouteDistance);

    }

    public String getRange() {
        return range;
    }

    @Bindable
    public void setRange(String range) {
        this.range = range;
        notifyPropertyChanged(BR.range);

    }

    public boolean isImageForce() {
        return imageForce;
    }

    public void setImageForce(boolean imageForce) {
        this.imageForce = imageForce;
        notifyPropertyChanged(BR.imageForce);

    }

    public int getStatus() {
        return status;
    }

    @Bindable
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);

    }

    public String getStartAddress() {
        return startAddress;
    }

    @Bindable
    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
        notifyPropertyChanged(BR.startAddress);
    }

    public String getEndAddress() {
        return endAddress;
    }

    @Bindable
    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
        notifyPropertyChanged(BR.endAddress);

    }

    public String getMissionImage() {
        return missionImage;
    }

    @Bindable
    public void setMissionImage(String missionImage) {
        this.missionImage = missionImage;
        notifyPropertyChanged(BR.missionImage);
    }

    public List<LatLng> getRoute() {
        return route;
    }

    public void setRoute(List<LatLng> route) {
        this.route = route;
    }

    public List<LatLng> getMilestone() {
        return milestone;
    }

    public void setMilestone(List<LatLng> milestone) {
        this.milestone = milestone;
    }

    public List<LatLng> getChildRoute() {
        return childRoute;
    }

    @Bindable
    public void setChildRoute(List<LatLng> childRoute) {
        this.childRoute = childRoute;
        notifyPropertyChanged(BR.childRoute);
    }

    public List<LatLng> getChildRouteReturn() {
        return childRouteReturn;
    }

    @Bindable
    public void setChildRouteReturn(List<LatLng> childRouteReturn) {
        this.childRouteReturn = childRouteReturn;
        notifyPropertyChanged(BR.childRouteReturn);
    }


    public List<Date> getChildRouteLatLngTime() {
        return childRouteLatLngTime;
    }

    public void setChildRouteLatLngTime(List<Date> childRouteReturnLatLngTime) {
        this.childRouteLatLngTime = childRouteReturnLatLngTime;
    }

    public String getMapImageUrl() {
        return mapImageUrl;
    }

    public void setMapImageUrl(String mapImageUrl) {
        this.mapImageUrl = mapImageUrl;
    }

    public double getStartTime() {
        return startTime;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public List<Pet> getPets() {
        return pets;
    }

    public void setPets(List<Pet> pets) {
        this.pets = pets;
    }

    /**
     * Computes the start moment in epoch milliseconds on every call. It throws if date or range is
     * null or not in the expected shape.
     */
    public Long getRealDate() {
        return dateFromString(date);

    }

    // date is "year/month/day", the time is taken from the end of range ("... - hour:minute")
    private Long dateFromString(String dateAsString) {
        // Splits the date into year, month and day parts, so a date with fewer than three
        // slash-separated parts throws on datePart[2].
        String[] datePart = dateAsString.split("/");
        // range must contain " - " with hour:minute after it; otherwise items[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] items = range.split(" - ");
        String dateItemAsString = items[1];
        String[] dateItem = dateItemAsString.split(":");

        // The Calendar starts at the current moment in the default time zone. Seconds and
        // milliseconds are not set, so they keep the current moment's values.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, Integer.parseInt((datePart[0])));
        // Calendar months count from 0, so a month part of "04" becomes 3.
        c.set(Calendar.MONTH, Integer.parseInt((datePart[1])) - 1);
        c.set(Calendar.DAY_OF_MONTH, Integer.parseInt((datePart[2])));

        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt((dateItem[0])));
        c.set(Calendar.MINUTE, Integer.parseInt((dateItem[1])));
        long time = c.getTimeInMillis();
        return time;
    }

    /**
     * Scans STATUS in order and stops at the first matching code. Each non-matching entry sets
     * "undefine", so an unmatched status ends as "undefine". For example, status 5 returns "DONE"
     * and status 12 returns "undefine".
     */
    public String getStatusMessage() {
        String status = "";
        for (STATUS s : STATUS.values()) {
            if (s.getCode() == this.status) {
                status = s.getMessage();
                break;
            } else {
                status = "undefine";
            }
        }

        return status;
    }

    /**
     * Does the same lookup for a code passed in, and returns "undefind" when no STATUS matches.
     * For example, 6 gives "NOT COMPLETED".
     */
    public String getStatusMessage(int status) {
        String s = "";
        for (STATUS state : STATUS.values()) {
            if (state.getCode() == status) {
                s = state.getMessage();
                break;
            } else {
                s = "undefind";
            }
        }

        return s;
    }



}
