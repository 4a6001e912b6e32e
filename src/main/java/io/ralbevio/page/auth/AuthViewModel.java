/*
 * Holds the login/registration toggle shared by AuthActivity and its layout. It also turns the
 * JSON arrays from a login response into model lists and stores them. The API client, encrypted
 * preferences and database come from Provider once, in the constructor. Gson turns each array
 * element into the matching model class before the whole list goes to the database.
 */
package io.ralbevio.page.auth;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import io.ralbevio.api.API;
import io.ralbevio.db.dao.DataBase;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.FavModel;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.repository.Provider;

import java.util.ArrayList;
import java.util.List;

public class AuthViewModel extends AndroidViewModel {

    public API api;
    public ObservableField<String> result = new ObservableField();
    public EncryptedPreferences shp;
    /**
     * True means login mode and false means registration. The constructor sets it to false, so get
     * never returns null.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>();
    public Context context;
    public Gson gson;
    public DataBase dataBase;

    public AuthViewModel(Application application) {
        super(application);
        api = Provider.getInstance(application).provideApi();
        shp = Provider.getInstance(application).providePreferences();
        isLogin.set(false);
        gson = new GsonBuilder().create();
        dataBase = Provider.getInstance(application).provideSettingDAO();
    }


    /**
     * Called by AuthActivity right after obtaining the model, so the context is the activity.
     */
    public void init(Context context) {
        this.context = context;
    }

    /**
     * The view argument is ignored, so the method can be bound to a click or called with null, as
     * AuthActivity does after sign-up.
     */
    public void changeState(View view) {
        if (isLogin.get()) {
            isLogin.set(false);
        } else {
            isLogin.set(true);
        }
    }

    /**
     * Converts every element with Gson and sends the full list to the database in one call. An
     * empty array still sends an empty list. The other add methods follow the same pattern for
     * their own model types.
     */
    public void addPets(JsonArray petsArray) {
        List<Pet> pets = new ArrayList<>();
        for (int i = 0; i < petsArray.size(); i++) {
            Pet pet = gson.fromJson(petsArray.get(i), Pet.class);
            pets.add(pet);
        }
        dataBase.AddPets(pets);
    }
    public void addChildes(JsonArray childrenArray) {
        List<Child> children = new ArrayList<>();
        for (int i = 0; i < childrenArray.size(); i++) {
            Child child = gson.fromJson(childrenArray.get(i), Child.class);
            children.add(child);
        }
        dataBase.AddChildes(children);

    }    public void addGifts(JsonArray giftsArray) {
        List<Gift> gifts = new ArrayList<>();
        for (int i = 0; i < giftsArray.size(); i++) {
            Gift gift = gson.fromJson(giftsArray.get(i), Gift.class);
            gifts.add(gift);
        }
        dataBase.AddGifts(gifts);
    }
    public void addChallenges(JsonArray challengesArray) {
        List<Challenge> challenges = new ArrayList<>();
        for (int i = 0; i < challengesArray.size(); i++) {
            Challenge challenge = gson.fromJson(challengesArray.get(i), Challenge.class);
            challenges.add(challenge);
        }
        dataBase.AddChallenges(challenges);
    }

    public void addFavs(JsonArray favsArray) {
        List<FavModel> favs = new ArrayList<>();
        for (int i = 0; i < favsArray.size(); i++) {
            FavModel fav = gson.fromJson(favsArray.get(i), FavModel.class);
            favs.add(fav);
        }
        dataBase.AddFavs(favs);
    }
}
