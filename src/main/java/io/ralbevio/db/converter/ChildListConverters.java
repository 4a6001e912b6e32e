/*
 * Converts a List<Child> to one JSON array string and back for Room, in the same way as
 * ChildListConverter.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.ralbevio.model.Child;

import java.lang.reflect.Type;
import java.util.List;

public class ChildListConverters {
    @TypeConverter
    public static List<Child> from(String childs) {
        Gson gson = new Gson();
        // The TypeToken subclass captures the full generic type, so Gson fills each array element
        // as a Child.
        Type type = new TypeToken<List<Child>>() {
        }.getType();
        return gson.fromJson(childs, type);
    }

    @TypeConverter
    public static String to(List<Child> childs) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Child>>() {
        }.getType();
        return gson.toJson(childs, type);
    }

}
