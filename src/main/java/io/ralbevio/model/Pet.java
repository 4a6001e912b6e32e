/*
 * Pet record from server JSON, cached in the Room table pet and bound to layouts. Only setPetImage
 * notifies observers; setName and setId just assign the value. The image arrives under the JSON
 * key "image".
 */
package io.ralbevio.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.ralbevio.BR;

@Entity(tableName = "pet")
public class Pet extends BaseObservable implements Serializable {
    /**
     * The server id is the primary key: REPLACE inserts overwrite a row with the same id, and
     * DeletePetById removes a row by it.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    public int id;


    /** Empty until typed: AddPetActivity sends a pet saved without a name with an empty one. */
    @SerializedName("name")
    @Expose
    public String name = "";


    @SerializedName("image")
    @Expose
    public String petImage;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getPetImage() {
        return petImage;
    }

    @Bindable
    public void setPetImage(String petImage) {
        this.petImage = petImage;
        notifyPropertyChanged(BR.petImage);
    }
}
