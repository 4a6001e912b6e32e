/*
 * Stores a List<Gift> as a single JSON array string for Room and rebuilds the list of Gift objects
 * from that string.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.ralbevio.model.Gift;

import java.lang.reflect.Type;
import java.util.List;

public class GiftListConverters {
    @TypeConverter
    public static List<Gift> from(String childs) {
        Gson gson = new Gson();
        // Capturing List<Gift> in a TypeToken lets Gson create Gift elements, which erasure alone
        // would not allow.
        Type type = new TypeToken<List<Gift>>() {
        }.getType();
        return gson.fromJson(childs, type);
    }

    @TypeConverter
    public static String to(List<Gift> childs) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Gift>>() {
        }.getType();
        return gson.toJson(childs, type);
    }

}
