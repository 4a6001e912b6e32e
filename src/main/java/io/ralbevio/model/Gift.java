package io.ralbevio.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.ralbevio.BR;

/**
 * Room table gift. Gifts also travel nested in Challenge.gift through the converter, separately
 * from these rows.
 */
@Entity(tableName = "gift")
public class Gift extends BaseObservable implements Serializable {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    public int id;

    /** Empty until typed: AddGiftActivity sends a gift saved without text with an empty one. */
    @SerializedName("text")
    @Expose
    public String text = "";

    @SerializedName("image")
    @Expose
    public String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }
}
