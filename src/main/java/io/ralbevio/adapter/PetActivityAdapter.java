/*
 * Shows a list of pets, where each row has a delete button that asks for confirmation, removes the
 * pet through the API, and then removes it through the local DataBase call. A single progress
 * dialog is made in the constructor and shared by every row's delete flow, which shows it before
 * the request and dismisses it in both outcomes. Rows bind their Pet to the layout's item.
 */
package io.ralbevio.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.databinding.ItemPetActivityBinding;
import io.ralbevio.db.dao.DataBase;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Pet;
import io.ralbevio.repository.Provider;
import io.ralbevio.util.MUtils;

import java.util.ArrayList;
import java.util.List;

public class PetActivityAdapter extends RecyclerView.Adapter<PetActivityAdapter.MyViewHolder> {
    /**
     * The constructor swaps this empty list for the caller's list, which getItemCount and
     * onBindViewHolder then read.
     */
    public List<Pet> pets = new ArrayList<>();
  public LayoutInflater layoutInflater;
  public Activity context;
  public MaterialDialog dialog;


  public PetActivityAdapter(Activity context, List<Pet> pets) {
    this.pets = pets;
    this.context = context;
    this.dialog = MUtils.getDialog(context, R.color.red);
  }


  @Override
  public int getItemCount() {
    return pets.size();
  }


  @Override
  public void onBindViewHolder(@NonNull final PetActivityAdapter.MyViewHolder holder, final int position) {
    final Pet pet = pets.get(position);
    holder.binding.setItem(pet);


    // API and DataBase come from Provider each time the button is clicked. The same font asset is
    // passed for both typefaces of the confirmation dialog.
    holder.binding.delete.setOnClickListener(view -> {
      API api = Provider.getInstance(context).provideApi();
      DataBase dataBase = Provider.getInstance(context).provideSettingDAO();
      MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
      builder.title(context.getString(R.string.are_you_sure));
      builder.positiveText(context.getString(R.string.yes));
      builder.typeface(Typeface.createFromAsset(context.getAssets(), "fonts/reqular_open_sans.ttf"),
          Typeface.createFromAsset(context.getAssets(), "fonts/reqular_open_sans.ttf"));
      builder.negativeText(context.getString(R.string.no));
      // once confirmed, the pet is removed on the server and then locally
      builder.onPositive((confirmDialog, which) -> {
        dialog.show();
        // The request runs on the io scheduler and its callbacks run on the main thread, where
        // dialog and alert calls are allowed. The pet is deleted locally only on success; a failed
        // request leaves local data as it is and shows the generic E_500 alert.
        api.removePetById(pet.getId()).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(d -> {
              dataBase.DeletePetById(pet.getId());
              dialog.dismiss();
            }, err -> {
              MUtils
                  .alert(context, context.getString(R.string.oops), CODE.E_500.message,
                      R.color.red);
              dialog.dismiss();
            });
      });
      // Here dialog refers to the lambda's parameter, which shadows the progress-dialog field.
      builder.onNegative((dialog, which) -> {
      });
      builder.show();
    });


  }


  @NonNull
  @Override
  public PetActivityAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
    // The inflater is cached after its first creation. attachToParent is false because
    // RecyclerView attaches rows itself.
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.getContext());
    }
    ItemPetActivityBinding itemPetBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_pet_activity, parent, false);
    return new MyViewHolder(itemPetBinding);
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    public final ItemPetActivityBinding binding;

    public MyViewHolder(ItemPetActivityBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
