/*
 * Room type converter that stores a whole list of Child objects as one JSON array string and
 * rebuilds the list from it.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.ralbevio.model.Child;

import java.lang.reflect.Type;
import java.util.List;

public class ChildListConverter {

    @TypeConverter
    public static List<Child> from(String string) {
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the element type List<Child> at run time, so Gson builds
        // Child objects and not generic maps.
        Type type = new TypeToken<List<Child>>() {
        }.getType();
        return gson.fromJson(string, type);
    }

    @TypeConverter
    public static String to(List<Child> list) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Child>>() {
        }.getType();
        return gson.toJson(list, type);
    }

}
