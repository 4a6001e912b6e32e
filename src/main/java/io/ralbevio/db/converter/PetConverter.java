/*
 * Writes one Pet to a JSON string for a Room column and reads it back, using a fresh Gson each
 * time.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import io.ralbevio.model.Pet;

public class PetConverter {

    @TypeConverter
    public static Pet from(String string) {
        return new Gson().fromJson(string, Pet.class);
    }

    @TypeConverter
    public static String to(Pet member) {
        return new Gson().toJson(member, Pet.class);
    }

}
