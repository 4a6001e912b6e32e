/*
 * Lists favourite places in a RecyclerView with data-bound rows. A tap broadcasts the FavModel on
 * the favClicked event through BusUtils; a long press asks for confirmation and, on yes, deletes
 * the favourite through SettingRepo. The delete call runs on an I/O thread and its result is
 * handled on the main thread, either passing the returned id to DeleteFavById or showing an error
 * alert.
 */
package io.ralbevio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BusUtils;

import io.reactivex.schedulers.Schedulers;

import io.ralbevio.R;
import io.ralbevio.databinding.ItemFavBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.FavModel;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.MyViewHolder> {

    public List<FavModel> list;
    public LayoutInflater layoutInflater;
    public Activity activity;

    public SettingRepo settingRepo;

    public FavAdapter(Activity activity, List<FavModel> list) {
        this.list = list;
        this.activity = activity;
        // The repository comes from the Provider for this activity and serves every row's delete.
        this.settingRepo = Provider.getInstance(activity).provideSettingREPO();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ItemFavBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_fav, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FavModel item = list.get(position);
        holder.binding.setFav(item);

        // Any BusUtils subscriber to the favClicked tag receives the tapped item.
        holder.itemView.setOnClickListener(v -> BusUtils.post("favClicked", item));

        holder.itemView.setOnLongClickListener(v -> {
            // The dialog uses the same asset font for title and content, loaded from assets anew
            // on each long press.
            new MaterialDialog.Builder(activity)
                            .title(activity.getString(R.string.warning))
                            .typeface(Typeface.createFromAsset(activity.getAssets(), "fonts/reqular_open_sans.ttf"),
                                    Typeface.createFromAsset(activity.getAssets(), "fonts/reqular_open_sans.ttf"))
                            .content(activity.getString(R.string.are_you_sure_delete_place))
                            .positiveText(activity.getString(R.string.yes))
                            .onPositive((dialog, which) -> {

                                // subscribeOn moves the request to the io scheduler and observeOn
                                // brings the callback back to the main thread for the alerts; the
                                // returned disposable is dropped, hence CheckResult is suppressed.
                                settingRepo.deleteFavById(item.getId())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe((response, throwable) -> {
                                            // A failed request shows the generic E_500 message.
                                            if (throwable != null) {
                                                MUtils.alert(activity, activity.getString(R.string.oops),
                                                        CODE.E_500.message,R.color.red);
                                            } else {
                                                if (response.getStatus()) {
                                                    // On success the id reported in the response data,
                                                    // not the row's id, is passed to DeleteFavById.
                                                    settingRepo.DeleteFavById(response.getData().get("id").getAsInt());
                                                } else {
                                                    // The error text comes from the CODE constant
                                                    // matching the response code.
                                                    MUtils.alert(activity, activity.getString(R.string.oops),
                                                            CODE.valueOf(response.getCode()).message,R.color.red);
                                                }
                                            }
                                        });
                                // The dialog closes right after subscribing, before the request
                                // finishes.
                                dialog.dismiss();
                            })
                            .negativeText(activity.getString(R.string.no))
                            .onNegative((dialog, which) -> {
                               dialog.dismiss();
                            })
                            .show();
            // Returning true consumes the long press so no regular click follows.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final ItemFavBinding binding;

        public MyViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
