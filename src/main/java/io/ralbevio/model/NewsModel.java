package io.ralbevio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the news list (GetNotes data.news). The date is shown as the server sends it.
 */
public class NewsModel {
    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("desc")
    @Expose
    public String desc;

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("image")
    @Expose
    public String image;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }
}
