package io.ralbevio.model;

import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a ranking list; id is the child's id. The server sends the other fields as text
 * except level. rank (the 1-based position), type (all, month, week or friend) and friend are set
 * by the client, and friends share the Room table rank with the other rows.
 */
@Entity(tableName = "rank")
public class Rank extends BaseObservable {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    public int id;

    public String type;

    @SerializedName("userName")
    @Expose
    public String userName;

    @SerializedName("image")
    @Expose
    public String image;

    public String rank;

    @SerializedName("level")
    @Expose
    public int level;

    @SerializedName("distance")
    @Expose
    public String distance;

    @SerializedName("step")
    @Expose
    public String step;

    public boolean friend;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getLevel() {
        return level;
    }

    public String getDistance() {
        return distance;
    }

    public String getStep() {
        return step;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }
}
