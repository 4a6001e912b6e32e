/*
 * Holds a child account: profile data read from server JSON, the input of the login form, and the
 * error texts that form shows. It is a Room entity in table child and a data binding observable,
 * and its @Bindable setters notify so bound fields and error labels refresh. Every public field
 * becomes a column, including password and the two error strings. ChildConverter's plain Gson also
 * writes every one of them, since neither Room nor that Gson is told to skip any.
 */
package io.ralbevio.model;

import android.annotation.SuppressLint;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.ralbevio.BR;

@SuppressLint("ParcelCreator")
@Entity(tableName = "child")
public class Child extends BaseObservable implements Serializable {


    /**
     * Room and Gson use this no-arg constructor before filling fields, so gender keeps "boy" when
     * the JSON has no gender key.
     */
    public Child() {
    }

    public String passwordError;

    public String userNameERR;

    @PrimaryKey
    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("userName")
    @Expose
    public String userName;

    public String password;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("gender")
    @Expose
    public String gender = "boy";

    @SerializedName("rank")
    @Expose
    public int rank;

    /**
     * Read from the JSON key "step", while distance comes from "distance".
     */
    @SerializedName("step")
    @Expose
    public int stepCounts;

    @SerializedName("distance")
    @Expose
    public int distance;

    /**
     * Read from the JSON key "code".
     */
    @SerializedName("code")
    @Expose
    public String userCode;

    @SerializedName("birthDay")
    @Expose
    public String birthDay;

    @SerializedName("avatar")
    @Expose
    public String image;

    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    @Bindable
    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);

    }

    public String getPassword() {
        return password;
    }

    @Bindable
    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public String getEmail() {
        return email;
    }

    @Bindable
    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);

    }

    public String getGender() {
        return gender;
    }

    @Bindable
    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    public int getRank() {
        return rank;
    }

    /**
     * setRank and the setters below it through setUserCode only assign and send no change
     * notification.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getStepCounts() {
        return stepCounts;
    }

    public void setStepCounts(int stepCounts) {
        this.stepCounts = stepCounts;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getBirthDay() {
        return birthDay;
    }

    @Bindable
    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
        notifyPropertyChanged(BR.birthDay);

    }

    public String getImage() {
        return image;
    }

    @Bindable
    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    public String getUserNameERR() {
        return userNameERR;
    }

    @Bindable
    public void setUserNameERR(String userNameERR) {
        this.userNameERR = userNameERR;
        notifyPropertyChanged(BR.userNameERR);
    }

    @Bindable
    public String getPasswordError() {
        return passwordError;
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
        notifyPropertyChanged(BR.passwordError);
    }

}
