/*
 * Stores a list of Date values for Room as one JSON array string and parses it back. Gson writes
 * each element in its own default Date text format.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class DateListConverters {

    @TypeConverter
    public static List<Date> fromString(String date) {
        Gson gson = new Gson();
        // The TypeToken keeps List<Date> intact at run time, so each array element is read back as
        // a Date.
        Type type = new TypeToken<List<Date>>() {
        }.getType();
        return gson.fromJson(date, type);
    }

    @TypeConverter
    public static String toString(List<Date> date) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Date>>() {
        }.getType();

        return gson.toJson(date, type);
    }

}
