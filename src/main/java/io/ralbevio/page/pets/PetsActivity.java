/*
 * Lists the user's pets and offers a button that opens AddPetActivity. onCreate binds the layout
 * and observes the pet list LiveData from the settings repository. Each emission builds a new
 * PetActivityAdapter and installs it with a vertical layout manager.
 */
package io.ralbevio.page.pets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.ralbevio.R;
import io.ralbevio.adapter.PetActivityAdapter;
import io.ralbevio.databinding.ActivityPetsBinding;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.page.share.AddPetActivity;
import io.ralbevio.repository.Provider;

public class PetsActivity extends BaseActivity {
  public PetActivityAdapter adapter;


  public void back(View view) {
    finish();
  }


  public void newOne(View view) {
    startActivity(new Intent(PetsActivity.this, AddPetActivity.class));
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final ActivityPetsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pets);
    binding.setThiss(this);
    // Lets LiveData expressions in the layout update while this activity is active.
    binding.setLifecycleOwner(this);
    // Observed with this activity as owner, so updates stop once it is destroyed.
    Provider.getInstance(this).provideSettingREPO().GetPets().observe(this, petList -> {
      adapter = new PetActivityAdapter(this, petList);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
        false);
      binding.recycler.setLayoutManager(layoutManager);
      binding.recycler.setAdapter(adapter);
    });

  }
}
