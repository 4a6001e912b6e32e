/*
 * Turns a List<Pet> into a single JSON array string for Room and parses that string back into Pet
 * objects.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.ralbevio.model.Pet;

import java.lang.reflect.Type;
import java.util.List;

public class PetListConverters {
    @TypeConverter
    public static List<Pet> from(String childs) {
        Gson gson = new Gson();
        // The anonymous TypeToken holds List<Pet> at run time, so Gson builds each element as a
        // Pet.
        Type type = new TypeToken<List<Pet>>() {
        }.getType();
        return gson.fromJson(childs, type);
    }

    @TypeConverter
    public static String to(List<Pet> childs) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pet>>() {
        }.getType();
        return gson.toJson(childs, type);
    }

}
