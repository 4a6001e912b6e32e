/*
 * Keeps one shared Room database for the whole process, opened lazily from the file named by
 * DBNAME with the version 1 to 2 migration registered and main-thread queries allowed.
 */
package io.ralbevio.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.ralbevio.db.dao.DataBase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract DataBase dataBase();

    public static volatile AppDatabase instance;
    public static final Object LOCK = new Object();
    public static final String DBNAME = "database.db";

    /**
     * Upgrading a version 1 file adds the nullable TEXT column step to rank, which the version 2
     * schema check expects.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE rank "
                    + " ADD COLUMN step TEXT");
        }
    };

    public static AppDatabase getInstance(final Context context) {
        // Double-checked locking on LOCK means racing first callers build only one instance, while
        // later calls skip the lock entirely.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context, AppDatabase.class, DBNAME).addMigrations(MIGRATION_1_2).allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
