package io.ralbevio.page.auth;

import android.app.Application;
import android.content.Context;
import android.view.View;

import b.l.j_2;
import b.r.a_2;

import e.i.c.k_2;
import e.i.c.l;
import e.i.c.n;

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

/**
 * Holds the sign-in versus register flag and stores the lists returned at login in the local
 * database.
 */
public class AuthViewModel extends a_2 {

    public API api;
    public j_2<String> result = new j_2();
    public e.k.a.a.a_2 shp;
    public j_2<Boolean> isLogin = new j_2<>();
    public Context context;
    public k_2 gson;
    public DataBase dataBase;

    public AuthViewModel(Application application) {
        super(application);
        api = Provider.getInstance(application).provideApi();
        shp = Provider.getInstance(application).providePreferences();
        // Starts false, so the screen opens in registration mode.
        isLogin.a(false);
        gson = new l().a();
        dataBase = Provider.getInstance(application).provideSettingDAO();
    }


    public void init(Context context) {
        this.context = context;
    }

    /**
     * The view is not used, which lets callers pass null, as happens after a successful
     * registration.
     */
    public void changeState(View view) {
        if (isLogin.b) {
            isLogin.a(false);
        } else {
            isLogin.a(true);
        }
    }

    /**
     * Each element is parsed on its own and the whole list is stored in one call. An empty array
     * stores an empty list.
     */
    public void addPets(n petsArray) {
        List<Pet> pets = new ArrayList<>();
        for (int i = 0; i < petsArray.size(); i++) {
            Pet pet = gson.a(petsArray.get(i), Pet.class);
            pets.add(pet);
        }
        dataBase.AddPets(pets);
    }
    public void addChildes(n childies) {
        List<Child> pets = new ArrayList<>();
        for (int i = 0; i < childies.size(); i++) {
            Child pet = gson.a(childies.get(i), Child.class);
            pets.add(pet);
        }
        dataBase.AddChildes(pets);

    }    public void addGifts(n gifts) {
        List<Gift> pets = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i++) {
            Gift pet = gson.a(gifts.get(i), Gift.class);
            pets.add(pet);
        }
        dataBase.AddGifts(pets);
    }
    public void addChallenges(n challenges) {
        List<Challenge> pets = new ArrayList<>();
        for (int i = 0; i < challenges.size(); i++) {
            Challenge pet = gson.a(challenges.get(i), Challenge.class);
            pets.add(pet);
        }
        dataBase.AddChallenges(pets);
    }

    public void addFavs(n challenges) {
        List<FavModel> pets = new ArrayList<>();
        for (int i = 0; i < challenges.size(); i++) {
            FavModel pet = gson.a(challenges.get(i), FavModel.class);
            pets.add(pet);
        }
        dataBase.AddFavs(pets);
    }
}
