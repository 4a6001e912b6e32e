/*
 * Serves as the one data access point for screens, joining remote calls and the local database.
 * The API methods only return the Retrofit Single or Call and do not subscribe, so a request
 * starts only when the caller subscribes or executes it. DAO reads return LiveData, a Single or
 * plain values. Writes and deletes are handed to one single-thread executor, so they run off the
 * caller's thread, one at a time, in the order they were called. All three dependencies come from
 * the shared Provider.
 */
package io.ralbevio.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import io.reactivex.Single;

import okhttp3.RequestBody;

import io.ralbevio.api.API;
import io.ralbevio.db.dao.DataBase;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.FavModel;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.model.Response;
import io.ralbevio.model.custom.LoginModel;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;

public class SettingRepo {
    public static SettingRepo ourInstance;
    public DataBase dao;
    public API api;
    public EncryptedPreferences encryptedPreferences;

    /**
     * A single worker thread keeps queued writes in call order. A DeleteallChallenge followed by
     * AddChallenges therefore never loses the new rows to the delete.
     */
    public Executor executor = Executors.newSingleThreadExecutor();

    public static SettingRepo getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new SettingRepo(context);
        }
        return ourInstance;
    }

    /**
     * All three lookups go through the same Provider singleton, so this repository shares its
     * preferences, database and API with the rest of the app.
     */
    public SettingRepo(Context context) {
        encryptedPreferences = Provider.getInstance(context).providePreferences();
        dao = Provider.getInstance(context).provideSettingDAO();
        api = Provider.getInstance(context).provideApi();
    }

    public Single<Response> registerParent(LoginModel loginModel) {
        return api.registerParent(loginModel);
    }

    public Single<Response> loginParent(LoginModel loginModel) {
        return api.loginParent(loginModel);
    }

    public Single<Response> loginChild(LoginModel loginModel) {
        return api.loginChild(loginModel);
    }

    public Single<Response> addChallenge(Challenge challenge) {
        return api.addChallenge(challenge);
    }

    public Single<Response> updateChallenge(Challenge challenge) {
        return api.updateChallenge(challenge);
    }


    /**
     * Unlike the other remote calls, this returns a Retrofit Call. The caller must execute or
     * enqueue it itself.
     */
    public Call<JsonObject> checkChallengeStart(int childID, String start) {
        return api.checkChallengeStart(childID, start);
    }


    public Single<Response> checkUniqueUserName(String userName) {
        // Always sends "edit" as the second argument, so every uniqueness check here is made in
        // that mode.
        return api.checkUniqueUserName(userName, "edit");
    }


    public Single<Response> checkValidUpdateByParent(int startFrom) {
        return api.checkValidUpdateByParent(startFrom);
    }

    public Single<Response> setChallengeStatus(int id, int status) {
        return api.setChallengeStatus(id, status);
    }


    public Single<Response> getChildChallenge(int startFrom) {
        return api.getChildChallenge(startFrom);
    }


    public Single<Response> getRanks(int ignore) {
        return api.getRanks(ignore);
    }


    public Single<Response> addFriend(String FriendID) {
        return api.addFriend(FriendID);
    }


    public Single<Response> removeFriend(String unfriendId) {
        return api.removeFriend(unfriendId);
    }

    public Single<Response> addFav(FavModel fav) {
        // Only the title and the two coordinates are sent. Any other FavModel fields stay local.
        return api.addFavorite(fav.getTitle(), fav.getLatitude(), fav.getLongitude());
    }

    /**
     * Removes the favourite on the server only. DeleteFavById below is the separate local delete.
     */
    public Single<Response> deleteFavById(int id) {
        return api.removeFavorite(id);
    }

    public Single<Response> passwordRecovery(String email) {
        return api.passwordRecovery(email);
    }

    public Single<Response> completeChallenge(RequestBody image, RequestBody model) {
        return api.completeChallenge(image, model);
    }

    public Single<Challenge> GetChallengeById(int id) {
        return dao.GetChallengeById(id);
    }

    /**
     * Runs on the caller's thread, not the executor. A child added through AddChild just before
     * may still be queued and not yet visible here.
     */
    public Child GetChildById(int id) {
        return dao.GetChildById(id);
    }

    public List<Child> GetChildsList() {
        return dao.GetChildsList();
    }

    /**
     * LiveData from the DAO updates itself after the executor's writes finish, so observers see
     * new rows without asking again.
     */
    public LiveData<List<Challenge>> GetChallenges() {
        return dao.GetChallenges();
    }

    public LiveData<Child> GetLiveChildById(int id) {
        return dao.GetLiveChildById(id);
    }

    public LiveData<List<Child>> GetChilds() {
        return dao.GetChilds();
    }

    public LiveData<List<Pet>> GetPets() {
        return dao.GetPets();
    }

    public LiveData<List<Gift>> GetGifts() {
        return dao.GetGifts();
    }

    public LiveData<List<Challenge>> GetActiveChallenges() {
        return dao.GetActiveChallenges();
    }

    public LiveData<List<Challenge>> GetChallengesNotActive() {
        return dao.GetChallengesNotActive();
    }

    public LiveData<List<FavModel>> GetFavs() {
        return dao.GetAllFav();
    }

    public void AddChallenge(Challenge challenge) {
        // Returns at once. The insert happens later on the executor thread, and no result or error
        // comes back to the caller.
        executor.execute(() -> dao.AddChallenge(challenge));
    }

    public void AddChallenges(List<Challenge> challenges) {
        executor.execute(() -> dao.AddChallenges(challenges));
    }

    /**
     * AddFav and AddFavs run on the executor, so a DeleteallFav queued earlier always runs
     * before them.
     */
    public void AddFav(FavModel model) {
        executor.execute(() -> dao.AddFav(model));
    }

    public void AddFavs(List<FavModel> models) {
        executor.execute(() -> dao.AddFavs(models));
    }

    public void AddChild(Child child) {
        executor.execute(() -> dao.AddChild(child));
    }

    public void AddPet(Pet pet) {
        executor.execute(() -> dao.AddPet(pet));
    }

    public void AddGift(Gift gift) {
        executor.execute(() -> dao.AddGift(gift));
    }

    public void DeleteFavById(int id) {
        // The local counterpart of deleteFavById. It is queued behind any earlier writes, so an
        // AddFav queued before it has already run.
        executor.execute(() -> dao.DeleteFavById(id));
    }

    public void DeletePet(int petID) {
        executor.execute(() -> dao.DeletePetById(petID));
    }

    public void DeleteallChallenge() {
        executor.execute(() -> dao.DeleteAllChallenges());
    }

    public void DeleteallChild() {
        executor.execute(() -> dao.DeleteAllChildes());
    }

    public void DeleteallFav() {
        executor.execute(() -> dao.DeleteAllFav());
    }

    public void DeleteallGifts() {
        executor.execute(() -> dao.DeleteAllGits());
    }


    public void DeleteallPet() {
        executor.execute(() -> dao.DeleteAllPets());
    }

    public void DeleteallRank() {
        // Queued like the other deletes. No add method for ranks appears here.
        executor.execute(() -> dao.DeleteAllRank());
    }

}
