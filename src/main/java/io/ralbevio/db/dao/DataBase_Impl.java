/*
 * Implements the DataBase interface on a RoomDatabase, moving Pet, Child, Gift, Challenge, Rank
 * and FavModel objects to and from rows of six tables. The constructor builds one insertion
 * adapter for each model and one reusable DELETE statement for each delete method. The Add methods
 * push models through those adapters inside a transaction. The Delete methods bind an id where
 * they need one and run their statement the same way. Reads come in three forms: LiveData that the
 * invalidation tracker re-runs after writes to its table, plain methods that query on the calling
 * thread, and a Single that queries when it is subscribed.
 */
package io.ralbevio.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import io.ralbevio.db.converter.ChildConverter;
import io.ralbevio.db.converter.DateListConverters;
import io.ralbevio.db.converter.GiftConverter;
import io.ralbevio.db.converter.LatLngListConverters;
import io.ralbevio.db.converter.PetListConverters;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.FavModel;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.model.Rank;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields below are declared with the raw EntityInsertionAdapter type, so each call
 * that hands them a model or a List is an unchecked call. This annotation keeps those warnings off
 * for the whole class.
 */
@SuppressWarnings("unchecked")
public final class DataBase_Impl implements DataBase {
  /**
   * Every adapter, delete statement and query in this class is built on this one database. The Add
   * and Delete methods open and end their transactions on it. The LiveData readers get their
   * refresh signals from its invalidation tracker, which sees the writes made through it.
   */
  public final RoomDatabase __db;

  /**
   * Writes Pet rows into pets. Like the five adapters after it, it is created once in the
   * constructor and shared by the single and the list Add method of its model. Each call acquires
   * the adapter's INSERT statement and binds fresh values onto it.
   */
  public final EntityInsertionAdapter __insertionAdapterOfPet;

  /**
   * Writes Child rows and is shared by AddChild and AddChildes. A change to its column binding
   * therefore changes the single path and the batch path together.
   */
  public final EntityInsertionAdapter __insertionAdapterOfChild;

  /**
   * Writes Gift rows for AddGift and AddGifts. The Challenge adapter does not use it: a Challenge
   * keeps its gift as a converted string in its own row.
   */
  public final EntityInsertionAdapter __insertionAdapterOfGift;

  /**
   * Writes Challenge rows for AddChallenge and AddChallenges, turning the list and object fields
   * into strings through the converter classes as it binds them.
   */
  public final EntityInsertionAdapter __insertionAdapterOfChallenge;

  /**
   * Writes Rank rows into the rank table. AddFriend and AddRanks both go through it, so a friend
   * and a ranking entry land in the same table and differ only in their column values.
   */
  public final EntityInsertionAdapter __insertionAdapterOfRank;

  /**
   * Writes FavModel rows into favorites. Its INSERT is the only one here that wraps the id in
   * nullif, which lets the database pick a key when the model's id is 0.
   */
  public final EntityInsertionAdapter __insertionAdapterOfFavModel;

