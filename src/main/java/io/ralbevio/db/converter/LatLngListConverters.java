/*
 * Stores a list of map coordinates as one JSON array string and rebuilds the list from it. Gson
 * writes each LatLng from its fields. Challenge's route, milestone and child route lists are all
 * of this type.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class LatLngListConverters {

    @TypeConverter
    public static List<LatLng> fromString(String numbersList) {
        Gson gson = new Gson();
        // The TypeToken keeps the LatLng element type, so reading produces LatLng objects and not
        // plain maps.
        Type type = new TypeToken<List<LatLng>>() {
        }.getType();
        return gson.fromJson(numbersList, type);
    }

    @TypeConverter
    public static String toString(List<LatLng> numbersList) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<LatLng>>() {
        }.getType();

        return gson.toJson(numbersList, type);
    }

}
