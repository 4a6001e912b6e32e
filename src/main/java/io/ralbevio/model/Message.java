package io.ralbevio.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.ralbevio.BR;

/**
 * One chat message with the admin. userType "user" marks a message this user sent. A new message
 * goes to the server with only message set.
 */
public class Message extends BaseObservable {
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    @SerializedName("userType")
    @Expose
    public String userType;

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUserType() {
        return userType;
    }
}