  /**
   * Each SharedSQLiteStatement field holds one DELETE. acquire hands out its compiled statement
   * and release gives it back. A statement that is never released stays marked in use, and later
   * acquires compile a new one instead of reusing it. This one takes a single id argument.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeletePetById;

  /**
   * Takes no arguments. DeleteAllPets runs it as it stands, and it empties the whole pets table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPets;

  /**
   * Empties the child table. Challenge rows hold their own converted copy of a Child, so they are
   * not affected.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllChildes;

  /**
   * Empties gifts for DeleteAllGits. Challenges keep their gift as a string in their own row, so
   * they keep it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllGits;

  /**
   * Deletes one gift. DeleteGiftById binds the id at position 1 before it runs the statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteGiftById;

  /**
   * Empties challenges, whatever their status: active, finished or status 9 rows alike.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllChallenges;

  /**
   * Removes one row of the rank table by id. This is the table that both AddFriend and AddRanks
   * write to.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFriendById;

  /**
   * Empties the rank table, friend rows included, since friends and ranks share that table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRank;

  /**
   * Empties favorites, including every row whose key the database assigned through nullif.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllFav;

  /**
   * Deletes one favorite by id. That id is either the one the caller passed to AddFav or the key
   * the database assigned.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFavById;

  /**
   * Only builds objects; no SQL runs here. Each createQuery text is compiled the first time its
   * adapter or statement is acquired, so an error in a query string shows up on the first matching
   * Add or Delete call, not when the object is constructed.
   */
  public DataBase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPet = new EntityInsertionAdapter<Pet>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: if the new row clashes with an existing row on its primary key or a
        // unique key, SQLite deletes the old row and writes this one. AddPet with an existing key
        // therefore acts as an overwrite instead of failing. The three placeholders are filled by
        // bind below, left to right.
        return "INSERT OR REPLACE INTO `pets`(`id`,`name`,`petImage`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet value) {
        // The id is bound as given, so an id of 0 is stored as 0. Compare the favorites adapter,
        // where nullif turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        // A null name is written as SQL NULL. bindString is only reached with a non-null value,
        // because Android's bindString throws IllegalArgumentException on null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPetImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPetImage());
        }
      }
    };
    this.__insertionAdapterOfChild = new EntityInsertionAdapter<Child>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns, matched one for one by bind positions 1 to 13 below. As with pets, a
        // row that clashes on a key replaces the stored row instead of being rejected.
        return "INSERT OR REPLACE INTO `child`(`id`,`userName`,`gender`,`birthDay`,`image`,`userCode`,`email`,`stepCounts`,`distance`,`rank`,`password`,`passwordError`,`userNameERR`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Child value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getBirthDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthDay());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getUserCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        // stepCounts, distance and rank are bound with bindLong and no null check. A Child with
        // 4200 steps is stored as the integer 4200, and the readers take it back with getInt.
        stmt.bindLong(8, value.getStepCounts());
        stmt.bindLong(9, value.getDistance());
        stmt.bindLong(10, value.getRank());
        if (value.getPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPassword());
        }
        if (value.getPasswordError() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPasswordError());
        }
        if (value.getUserNameERR() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserNameERR());
        }
      }
    };
    this.__insertionAdapterOfGift = new EntityInsertionAdapter<Gift>(__db) {
      @Override
      public String createQuery() {
        // The same replace-on-conflict insert as pets, over the columns id, text and image.
        return "INSERT OR REPLACE INTO `gifts`(`id`,`text`,`image`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gift value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }

      }
    };
    this.__insertionAdapterOfChallenge = new EntityInsertionAdapter<Challenge>(__db) {
      @Override
      public String createQuery() {
        // Twenty-five columns, bound by position in exactly this order. The readers find the same
        // columns by name instead. Renaming a column means changing this list, the matching bind
        // index, and the getColumnIndexOrThrow lookup in every Challenge query.
        return "INSERT OR REPLACE INTO `challenges`(`id`,`milestone`,`route`,`childRoute`,`childRouteReturn`,`childRouteLatLngTime`,`child`,`date`,`realDate`,`range`,`gift`,`pets`,`note`,`returnToStart`,`missionImage`,`imageForce`,`chileRouteDistance`,`duration`,`startTime`,`step_count`,`startAddress`,`endAddress`,`status`,`mapImageUrl`,`now`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Challenge value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // milestone, route, childRoute and childRouteReturn all pass through LatLngListConverters,
        // so these four columns share one string format, which fromString has to parse back in the
        // readers. When the converter returns null, the column is stored as NULL.
        _tmp = LatLngListConverters.toString(value.getMilestone());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = LatLngListConverters.toString(value.getRoute());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = LatLngListConverters.toString(value.getChildRoute());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = LatLngListConverters.toString(value.getChildRouteReturn());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        // The per-point times use a separate converter, DateListConverters. This column's string
        // format is therefore independent of the coordinate lists above it.
        _tmp_4 = DateListConverters.toString(value.getChildRouteLatLngTime());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5;
        // The whole Child is stored as one string inside the challenge row, not as a reference
        // into the child table. Later updates or deletes in the child table leave this copy
        // unchanged.
        _tmp_5 = ChildConverter.to(value.getChild());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        // realDate is a boxed Long. Checking it for null first keeps bindLong from unboxing null,
        // which would throw NullPointerException inside insert and roll back the surrounding
        // transaction.
        if (value.getRealDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRealDate());
        }
        if (value.getRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRange());
        }
        final String _tmp_6;
        // The gift and the pets list are also stored as converted strings in this row. Saving a
        // Challenge therefore writes nothing to the gifts or pets tables.
        _tmp_6 = GiftConverter.to(value.getGift());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = PetListConverters.to(value.getPets());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        if (value.getNote() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNote());
        }
        final int _tmp_8;
        // The flag is stored as an integer: true as 1, false as 0. The readers turn it back with
        // != 0, so any non-zero stored value reads as true.
        _tmp_8 = value.isReturnToStart() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        if (value.getMissionImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMissionImage());
        }
        final int _tmp_9;
        _tmp_9 = value.isImageForce() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        // chileRouteDistance, duration and startTime are bound as doubles. The readers take
        // duration and startTime back with getDouble, but chileRouteDistance with getFloat.
        stmt.bindDouble(17, value.getChileRouteDistance());
        stmt.bindDouble(18, value.getDuration());
        stmt.bindDouble(19, value.getStartTime());
        // step_count is bound without a null check, like status further down, so every written row
        // has a number in both columns.
        stmt.bindLong(20, value.getStep_count());
        if (value.getStartAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEndAddress());
        }
        // status is the value the readers filter on: exactly 0 for GetActiveChallenges, anything
        // else for GetChallengesNotActive, exactly 9 for GetOfflineChallenges, and any value for
        // GetChallenges. A Challenge saved with status 9 therefore appears in both the not-active
        // and the offline reads.
        stmt.bindLong(23, value.getStatus());
        if (value.getMapImageUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMapImageUrl());
        }
        // now, like realDate, is a nullable Long and is checked before unboxing. The readers use
        // isNull so that a stored NULL comes back as null and not as 0.
        if (value.getNow() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getNow());
        }
      }
    };
    this.__insertionAdapterOfRank = new EntityInsertionAdapter<Rank>(__db) {
      @Override
      public String createQuery() {
        // Nine columns. Unlike the child table, this table keeps rank, distance and step as
        // strings bound with bindString, while level is a number and friend is a 1 or 0 flag.
        return "INSERT OR REPLACE INTO `rank`(`id`,`type`,`userName`,`image`,`rank`,`level`,`distance`,`step`,`friend`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rank value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getRank() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRank());
        }
        stmt.bindLong(6, value.getLevel());
        if (value.getDistance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistance());
        }
        if (value.getStep() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStep());
        }
        // friend is stored as 1 when isFriend returns true and as 0 otherwise, the same encoding
        // the Challenge flags use.
        final int _tmp;
        _tmp = value.isFriend() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__insertionAdapterOfFavModel = new EntityInsertionAdapter<FavModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL before the insert. For example, AddFav with
        // id 0 passes NULL as the key, so an integer primary key gets a value chosen by SQLite.
        // AddFav with id 7 inserts, or replaces, the row whose key is 7.
        return "INSERT OR REPLACE INTO `favorites`(`id`,`title`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Latitude and longitude are bound as doubles with no null check, and GetAllFav reads them
        // back with getDouble.
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
      }
    };
    // DeletePetById fills the single placeholder after acquire and before the statement runs. The
    // compiled statement is reused across calls, and each bind replaces the previous id.
    this.__preparedStmtOfDeletePetById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from pets where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from pets";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChildes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from child";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from gifts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGiftById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from gifts where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChallenges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from challenges";
        return _query;
      }
    };
    // Although it is named for friends, this statement deletes from rank, the same table AddRanks
    // fills.
    this.__preparedStmtOfDeleteFriendById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from rank where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRank = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from rank";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from favorites";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from favorites where id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert inside a transaction. setTransactionSuccessful runs only if insert returns
   * normally, and endTransaction in finally then commits. If insert throws, the flag is never set,
   * so endTransaction rolls back and the exception reaches the caller.
   */
  @Override
  public void AddPet(Pet pet) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPet.insert(pet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as AddPet. A Child that clashes on a key replaces the stored row in
   * all thirteen columns, so a column left null on the new object becomes NULL.
   */
  @Override
  public void AddChild(Child child) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfChild.insert(child);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted inside one transaction, so either every Child is written or, if one
   * insert throws, none are. Rows are written in list order, so duplicates resolve to the last
   * one: ids 3 and 3 leave a single row holding the second Child.
   */
  @Override
  public void AddChildes(List<Child> childes) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfChild.insert(childes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list form of AddPet. Every element goes through the same adapter inside one transaction,
   * so a failure on any Pet leaves pets as it was before the call.
   */
  @Override
  public void AddPets(List<Pet> pets) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPet.insert(pets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one Gift. The tracker refreshes observers of GetGifts once the transaction
   * has ended.
   */
  @Override
  public void AddGift(Gift gift) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGift.insert(gift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The batch form of AddGift, in one transaction. An empty list begins and commits a transaction
   * that writes nothing.
   */
  @Override
  public void AddGifts(List<Gift> gifts) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGift.insert(gifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one Challenge, with its routes, child, gift and pets turned into strings by the
   * adapter's bind. If a converter throws during bind, the exception leaves insert, the success
   * flag is never set and the row is not written.
   */
  @Override
  public void AddChallenge(Challenge challenge) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallenge.insert(challenge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all challenges in one transaction, each replacing any stored row it clashes with.
   * Observers of the challenge LiveData readers are told of the change once, after the transaction
   * ends, not once per row.
   */
  @Override
  public void AddChallenges(List<Challenge> challenges) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallenge.insert(challenges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a Rank into the rank table through the same adapter as AddRanks. There is no separate
   * friends table, and DeleteFriendById removes rows from this same table.
   */
  @Override
  public void AddFriend(Rank rank) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRank.insert(rank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every Rank in one transaction. A list holding ids 4, 4 and 5 leaves two rows: id 4
   * with the second element's values, and id 5.
   */
  @Override
  public void AddRanks(List<Rank> ranks) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRank.insert(ranks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves one favorite. With id 0 the database assigns the key, so saving the same 0-id model
   * twice creates two rows. With a non-zero id, the row with that key is replaced.
   */
  @Override
  public void AddFav(FavModel favModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavModel.insert(favModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each FavModel in turn within one transaction. Two elements with id 0 become two new
   * rows with database-chosen keys, while two elements with id 5 leave one row holding the later
   * element.
   */
  @Override
  public void AddFavs(List<FavModel> favModels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavModel.insert(favModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the id before beginning the transaction. The statement is released in finally after
   * endTransaction, so it returns to the shared slot even when the delete throws. An id with no
   * matching row deletes nothing and raises no error, and the row count from executeUpdateDelete
   * is not returned.
   */
  @Override
  public void DeletePetById(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePetById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePetById.release(_stmt);
    }
  }

  /**
   * Removes every row of pets inside a transaction. Once it ends, active observers of GetPets
   * receive an empty list when the tracker re-runs their query.
   */
  @Override
  public void DeleteAllPets() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPets.release(_stmt);
    }
  }

  /**
   * Clears the child table. GetChilds and GetLiveChildById observers then see an empty list or
   * null, while Challenge rows keep their embedded Child strings.
   */
  @Override
  public void DeleteAllChildes() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChildes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChildes.release(_stmt);
    }
  }

  /**
   * Empties the gifts table. Only the gifts table changes, so challenge observers are not
   * re-queried.
   */
  @Override
  public void DeleteAllGits() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGits.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGits.release(_stmt);
    }
  }

  /**
   * Deletes the gift with the given id, using the same acquire, bind, run and release order as
   * DeletePetById. An id of 0 matches only a row stored with id 0.
   */
  @Override
  public void DeleteGiftById(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGiftById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGiftById.release(_stmt);
    }
  }

  /**
   * Deletes every challenge row, so every challenge LiveData reader re-runs and yields an empty
   * list.
   */
  @Override
  public void DeleteAllChallenges() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChallenges.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChallenges.release(_stmt);
    }
  }

  /**
   * Deletes by id from the rank table. Any Rank row with that id is removed, whether it was
   * written by AddFriend or by AddRanks.
   */
  @Override
  public void DeleteFriendById(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriendById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFriendById.release(_stmt);
    }
  }

  /**
   * Deletes every rank row, friends and ranking entries alike.
   */
  @Override
  public void DeleteAllRank() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRank.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRank.release(_stmt);
    }
  }

  /**
   * Empties favorites, and GetAllFav observers then receive an empty list.
   */
  @Override
  public void DeleteAllFav() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFav.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFav.release(_stmt);
    }
  }

  /**
   * Deletes the favorite with this key. AddFav never writes 0 as a key itself, since nullif sends
   * NULL in its place, so a caller must pass the stored key read back through GetAllFav.
   */
  @Override
  public void DeleteFavById(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavById.release(_stmt);
    }
  }

  /**
   * Acquires the query once and gives it to a callable that the invalidation tracker runs whenever
   * the LiveData needs a value: when it becomes active and after writes to pets. The statement
   * goes back to Room's pool only in finalize, when the callable is garbage collected, because
   * every re-run needs it.
   */
  @Override
  public LiveData<List<Pet>> GetPets() {
    final String _sql = "select * from pets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list decides which writes trigger a re-query. A query that also read another table
    // would need that table's name added here, or changes to it would go unnoticed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pets"}, new Callable<List<Pet>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Pet> call() throws Exception {
        // A new cursor is opened on each run and closed in finally, even when a column lookup or a
        // setter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, not by position, so a change in the table's column order
          // does not break the mapping. A column missing from the result throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPetImage = CursorUtil.getColumnIndexOrThrow(_cursor, "petImage");
          // getCount sizes the list to the number of rows up front, so adding rows never grows the
          // list.
          final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
          // An empty table gives an empty list, never null. Each row becomes a fresh Pet, filled
          // through its setters.
          while (_cursor.moveToNext()) {
            final Pet _item;
            _item = new Pet();
            final int _tmpId;
            // getInt returns 0 for a NULL column, so a row with no id would come back with id 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpPetImage;
            _tmpPetImage = _cursor.getString(_cursorIndexOfPetImage);
            _item.setPetImage(_tmpPetImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * The same pattern as GetPets over gifts. Returns every gift in the order SQLite yields the
   * rows, since the query has no ORDER BY.
   */
  @Override
  public LiveData<List<Gift>> GetGifts() {
    final String _sql = "select * from gifts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only gifts, so saving a Challenge with an embedded gift does not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gifts"}, new Callable<List<Gift>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Gift> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final List<Gift> _result = new ArrayList<Gift>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Gift _item;
            _item = new Gift();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Only rows with status exactly 0. The tracker watches the whole challenges table, so any
   * challenge write re-runs the query, even one that changes no active row.
   */
  @Override
  public LiveData<List<Challenge>> GetActiveChallenges() {
    // ORDER BY date compares the stored date values. The adapter writes date with bindString, so
    // rows whose values stay stored as text are sorted in text order.
    final String _sql = "select * from challenges where status=0 order by date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"challenges"}, new Callable<List<Challenge>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Challenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Twenty-five lookups, one per column the adapter writes. A column name here that is
          // missing from the table throws when the query runs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfChildRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "childRoute");
          final int _cursorIndexOfChildRouteReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "childRouteReturn");
          final int _cursorIndexOfChildRouteLatLngTime = CursorUtil.getColumnIndexOrThrow(_cursor, "childRouteLatLngTime");
          final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRealDate = CursorUtil.getColumnIndexOrThrow(_cursor, "realDate");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfPets = CursorUtil.getColumnIndexOrThrow(_cursor, "pets");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfReturnToStart = CursorUtil.getColumnIndexOrThrow(_cursor, "returnToStart");
          final int _cursorIndexOfMissionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "missionImage");
          final int _cursorIndexOfImageForce = CursorUtil.getColumnIndexOrThrow(_cursor, "imageForce");
          final int _cursorIndexOfChileRouteDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "chileRouteDistance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "step_count");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMapImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapImageUrl");
          final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
          final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Challenge _item;
            _item = new Challenge();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmp;
            // getString yields null for a NULL column, and that null is passed to fromString
            // unchanged. Each coordinate list is rebuilt by the same converter that wrote it.
            _tmp = _cursor.getString(_cursorIndexOfMilestone);
            _item.setMilestone(LatLngListConverters.fromString(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRoute);
            _item.setRoute(LatLngListConverters.fromString(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChildRoute);
            _item.setChildRoute(LatLngListConverters.fromString(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfChildRouteReturn);
            _item.setChildRouteReturn(LatLngListConverters.fromString(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfChildRouteLatLngTime);
            _item.setChildRouteLatLngTime(DateListConverters.fromString(_tmp_4));
            final Child _tmpChild;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfChild);
            // The embedded Child is rebuilt from its string, not looked up in the child table. It
            // reflects the Child as it was when the challenge was saved.
            _tmpChild = ChildConverter.from(_tmp_5);
            _item.setChild(_tmpChild);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final Long _tmpRealDate;
            // isNull is checked before getLong because getLong returns 0 for NULL. Without the
            // check, an unset realDate would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfRealDate)) {
              _tmpRealDate = null;
            } else {
              _tmpRealDate = _cursor.getLong(_cursorIndexOfRealDate);
            }
            _item.setRealDate(_tmpRealDate);
            final String _tmpRange;
            _tmpRange = _cursor.getString(_cursorIndexOfRange);
            _item.setRange(_tmpRange);
            final Gift _tmpGift;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfGift);
            _tmpGift = GiftConverter.from(_tmp_6);
            _item.setGift(_tmpGift);
            final List<Pet> _tmpPets;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPets);
            _tmpPets = PetListConverters.from(_tmp_7);
            _item.setPets(_tmpPets);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final boolean _tmpReturnToStart;
            final int _tmp_8;
            // A stored 1 becomes true and 0 becomes false. A NULL reads as 0 through getInt and so
            // becomes false.
            _tmp_8 = _cursor.getInt(_cursorIndexOfReturnToStart);
            _tmpReturnToStart = _tmp_8 != 0;
            _item.setReturnToStart(_tmpReturnToStart);
            final String _tmpMissionImage;
            _tmpMissionImage = _cursor.getString(_cursorIndexOfMissionImage);
            _item.setMissionImage(_tmpMissionImage);
            final boolean _tmpImageForce;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfImageForce);
            _tmpImageForce = _tmp_9 != 0;
            _item.setImageForce(_tmpImageForce);
            final float _tmpChileRouteDistance;
            // chileRouteDistance is read with getFloat, although it was written with bindDouble.
            _tmpChileRouteDistance = _cursor.getFloat(_cursorIndexOfChileRouteDistance);
            _item.setChileRouteDistance(_tmpChileRouteDistance);
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final double _tmpStartTime;
            _tmpStartTime = _cursor.getDouble(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final int _tmpStep_count;
            _tmpStep_count = _cursor.getInt(_cursorIndexOfStepCount);
            _item.setStep_count(_tmpStep_count);
            final String _tmpStartAddress;
            _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
            _item.setStartAddress(_tmpStartAddress);
            final String _tmpEndAddress;
            _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
            _item.setEndAddress(_tmpEndAddress);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpMapImageUrl;
            _tmpMapImageUrl = _cursor.getString(_cursorIndexOfMapImageUrl);
            _item.setMapImageUrl(_tmpMapImageUrl);
            final Long _tmpNow;
            if (_cursor.isNull(_cursorIndexOfNow)) {
              _tmpNow = null;
            } else {
              _tmpNow = _cursor.getLong(_cursorIndexOfNow);
            }
            _item.setNow(_tmpNow);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Every row whose status is not 0, highest id first. For stored statuses 0, 1 and 9, this
   * returns the 1 and 9 rows, while GetActiveChallenges returns only the 0 row.
   */
  @Override
  public LiveData<List<Challenge>> GetChallengesNotActive() {
    // ORDER BY id DESC puts the largest id first. For ids 3, 8 and 5 the list comes back as 8, 5,
    // 3.
    final String _sql = "select * from challenges where status !=0 order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"challenges"}, new Callable<List<Challenge>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Challenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfChildRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "childRoute");
          final int _cursorIndexOfChildRouteReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "childRouteReturn");
          final int _cursorIndexOfChildRouteLatLngTime = CursorUtil.getColumnIndexOrThrow(_cursor, "childRouteLatLngTime");
          final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRealDate = CursorUtil.getColumnIndexOrThrow(_cursor, "realDate");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfPets = CursorUtil.getColumnIndexOrThrow(_cursor, "pets");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfReturnToStart = CursorUtil.getColumnIndexOrThrow(_cursor, "returnToStart");
          final int _cursorIndexOfMissionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "missionImage");
          final int _cursorIndexOfImageForce = CursorUtil.getColumnIndexOrThrow(_cursor, "imageForce");
          final int _cursorIndexOfChileRouteDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "chileRouteDistance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "step_count");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMapImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapImageUrl");
          final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
          final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Challenge _item;
            _item = new Challenge();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMilestone);
            _item.setMilestone(LatLngListConverters.fromString(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRoute);
            _item.setRoute(LatLngListConverters.fromString(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChildRoute);
            _item.setChildRoute(LatLngListConverters.fromString(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfChildRouteReturn);
            _item.setChildRouteReturn(LatLngListConverters.fromString(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfChildRouteLatLngTime);
            _item.setChildRouteLatLngTime(DateListConverters.fromString(_tmp_4));
            final Child _tmpChild;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfChild);
            _tmpChild = ChildConverter.from(_tmp_5);
            _item.setChild(_tmpChild);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final Long _tmpRealDate;
            if (_cursor.isNull(_cursorIndexOfRealDate)) {
              _tmpRealDate = null;
            } else {
              _tmpRealDate = _cursor.getLong(_cursorIndexOfRealDate);
            }
            _item.setRealDate(_tmpRealDate);
            final String _tmpRange;
            _tmpRange = _cursor.getString(_cursorIndexOfRange);
            _item.setRange(_tmpRange);
            final Gift _tmpGift;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfGift);
            _tmpGift = GiftConverter.from(_tmp_6);
            _item.setGift(_tmpGift);
            final List<Pet> _tmpPets;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPets);
            _tmpPets = PetListConverters.from(_tmp_7);
            _item.setPets(_tmpPets);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final boolean _tmpReturnToStart;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfReturnToStart);
            _tmpReturnToStart = _tmp_8 != 0;
            _item.setReturnToStart(_tmpReturnToStart);
            final String _tmpMissionImage;
            _tmpMissionImage = _cursor.getString(_cursorIndexOfMissionImage);
            _item.setMissionImage(_tmpMissionImage);
            final boolean _tmpImageForce;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfImageForce);
            _tmpImageForce = _tmp_9 != 0;
            _item.setImageForce(_tmpImageForce);
            final float _tmpChileRouteDistance;
            _tmpChileRouteDistance = _cursor.getFloat(_cursorIndexOfChileRouteDistance);
            _item.setChileRouteDistance(_tmpChileRouteDistance);
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final double _tmpStartTime;
            _tmpStartTime = _cursor.getDouble(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final int _tmpStep_count;
            _tmpStep_count = _cursor.getInt(_cursorIndexOfStepCount);
            _item.setStep_count(_tmpStep_count);
            final String _tmpStartAddress;
            _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
            _item.setStartAddress(_tmpStartAddress);
            final String _tmpEndAddress;
            _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
            _item.setEndAddress(_tmpEndAddress);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpMapImageUrl;
            _tmpMapImageUrl = _cursor.getString(_cursorIndexOfMapImageUrl);
            _item.setMapImageUrl(_tmpMapImageUrl);
            final Long _tmpNow;
            if (_cursor.isNull(_cursorIndexOfNow)) {
              _tmpNow = null;
            } else {
              _tmpNow = _cursor.getLong(_cursorIndexOfNow);
            }
            _item.setNow(_tmpNow);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Live list of every Child row, mapped field by field in the same way as GetChildsList.
   */
  @Override
  public LiveData<List<Child>> GetChilds() {
    // SQLite matches table names without regard to case, so Child here reads the same table the
    // Child adapter writes as child.
    final String _sql = "select * from Child";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Child"}, new Callable<List<Child>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Child> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfStepCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCounts");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPasswordError = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordError");
          final int _cursorIndexOfUserNameERR = CursorUtil.getColumnIndexOrThrow(_cursor, "userNameERR");
          final List<Child> _result = new ArrayList<Child>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Child _item;
            _item = new Child();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpBirthDay;
            _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
            _item.setBirthDay(_tmpBirthDay);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpUserCode;
            _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            _item.setUserCode(_tmpUserCode);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final int _tmpStepCounts;
            _tmpStepCounts = _cursor.getInt(_cursorIndexOfStepCounts);
            _item.setStepCounts(_tmpStepCounts);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpPasswordError;
            _tmpPasswordError = _cursor.getString(_cursorIndexOfPasswordError);
            _item.setPasswordError(_tmpPasswordError);
            final String _tmpUserNameERR;
            _tmpUserNameERR = _cursor.getString(_cursorIndexOfUserNameERR);
            _item.setUserNameERR(_tmpUserNameERR);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs on the calling thread and returns a plain list once. Unlike GetChilds, it does not follow
   * later writes, so the caller must call it again to see changes.
   */
  @Override
  public List<Child> GetChildsList() {
    final String _sql = "select * from Child";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is used only for this single run, so it is released in finally right after the
    // cursor closes, not in a finalize hook.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStepCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCounts");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPasswordError = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordError");
      final int _cursorIndexOfUserNameERR = CursorUtil.getColumnIndexOrThrow(_cursor, "userNameERR");
      final List<Child> _result = new ArrayList<Child>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Child _item;
        _item = new Child();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpBirthDay;
        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
        _item.setBirthDay(_tmpBirthDay);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCode(_tmpUserCode);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final int _tmpStepCounts;
        _tmpStepCounts = _cursor.getInt(_cursorIndexOfStepCounts);
        _item.setStepCounts(_tmpStepCounts);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpPasswordError;
        _tmpPasswordError = _cursor.getString(_cursorIndexOfPasswordError);
        _item.setPasswordError(_tmpPasswordError);
        final String _tmpUserNameERR;
        _tmpUserNameERR = _cursor.getString(_cursorIndexOfUserNameERR);
        _item.setUserNameERR(_tmpUserNameERR);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads one Challenge through a deferred RxJava Single. fromCallable adds no scheduler, so the
   * query runs on whatever thread subscribes unless the caller adds subscribeOn.
   */
  @Override
  public Single<Challenge> GetChallengeById(int id) {
    final String _sql = "select * from challenges where id=?";
    // The statement is bound once, here. Every subscription to the returned Single runs the query
    // again for this same id, and nothing is read until someone subscribes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    Callable<Challenge> _callable = new Callable<Challenge>() {
      // The pooled statement goes back to Room only when this callable is finalized. The Single may
      // be subscribed more than once, and each run needs the statement still bound to the id.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Challenge call() throws Exception {
        // Each subscription opens and closes its own cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfChildRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "childRoute");
          final int _cursorIndexOfChildRouteReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "childRouteReturn");
          final int _cursorIndexOfChildRouteLatLngTime = CursorUtil.getColumnIndexOrThrow(_cursor, "childRouteLatLngTime");
          final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRealDate = CursorUtil.getColumnIndexOrThrow(_cursor, "realDate");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfPets = CursorUtil.getColumnIndexOrThrow(_cursor, "pets");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfReturnToStart = CursorUtil.getColumnIndexOrThrow(_cursor, "returnToStart");
          final int _cursorIndexOfMissionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "missionImage");
          final int _cursorIndexOfImageForce = CursorUtil.getColumnIndexOrThrow(_cursor, "imageForce");
          final int _cursorIndexOfChileRouteDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "chileRouteDistance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "step_count");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMapImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapImageUrl");
          final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
          final Challenge _result;
          // Only the first row is read. If several rows matched, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new Challenge();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMilestone);
            _result.setMilestone(LatLngListConverters.fromString(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRoute);
            _result.setRoute(LatLngListConverters.fromString(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChildRoute);
            _result.setChildRoute(LatLngListConverters.fromString(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfChildRouteReturn);
            _result.setChildRouteReturn(LatLngListConverters.fromString(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfChildRouteLatLngTime);
            _result.setChildRouteLatLngTime(DateListConverters.fromString(_tmp_4));
            final Child _tmpChild;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfChild);
            _tmpChild = ChildConverter.from(_tmp_5);
            _result.setChild(_tmpChild);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final Long _tmpRealDate;
            if (_cursor.isNull(_cursorIndexOfRealDate)) {
              _tmpRealDate = null;
            } else {
              _tmpRealDate = _cursor.getLong(_cursorIndexOfRealDate);
            }
            _result.setRealDate(_tmpRealDate);
            final String _tmpRange;
            _tmpRange = _cursor.getString(_cursorIndexOfRange);
            _result.setRange(_tmpRange);
            final Gift _tmpGift;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfGift);
            _tmpGift = GiftConverter.from(_tmp_6);
            _result.setGift(_tmpGift);
            final List<Pet> _tmpPets;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPets);
            _tmpPets = PetListConverters.from(_tmp_7);
            _result.setPets(_tmpPets);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _result.setNote(_tmpNote);
            final boolean _tmpReturnToStart;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfReturnToStart);
            _tmpReturnToStart = _tmp_8 != 0;
            _result.setReturnToStart(_tmpReturnToStart);
            final String _tmpMissionImage;
            _tmpMissionImage = _cursor.getString(_cursorIndexOfMissionImage);
            _result.setMissionImage(_tmpMissionImage);
            final boolean _tmpImageForce;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfImageForce);
            _tmpImageForce = _tmp_9 != 0;
            _result.setImageForce(_tmpImageForce);
            final float _tmpChileRouteDistance;
            _tmpChileRouteDistance = _cursor.getFloat(_cursorIndexOfChileRouteDistance);
            _result.setChileRouteDistance(_tmpChileRouteDistance);
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final double _tmpStartTime;
            _tmpStartTime = _cursor.getDouble(_cursorIndexOfStartTime);
            _result.setStartTime(_tmpStartTime);
            final int _tmpStep_count;
            _tmpStep_count = _cursor.getInt(_cursorIndexOfStepCount);
            _result.setStep_count(_tmpStep_count);
            final String _tmpStartAddress;
            _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
            _result.setStartAddress(_tmpStartAddress);
            final String _tmpEndAddress;
            _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
            _result.setEndAddress(_tmpEndAddress);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmpMapImageUrl;
            _tmpMapImageUrl = _cursor.getString(_cursorIndexOfMapImageUrl);
            _result.setMapImageUrl(_tmpMapImageUrl);
            final Long _tmpNow;
            if (_cursor.isNull(_cursorIndexOfNow)) {
              _tmpNow = null;
            } else {
              _tmpNow = _cursor.getLong(_cursorIndexOfNow);
            }
            _result.setNow(_tmpNow);
          } else {
            _result = null;
          }
          // A missing id throws EmptyResultSetException, so subscribers of the Single get onError
          // rather than a null result. The message carries the SQL text, not the id that was
          // asked for.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    // Nothing is queried at this point. The Single watches no table, so unlike the LiveData
    // readers it does not emit again after a write; a fresh value needs a fresh subscription.
    return Single.fromCallable(_callable);
  }

  /**
   * A one-shot lookup on the calling thread. A missing id returns null here, not an exception as
   * in GetChallengeById, so callers must check the result.
   */
  @Override
  public Child GetChildById(int id) {
    final String _sql = "select * from child where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStepCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCounts");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPasswordError = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordError");
      final int _cursorIndexOfUserNameERR = CursorUtil.getColumnIndexOrThrow(_cursor, "userNameERR");
      final Child _result;
      // moveToFirst is false when no row matched, which leaves the result null.
      if(_cursor.moveToFirst()) {
        _result = new Child();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpBirthDay;
        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
        _result.setBirthDay(_tmpBirthDay);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _result.setUserCode(_tmpUserCode);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final int _tmpStepCounts;
        _tmpStepCounts = _cursor.getInt(_cursorIndexOfStepCounts);
        _result.setStepCounts(_tmpStepCounts);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpPasswordError;
        _tmpPasswordError = _cursor.getString(_cursorIndexOfPasswordError);
        _result.setPasswordError(_tmpPasswordError);
        final String _tmpUserNameERR;
        _tmpUserNameERR = _cursor.getString(_cursorIndexOfUserNameERR);
        _result.setUserNameERR(_tmpUserNameERR);
      } else {
        _result = null;
      }
      // The statement is released in finally after the cursor closes, whether a Child was found or
      // not.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A live lookup for one Child. The id is bound once, and every re-run after a write to child
   * queries that same id.
   */
  @Override
  public LiveData<Child> GetLiveChildById(int id) {
    final String _sql = "select * from child where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Deleting this child makes the LiveData emit null, and inserting a row with the id again
    // makes it emit the new Child.
    return __db.getInvalidationTracker().createLiveData(new String[]{"child"}, new Callable<Child>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Child call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfStepCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCounts");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPasswordError = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordError");
          final int _cursorIndexOfUserNameERR = CursorUtil.getColumnIndexOrThrow(_cursor, "userNameERR");
          final Child _result;
          if(_cursor.moveToFirst()) {
            _result = new Child();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpBirthDay;
            _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
            _result.setBirthDay(_tmpBirthDay);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _result.setImage(_tmpImage);
            final String _tmpUserCode;
            _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
            _result.setUserCode(_tmpUserCode);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final int _tmpStepCounts;
            _tmpStepCounts = _cursor.getInt(_cursorIndexOfStepCounts);
            _result.setStepCounts(_tmpStepCounts);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _result.setRank(_tmpRank);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
            final String _tmpPasswordError;
            _tmpPasswordError = _cursor.getString(_cursorIndexOfPasswordError);
            _result.setPasswordError(_tmpPasswordError);
            final String _tmpUserNameERR;
            _tmpUserNameERR = _cursor.getString(_cursorIndexOfUserNameERR);
            _result.setUserNameERR(_tmpUserNameERR);
          } else {
            // A missing row yields null as the LiveData value instead of an error, so observers
            // must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns challenges with status exactly 9, read once on the calling thread, with the statement
   * released in finally.
   */
  @Override
  public List<Challenge> GetOfflineChallenges() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows, and
    // code that needs an order must sort the list itself.
    final String _sql = "select * from challenges where status=9";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final int _cursorIndexOfChildRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "childRoute");
      final int _cursorIndexOfChildRouteReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "childRouteReturn");
      final int _cursorIndexOfChildRouteLatLngTime = CursorUtil.getColumnIndexOrThrow(_cursor, "childRouteLatLngTime");
      final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRealDate = CursorUtil.getColumnIndexOrThrow(_cursor, "realDate");
      final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
      final int _cursorIndexOfPets = CursorUtil.getColumnIndexOrThrow(_cursor, "pets");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfReturnToStart = CursorUtil.getColumnIndexOrThrow(_cursor, "returnToStart");
      final int _cursorIndexOfMissionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "missionImage");
      final int _cursorIndexOfImageForce = CursorUtil.getColumnIndexOrThrow(_cursor, "imageForce");
      final int _cursorIndexOfChileRouteDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "chileRouteDistance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "step_count");
      final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
      final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMapImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapImageUrl");
      final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
      final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Challenge _item;
        _item = new Challenge();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMilestone);
        _item.setMilestone(LatLngListConverters.fromString(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRoute);
        _item.setRoute(LatLngListConverters.fromString(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfChildRoute);
        _item.setChildRoute(LatLngListConverters.fromString(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfChildRouteReturn);
        _item.setChildRouteReturn(LatLngListConverters.fromString(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfChildRouteLatLngTime);
        _item.setChildRouteLatLngTime(DateListConverters.fromString(_tmp_4));
        final Child _tmpChild;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfChild);
        _tmpChild = ChildConverter.from(_tmp_5);
        _item.setChild(_tmpChild);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final Long _tmpRealDate;
        if (_cursor.isNull(_cursorIndexOfRealDate)) {
          _tmpRealDate = null;
        } else {
          _tmpRealDate = _cursor.getLong(_cursorIndexOfRealDate);
        }
        _item.setRealDate(_tmpRealDate);
        final String _tmpRange;
        _tmpRange = _cursor.getString(_cursorIndexOfRange);
        _item.setRange(_tmpRange);
        final Gift _tmpGift;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfGift);
        _tmpGift = GiftConverter.from(_tmp_6);
        _item.setGift(_tmpGift);
        final List<Pet> _tmpPets;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfPets);
        _tmpPets = PetListConverters.from(_tmp_7);
        _item.setPets(_tmpPets);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final boolean _tmpReturnToStart;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfReturnToStart);
        _tmpReturnToStart = _tmp_8 != 0;
        _item.setReturnToStart(_tmpReturnToStart);
        final String _tmpMissionImage;
        _tmpMissionImage = _cursor.getString(_cursorIndexOfMissionImage);
        _item.setMissionImage(_tmpMissionImage);
        final boolean _tmpImageForce;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfImageForce);
        _tmpImageForce = _tmp_9 != 0;
        _item.setImageForce(_tmpImageForce);
        final float _tmpChileRouteDistance;
        _tmpChileRouteDistance = _cursor.getFloat(_cursorIndexOfChileRouteDistance);
        _item.setChileRouteDistance(_tmpChileRouteDistance);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final double _tmpStartTime;
        _tmpStartTime = _cursor.getDouble(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final int _tmpStep_count;
        _tmpStep_count = _cursor.getInt(_cursorIndexOfStepCount);
        _item.setStep_count(_tmpStep_count);
        final String _tmpStartAddress;
        _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
        _item.setStartAddress(_tmpStartAddress);
        final String _tmpEndAddress;
        _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
        _item.setEndAddress(_tmpEndAddress);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpMapImageUrl;
        _tmpMapImageUrl = _cursor.getString(_cursorIndexOfMapImageUrl);
        _item.setMapImageUrl(_tmpMapImageUrl);
        final Long _tmpNow;
        if (_cursor.isNull(_cursorIndexOfNow)) {
          _tmpNow = null;
        } else {
          _tmpNow = _cursor.getLong(_cursorIndexOfNow);
        }
        _item.setNow(_tmpNow);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every challenge of every status, largest id first, refreshed after any write to challenges.
   */
  @Override
  public LiveData<List<Challenge>> GetChallenges() {
    final String _sql = "select * from challenges order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"challenges"}, new Callable<List<Challenge>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Challenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfChildRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "childRoute");
          final int _cursorIndexOfChildRouteReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "childRouteReturn");
          final int _cursorIndexOfChildRouteLatLngTime = CursorUtil.getColumnIndexOrThrow(_cursor, "childRouteLatLngTime");
          final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRealDate = CursorUtil.getColumnIndexOrThrow(_cursor, "realDate");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfPets = CursorUtil.getColumnIndexOrThrow(_cursor, "pets");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfReturnToStart = CursorUtil.getColumnIndexOrThrow(_cursor, "returnToStart");
          final int _cursorIndexOfMissionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "missionImage");
          final int _cursorIndexOfImageForce = CursorUtil.getColumnIndexOrThrow(_cursor, "imageForce");
          final int _cursorIndexOfChileRouteDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "chileRouteDistance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "step_count");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMapImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapImageUrl");
          final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
          final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Challenge _item;
            _item = new Challenge();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMilestone);
            _item.setMilestone(LatLngListConverters.fromString(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRoute);
            _item.setRoute(LatLngListConverters.fromString(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChildRoute);
            _item.setChildRoute(LatLngListConverters.fromString(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfChildRouteReturn);
            _item.setChildRouteReturn(LatLngListConverters.fromString(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfChildRouteLatLngTime);
            _item.setChildRouteLatLngTime(DateListConverters.fromString(_tmp_4));
            final Child _tmpChild;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfChild);
            _tmpChild = ChildConverter.from(_tmp_5);
            _item.setChild(_tmpChild);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final Long _tmpRealDate;
            if (_cursor.isNull(_cursorIndexOfRealDate)) {
              _tmpRealDate = null;
            } else {
              _tmpRealDate = _cursor.getLong(_cursorIndexOfRealDate);
            }
            _item.setRealDate(_tmpRealDate);
            final String _tmpRange;
            _tmpRange = _cursor.getString(_cursorIndexOfRange);
            _item.setRange(_tmpRange);
            final Gift _tmpGift;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfGift);
            _tmpGift = GiftConverter.from(_tmp_6);
            _item.setGift(_tmpGift);
            final List<Pet> _tmpPets;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPets);
            _tmpPets = PetListConverters.from(_tmp_7);
            _item.setPets(_tmpPets);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final boolean _tmpReturnToStart;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfReturnToStart);
            _tmpReturnToStart = _tmp_8 != 0;
            _item.setReturnToStart(_tmpReturnToStart);
            final String _tmpMissionImage;
            _tmpMissionImage = _cursor.getString(_cursorIndexOfMissionImage);
            _item.setMissionImage(_tmpMissionImage);
            final boolean _tmpImageForce;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfImageForce);
            _tmpImageForce = _tmp_9 != 0;
            _item.setImageForce(_tmpImageForce);
            final float _tmpChileRouteDistance;
            _tmpChileRouteDistance = _cursor.getFloat(_cursorIndexOfChileRouteDistance);
            _item.setChileRouteDistance(_tmpChileRouteDistance);
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final double _tmpStartTime;
            _tmpStartTime = _cursor.getDouble(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final int _tmpStep_count;
            _tmpStep_count = _cursor.getInt(_cursorIndexOfStepCount);
            _item.setStep_count(_tmpStep_count);
            final String _tmpStartAddress;
            _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
            _item.setStartAddress(_tmpStartAddress);
            final String _tmpEndAddress;
            _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
            _item.setEndAddress(_tmpEndAddress);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpMapImageUrl;
            _tmpMapImageUrl = _cursor.getString(_cursorIndexOfMapImageUrl);
            _item.setMapImageUrl(_tmpMapImageUrl);
            final Long _tmpNow;
            if (_cursor.isNull(_cursorIndexOfNow)) {
              _tmpNow = null;
            } else {
              _tmpNow = _cursor.getLong(_cursorIndexOfNow);
            }
            _item.setNow(_tmpNow);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Live list of all favorites, each row's id, title and coordinates copied onto a new FavModel.
   */
  @Override
  public LiveData<List<FavModel>> GetAllFav() {
    final String _sql = "select * from favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorites"}, new Callable<List<FavModel>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FavModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<FavModel> _result = new ArrayList<FavModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavModel _item;
            _item = new FavModel();
            final int _tmpId;
            // The id read here is the stored key, including keys the database assigned when AddFav
            // passed 0. This is the value DeleteFavById needs.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final double _tmpLatitude;
            // Coordinates are read with getDouble, matching the bindDouble calls in the favorites
            // adapter, so their values come back unchanged.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
