/*
 * Room type converter that turns a Child into a JSON string and back, creating a new Gson for
 * every call.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import io.ralbevio.model.Child;

public class ChildConverter {

    @TypeConverter
    public static Child from(String string) {
        return new Gson().fromJson(string, Child.class);
    }

    @TypeConverter
    public static String to(Child member) {
        return new Gson().toJson(member, Child.class);
    }
}
