/*
 * Data-binding model for the login and registration forms: Gson-named fields carry the request
 * values, and one error string per input holds the message the view shows. Setters of bound fields
 * call notifyPropertyChanged with the generated BR id so views refresh. Error setters turn an
 * empty message into null, so passing "" clears the shown error. The regType, loginType,
 * macaddress and firebase setters only assign and notify nothing.
 */
package io.ralbevio.model.custom;

import android.util.Patterns;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.ralbevio.BR;

public class LoginModel extends BaseObservable implements Serializable {

    /**
     * Error messages for the inputs; null means no error is shown for that field.
     */
    public String emailERR;
    public String passwordERR;
    public String relationERR;
    public String codeERR;
    public String nameERR;
    public String userNameERR;

    /**
     * Each request field is written to JSON under the key named in its annotation.
     */
    @SerializedName("email")
    public String email;

    @SerializedName("name")
    public String name;

    @SerializedName("userName")
    public String userName;

    @SerializedName("password")
    public String password;

    @SerializedName("relation")
    public String relation;

    @SerializedName("loginType")
    public String loginType;

    @SerializedName("regType")
    public String regType;

    @SerializedName("image")
    public String image;

    @SerializedName("macaddress")
    public String macaddress;

    @SerializedName("firebase")
    public String firebase;

    @SerializedName("code")
    public String code;


    public LoginModel() {
    }

    public String getEmailERR() {
        return emailERR;
    }

    public String getPasswordERR() {
        return passwordERR;
    }

    public String getRelationERR() {
        return relationERR;
    }

    public String getCodeERR() {
        return codeERR;
    }

    public String getNameERR() {
        return nameERR;
    }

    public String getUserNameERR() {
        return userNameERR;
    }

    public String getRelation() {
        return relation;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public String getUserName() {
        return userName;
    }

    public String getRegType() {
        return regType;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMacaddress() {
        return macaddress;
    }

    public String getFirebase() {
        return firebase;
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    /**
     * length() is called first, so null throws; "" becomes null and clears the error before the
     * view is notified.
     */
    public void setUserNameERR(String userNameERR) {
        if (userNameERR.length() == 0)
            userNameERR = null;
        this.userNameERR = userNameERR;
        notifyPropertyChanged(BR.userNameERR);
    }

    public void setCodeERR(String codeERR) {
        if (codeERR.length() == 0)
            codeERR = null;
        this.codeERR = codeERR;
        notifyPropertyChanged(BR.codeERR);
    }

    public void setNameERR(String nameERR) {
        if (nameERR.length() == 0)
            nameERR = null;
        this.nameERR = nameERR;
        notifyPropertyChanged(BR.nameERR);
    }


    public void setRelationERR(String relationERR) {
        if (relationERR.length() == 0)
            relationERR = null;
        this.relationERR = relationERR;
        notifyPropertyChanged(BR.relationERR);
    }

    public void setPasswordERR(String passwordERR) {
        if (passwordERR.length() == 0)
            passwordERR = null;
        this.passwordERR = passwordERR;
        notifyPropertyChanged(BR.passwordERR);
    }

    /**
     * Assigns without notifying, since no view binds this value; set it before the model is sent.
     */
    public void setRegType(String regType) {
        this.regType = regType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMacaddress(String macaddress) {
        this.macaddress = macaddress;
    }

    public void setFirebase(String firebase) {
        this.firebase = firebase;
    }

    /**
     * Same empty-to-null rule as the other error setters; passing null throws.
     */
    public void setEmailERR(String emailERR) {
        if (emailERR.length() == 0)
            emailERR = null;
        this.emailERR = emailERR;
        notifyPropertyChanged(BR.emailERR);
    }


    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }


    public void setRelation(String relation) {
        this.relation = relation;
        notifyPropertyChanged(BR.relation);
    }


    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }


    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }


    /**
     * Notifies BR.password so a two-way bound field and any listeners see the new value.
     */
    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }


    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }


}
