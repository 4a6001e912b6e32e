/*
 * A saved place with a title and coordinates, stored by Room in table favorite and mapped by Gson
 * under the same field names; the getters and setters only read and write the public fields.
 */
package io.ralbevio.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved place. Room table favorite; an id of 0 lets the database pick the key.
 */
@Entity(tableName = "favorite")
public class FavModel {
    /**
     * Gson maps this key as well, so an object parsed from JSON carries the id found there, if
     * any.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("title")
    @Expose
    public String title;

    /**
     * Coordinates missing from the JSON stay at 0.0, the default of a double field.
     */
    @SerializedName("latitude")
    @Expose
    public double latitude;

    @SerializedName("longitude")
    @Expose
    public double longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
