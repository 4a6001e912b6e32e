/*
 * Keeps a List<FavModel> in one Room text column as a JSON array and turns that array back into a
 * list.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.ralbevio.model.FavModel;

import java.lang.reflect.Type;
import java.util.List;

public class FavListConverters {
    @TypeConverter
    public static List<FavModel> from(String childs) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass records List<FavModel>, so Gson knows to build FavModel
        // elements when reading.
        Type type = new TypeToken<List<FavModel>>() {
        }.getType();
        return gson.fromJson(childs, type);
    }

    @TypeConverter
    public static String to(List<FavModel> childs) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<FavModel>>() {
        }.getType();
        return gson.toJson(childs, type);
    }

}
