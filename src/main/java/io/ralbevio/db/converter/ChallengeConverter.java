/*
 * Lets Room keep a whole Challenge in one text column. It writes the challenge to JSON and reads
 * it back, building a new default Gson for each call.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import io.ralbevio.model.Challenge;

public class ChallengeConverter {

    @TypeConverter
    public static Challenge from(String string) {
        return new Gson().fromJson(string, Challenge.class);
    }

    @TypeConverter
    public static String to(Challenge member) {
        return new Gson().toJson(member, Challenge.class);
    }

}
