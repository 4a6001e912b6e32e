/*
 * Room data access interface that writes and reads the app's locally cached child, challenge, pet,
 * favorite, gift and rank rows. Every insert replaces any row that already has the same primary
 * key, so saving a list fetched again updates rows in place. Room re-runs the queries that return
 * LiveData whenever their table changes. The methods returning plain objects or void run at once
 * on the calling thread, which Room rejects on the main thread unless the database allows it.
 * Challenge status values follow the STATUS codes, so 0 means ACTIVE.
 */
package io.ralbevio.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.FavModel;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.model.Rank;

import java.util.List;

/**
 * Room generates the implementation of this interface and checks each query's SQL against the
 * entity tables at compile time.
 */
@Dao
public interface DataBase {

    //child table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddChild(Child child);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddChildes(List<Child> childList);


    @Query("SELECT * FROM child WHERE id = :Id")
    Child GetChildById(int Id);

    @Query("SELECT * FROM child WHERE id = :Id")
    LiveData<Child> GetLiveChildById(int Id);

    /**
     * LIMIT 1 means the list holds at most one child, the first row SQLite returns, even when more
     * are stored.
     */
    @Query("SELECT * FROM child LIMIT 1")
    LiveData<List<Child>> GetChilds();

    @Query("SELECT * FROM child LIMIT 1")
    List<Child> GetChildsList();

    @Query("DELETE FROM child")
    void DeleteAllChildes();


    //challenge table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddChallenges(List<Challenge> challengeList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddChallenge(Challenge challengeList);

    /**
     * Selects challenges that are active and whose imageForce flag is false, which Room stores as
     * 0.
     */
    @Query("SELECT * FROM challenge WHERE status = 0 AND imageForce = 0")
    List<Challenge> GetOfflineChallenges();

    /**
     * The query runs when the Single is subscribed to. An id with no row ends in an error, not in
     * a null value.
     */
    @Query("SELECT * FROM challenge WHERE id = :Id")
    Single<Challenge> GetChallengeById(int Id);

    @Query("SELECT * FROM challenge WHERE status = 0")
    LiveData<List<Challenge>> GetActiveChallenges();

    /**
     * Selects every challenge whose status is any STATUS other than ACTIVE.
     */
    @Query("SELECT * FROM challenge WHERE status != 0")
    LiveData<List<Challenge>> GetChallengesNotActive();

    @Query("SELECT * FROM challenge")
    LiveData<List<Challenge>> GetChallenges();

    @Query("DELETE FROM challenge")
    void DeleteAllChallenges();
    //challenge table

    //pet table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddPet(Pet petList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddPets(List<Pet> petList);

    @Query("SELECT * FROM pet")
    LiveData<List<Pet>> GetPets();

    @Query("DELETE FROM pet")
    void DeleteAllPets();

    @Query("DELETE FROM pet where id = :Id")
    void DeletePetById(int Id);
    //pet table

    //favorite table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddFav(FavModel favModelList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddFavs(List<FavModel> favModelList);

    @Query("SELECT * FROM favorite")
    LiveData<List<FavModel>> GetAllFav();

    @Query("DELETE FROM favorite where id = :Id")
    void DeleteFavById(int Id);

    @Query("DELETE FROM favorite")
    void DeleteAllFav();
    //favorite table

    //gift table

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddGift(Gift giftList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddGifts(List<Gift> giftList);

    @Query("SELECT * FROM gift")
    LiveData<List<Gift>> GetGifts();

    @Query("DELETE FROM gift")
    void DeleteAllGits();
    @Query("DELETE FROM gift where id = :Id")
    void DeleteGiftById(int Id);
    //gift table


    //friends table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddFriend(Rank friend);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void AddRanks(List<Rank> favModelList);

    @Query("DELETE FROM rank")
    void DeleteAllRank();

    @Query("DELETE FROM rank where id = :Id")
    void DeleteFriendById(int Id);
    //friends table

}
