/*
 * Shows a list of gifts, where each row has a delete button that asks for confirmation, then
 * removes the gift through the API and, once that succeeds, through the local DataBase call. A
 * single progress dialog is created in the constructor, and every row's delete flow shows and
 * dismisses that same dialog. Rows are inflated with data binding and receive their Gift as the
 * layout's item.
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
import io.ralbevio.databinding.ItemGiftActivityBinding;
import io.ralbevio.db.dao.DataBase;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Gift;
import io.ralbevio.repository.Provider;
import io.ralbevio.util.MUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftActivityAdapter extends RecyclerView.Adapter<GiftActivityAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, so getItemCount always
     * follows the caller's list size.
     */
    public List<Gift> giftList = new ArrayList<>();
  public LayoutInflater layoutInflater;
  public Activity context;
  public MaterialDialog dialog;


  public GiftActivityAdapter(Activity context, List<Gift> giftList) {
    this.giftList = giftList;
    this.context = context;
    this.dialog = MUtils.getDialog(context, R.color.red);
  }


  @Override
  public int getItemCount() {
    return giftList.size();
  }


  @Override
  public void onBindViewHolder(@NonNull final GiftActivityAdapter.MyViewHolder holder,
      final int position) {

    final Gift gift = giftList.get(position);
    holder.binding.setItem(gift);


    // The API and DataBase are fetched from Provider when the button is clicked, not at bind time.
    // The confirmation dialog uses the same font asset for both of its typefaces.
    holder.binding.delete.setOnClickListener(view -> {
      API api = Provider.getInstance(context).provideApi();
      DataBase dataBase = Provider.getInstance(context).provideSettingDAO();
      MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
      builder.title(context.getString(R.string.are_you_sure));
      builder.positiveText(context.getString(R.string.yes));
      builder.typeface(Typeface.createFromAsset(context.getAssets(), "fonts/reqular_open_sans.ttf"),
          Typeface.createFromAsset(context.getAssets(), "fonts/reqular_open_sans.ttf"));
      builder.negativeText(context.getString(R.string.no));
      // once confirmed, the gift is removed on the server and then locally
      builder.onPositive((confirmDialog, which) -> {
        dialog.show();
        // The request runs on the io scheduler, and both callbacks arrive on the main thread,
        // which the dialog and alert calls need. The local delete runs only after the server call
        // succeeds; on error nothing is deleted and a generic E_500 alert is shown.
        api.removeGift(gift.getId()).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(d -> {
              dataBase.DeleteGiftById(gift.getId());
              dialog.dismiss();
            }, err -> {
              MUtils
                  .alert(context, context.getString(R.string.oops), CODE.E_500.message,
                      R.color.red);
              dialog.dismiss();
            });
      });
      // Inside this lambda, dialog is the lambda's own parameter, not the progress-dialog field.
      builder.onNegative((dialog, which) -> {
      });
      builder.show();
    });


  }


  @NonNull
  @Override
  public GiftActivityAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
    // The inflater is built once from the parent's context and reused. attachToParent is false
    // because RecyclerView adds the item view itself.
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.getContext());
    }
    ItemGiftActivityBinding itemGiftBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_gift_activity, parent, false);
    return new MyViewHolder(itemGiftBinding);
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    public final ItemGiftActivityBinding binding;

    public MyViewHolder(ItemGiftActivityBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
