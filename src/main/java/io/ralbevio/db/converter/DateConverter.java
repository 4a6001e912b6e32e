/*
 * Stores a Date as its epoch milliseconds in a Long column and turns it back into a Date. A null
 * on either side stays null.
 */
package io.ralbevio.db.converter;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
