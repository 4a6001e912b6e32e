/*
 * Maps a FavModel to a JSON string for a Room column and back, with a new default Gson on each
 * call.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import io.ralbevio.model.FavModel;

public class FavConverter {

    @TypeConverter
    public static FavModel from(String string) {
        return new Gson().fromJson(string, FavModel.class);
    }

    @TypeConverter
    public static String to(FavModel member) {
        return new Gson().toJson(member, FavModel.class);
    }

}
