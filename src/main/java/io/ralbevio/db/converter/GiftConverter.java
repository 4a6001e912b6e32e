/*
 * Serialises one Gift to JSON for storage in a Room column and reads it back, creating a Gson per
 * call.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import io.ralbevio.model.Gift;

public class GiftConverter {

    @TypeConverter
    public static Gift from(String string) {
        return new Gson().fromJson(string, Gift.class);
    }

    @TypeConverter
    public static String to(Gift member) {
        return new Gson().toJson(member, Gift.class);
    }

}
