/*
 * Defines the concrete schema of six tables and plugs it into Room. The open helper built here
 * creates every table on a fresh file. Before a migration it drops FTS sync triggers, and after
 * migrating it compares each table's real shape with the expected one. The same six table names
 * are registered with the invalidation tracker so observers hear of writes. Afterwards,
 * clearAllTables empties them in one transaction, and dataBase() lazily creates a single
 * DataBase_Impl bound to this instance.
 */
package io.ralbevio.db;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.ralbevio.db.dao.DataBase;
import io.ralbevio.db.dao.DataBase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached table-access object; volatile so the double-checked creation in dataBase() hands other
   * threads a fully built instance.
   */
  public volatile DataBase _dataBase;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version: a fresh file is built by createAllTables,
    // while a file at version 1 runs registered migrations such as MIGRATION_1_2 before
    // validateMigration checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets these statements run without error on a file that already holds some
        // tables; each NOT NULL here must match a true flag in validateMigration or an upgraded
        // file fails that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child` (`id` INTEGER NOT NULL, `userName` TEXT, `gender` TEXT, `birthDay` TEXT, `image` TEXT, `userCode` TEXT, `email` TEXT, `stepCounts` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `password` TEXT, `passwordError` TEXT, `userNameERR` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenges` (`id` INTEGER NOT NULL, `milestone` TEXT, `route` TEXT, `childRoute` TEXT, `childRouteReturn` TEXT, `childRouteLatLngTime` TEXT, `child` TEXT, `date` TEXT, `realDate` INTEGER, `range` TEXT, `gift` TEXT, `pets` TEXT, `note` TEXT, `returnToStart` INTEGER NOT NULL, `missionImage` TEXT, `imageForce` INTEGER NOT NULL, `chileRouteDistance` REAL NOT NULL, `duration` REAL NOT NULL, `startTime` REAL NOT NULL, `step_count` INTEGER NOT NULL, `startAddress` TEXT, `endAddress` TEXT, `status` INTEGER NOT NULL, `mapImageUrl` TEXT, `now` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pets` (`id` INTEGER NOT NULL, `name` TEXT, `petImage` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gifts` (`id` INTEGER NOT NULL, `text` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rank` (`id` INTEGER NOT NULL, `type` TEXT, `userName` TEXT, `image` TEXT, `rank` TEXT, `level` INTEGER NOT NULL, `distance` TEXT, `step` TEXT, `friend` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only favorites uses AUTOINCREMENT, so SQLite never reuses an id freed by a deleted
        // favorite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        // Room's bookkeeping table keeps one row, keyed 42, holding the schema identity hash that
        // Room compares with the expected hash passed to RoomOpenHelper on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7ed9af74e0a0072f7ca970f68bd77615\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the six entity tables and keeps room_master_table, so a later createAllTables
        // rewrites its single row through INSERT OR REPLACE instead of adding a second one.
        _db.execSQL("DROP TABLE IF EXISTS `child`");
        _db.execSQL("DROP TABLE IF EXISTS `challenges`");
        _db.execSQL("DROP TABLE IF EXISTS `pets`");
        _db.execSQL("DROP TABLE IF EXISTS `gifts`");
        _db.execSQL("DROP TABLE IF EXISTS `rank`");
        _db.execSQL("DROP TABLE IF EXISTS `favorites`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the builder and can be null when none were added;
        // they run in list order once the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialised before user callbacks
        // run, so a callback that queries or observes tables finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drop the FTS content sync triggers before migrating
        final List<String> _triggers = new ArrayList<String>();
        // Trigger names are gathered and the cursor is closed before any DROP runs, so
        // sqlite_master is not changed while it is still being read.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers carrying the FTS sync prefix are dropped; this schema declares no FTS
          // tables, and the filter leaves every other trigger in place.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Each block below builds one table's expected shape, reads the real one from the file and
        // throws on any difference, so a migration that leaves a table wrong stops the open
        // instead of failing later in a query; map capacities equal the column counts, such as 13
        // for child.
        final HashMap<String, TableInfo.Column> _columnsChild = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, declared type, not-null flag and primary-key position; id is
        // NOT NULL and the first key column, while 0 marks a column outside the key.
        _columnsChild.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChild.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsChild.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsChild.put("birthDay", new TableInfo.Column("birthDay", "TEXT", false, 0));
        _columnsChild.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsChild.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0));
        _columnsChild.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsChild.put("stepCounts", new TableInfo.Column("stepCounts", "INTEGER", true, 0));
        _columnsChild.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0));
        _columnsChild.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
        _columnsChild.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsChild.put("passwordError", new TableInfo.Column("passwordError", "TEXT", false, 0));
        _columnsChild.put("userNameERR", new TableInfo.Column("userNameERR", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChild = new TableInfo("child", _columnsChild, _foreignKeysChild, _indicesChild);
        final TableInfo _existingChild = TableInfo.read(_db, "child");
        // An extra, missing or retyped column, or a flipped NOT NULL, makes the two shapes
        // unequal, and the message prints both so the difference can be read off.
        if (!_infoChild.equals(_existingChild)) {
          throw new IllegalStateException("Migration didn't properly handle child(io.ralbevio.model.Child).\n"
                  + " Expected:\n" + _infoChild + "\n"
                  + " Found:\n" + _existingChild);
        }
        final HashMap<String, TableInfo.Column> _columnsChallenges = new HashMap<String, TableInfo.Column>(25);
        _columnsChallenges.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChallenges.put("milestone", new TableInfo.Column("milestone", "TEXT", false, 0));
        _columnsChallenges.put("route", new TableInfo.Column("route", "TEXT", false, 0));
        _columnsChallenges.put("childRoute", new TableInfo.Column("childRoute", "TEXT", false, 0));
        _columnsChallenges.put("childRouteReturn", new TableInfo.Column("childRouteReturn", "TEXT", false, 0));
        _columnsChallenges.put("childRouteLatLngTime", new TableInfo.Column("childRouteLatLngTime", "TEXT", false, 0));
        _columnsChallenges.put("child", new TableInfo.Column("child", "TEXT", false, 0));
        _columnsChallenges.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        // realDate and now are the only nullable INTEGER columns in challenges, so their entries
        // carry false where the other INTEGER columns carry true.
        _columnsChallenges.put("realDate", new TableInfo.Column("realDate", "INTEGER", false, 0));
        _columnsChallenges.put("range", new TableInfo.Column("range", "TEXT", false, 0));
        _columnsChallenges.put("gift", new TableInfo.Column("gift", "TEXT", false, 0));
        _columnsChallenges.put("pets", new TableInfo.Column("pets", "TEXT", false, 0));
        _columnsChallenges.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsChallenges.put("returnToStart", new TableInfo.Column("returnToStart", "INTEGER", true, 0));
        _columnsChallenges.put("missionImage", new TableInfo.Column("missionImage", "TEXT", false, 0));
        _columnsChallenges.put("imageForce", new TableInfo.Column("imageForce", "INTEGER", true, 0));
        _columnsChallenges.put("chileRouteDistance", new TableInfo.Column("chileRouteDistance", "REAL", true, 0));
        _columnsChallenges.put("duration", new TableInfo.Column("duration", "REAL", true, 0));
        _columnsChallenges.put("startTime", new TableInfo.Column("startTime", "REAL", true, 0));
        _columnsChallenges.put("step_count", new TableInfo.Column("step_count", "INTEGER", true, 0));
        _columnsChallenges.put("startAddress", new TableInfo.Column("startAddress", "TEXT", false, 0));
        _columnsChallenges.put("endAddress", new TableInfo.Column("endAddress", "TEXT", false, 0));
        _columnsChallenges.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsChallenges.put("mapImageUrl", new TableInfo.Column("mapImageUrl", "TEXT", false, 0));
        _columnsChallenges.put("now", new TableInfo.Column("now", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenges = new TableInfo("challenges", _columnsChallenges, _foreignKeysChallenges, _indicesChallenges);
        final TableInfo _existingChallenges = TableInfo.read(_db, "challenges");
        if (!_infoChallenges.equals(_existingChallenges)) {
          throw new IllegalStateException("Migration didn't properly handle challenges(io.ralbevio.model.Challenge).\n"
                  + " Expected:\n" + _infoChallenges + "\n"
                  + " Found:\n" + _existingChallenges);
        }
        final HashMap<String, TableInfo.Column> _columnsPets = new HashMap<String, TableInfo.Column>(3);
        _columnsPets.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPets.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPets.put("petImage", new TableInfo.Column("petImage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPets = new TableInfo("pets", _columnsPets, _foreignKeysPets, _indicesPets);
        final TableInfo _existingPets = TableInfo.read(_db, "pets");
        if (!_infoPets.equals(_existingPets)) {
          throw new IllegalStateException("Migration didn't properly handle pets(io.ralbevio.model.Pet).\n"
                  + " Expected:\n" + _infoPets + "\n"
                  + " Found:\n" + _existingPets);
        }
        final HashMap<String, TableInfo.Column> _columnsGifts = new HashMap<String, TableInfo.Column>(3);
        _columnsGifts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGifts.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsGifts.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGifts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGifts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGifts = new TableInfo("gifts", _columnsGifts, _foreignKeysGifts, _indicesGifts);
        final TableInfo _existingGifts = TableInfo.read(_db, "gifts");
        if (!_infoGifts.equals(_existingGifts)) {
          throw new IllegalStateException("Migration didn't properly handle gifts(io.ralbevio.model.Gift).\n"
                  + " Expected:\n" + _infoGifts + "\n"
                  + " Found:\n" + _existingGifts);
        }
        final HashMap<String, TableInfo.Column> _columnsRank = new HashMap<String, TableInfo.Column>(9);
        _columnsRank.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRank.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsRank.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsRank.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsRank.put("rank", new TableInfo.Column("rank", "TEXT", false, 0));
        _columnsRank.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsRank.put("distance", new TableInfo.Column("distance", "TEXT", false, 0));
        _columnsRank.put("step", new TableInfo.Column("step", "TEXT", false, 0));
        _columnsRank.put("friend", new TableInfo.Column("friend", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRank = new TableInfo("rank", _columnsRank, _foreignKeysRank, _indicesRank);
        final TableInfo _existingRank = TableInfo.read(_db, "rank");
        // If MIGRATION_1_2 had not added step, the found shape would list eight rank columns
        // against the nine expected and the open would throw here.
        if (!_infoRank.equals(_existingRank)) {
          throw new IllegalStateException("Migration didn't properly handle rank(io.ralbevio.model.Rank).\n"
                  + " Expected:\n" + _infoRank + "\n"
                  + " Found:\n" + _existingRank);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(4);
        _columnsFavorites.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFavorites.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsFavorites.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsFavorites.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(_db, "favorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
          throw new IllegalStateException("Migration didn't properly handle favorites(io.ralbevio.model.FavModel).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
      }

      // Left empty, so no work runs after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "7ed9af74e0a0072f7ca970f68bd77615", "988d1450afb1a55a62b84603d52b41d1");
    // The helper gets the file name from the builder configuration (DBNAME in AppDatabase) and the
    // callback above, so every create, upgrade and open of that file passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; the returned helper opens the file only
    // when Room first asks for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; the six names
    // must match the created tables, or writes to a table left out would not notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "child","challenges","pets","gifts","rank","favorites");
  }

  @Override
  public void clearAllTables() {
    // Room's check rejects a main-thread call unless main-thread queries were allowed on the
    // builder, as AppDatabase does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes share one transaction: if any fails, setTransactionSuccessful is skipped
      // and endTransaction in finally rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `child`");
      _db.execSQL("DELETE FROM `challenges`");
      _db.execSQL("DELETE FROM `pets`");
      _db.execSQL("DELETE FROM `gifts`");
      _db.execSQL("DELETE FROM `rank`");
      _db.execSQL("DELETE FROM `favorites`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log into the main file; the cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; when this call came within an outer transaction,
      // endTransaction closed only the inner level and the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DataBase dataBase() {
    // Fast path with no lock once created; the synchronized block checks again so two racing
    // threads still build only one DataBase_Impl, which is handed this database instance.
    if (_dataBase != null) {
      return _dataBase;
    } else {
      synchronized(this) {
        if(_dataBase == null) {
          _dataBase = new DataBase_Impl(this);
        }
        return _dataBase;
      }
    }
  }
}
