/*
 * Lists pets for selection: each row binds its Pet, and tapping a row posts that Pet into the
 * caller's MutableLiveData, so observers of that LiveData learn which pet was picked.
 */
package io.ralbevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import io.ralbevio.R;
import io.ralbevio.databinding.ItemPetBinding;
import io.ralbevio.model.Pet;

import java.util.ArrayList;
import java.util.List;

public class PetsAdapter extends RecyclerView.Adapter<PetsAdapter.MyViewHolder> {
    /**
     * The constructor overwrites this empty list with the caller's list, so item counts follow the
     * caller's list.
     */
    public List<Pet> petList = new ArrayList<>();
  public LayoutInflater layoutInflater;
  public Context context;
  public MutableLiveData<Pet> data;


  public PetsAdapter(Context context, List<Pet> petList, MutableLiveData<Pet> data) {
    this.petList = petList;
    this.context = context;
    this.data = data;
  }


  @Override
  public int getItemCount() {
    return petList.size();
  }


  @Override
  public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
    final Pet pet = petList.get(position);
    holder.binding.setPet(pet);
    // postValue is safe from any thread. If several values are posted before dispatch, observers
    // see only the last one.
    holder.itemView.setOnClickListener(view -> data.postValue(pet));
  }


  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
    // The inflater is created once from the parent's context, and attachToParent stays false for
    // RecyclerView.
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.getContext());
    }
    ItemPetBinding itemPetBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_pet, parent, false);
    return new MyViewHolder(itemPetBinding);
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    public final ItemPetBinding binding;

    public MyViewHolder(ItemPetBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
