/*
 * Binds a list of Rank rows into item_ranking views, styles each row from its numeric rank and
 * from whether it is the current child, and wires an add/remove-friend button on each row. The
 * constructor takes repositories and the SettingModel from Provider and builds one progress dialog
 * that every row's click shares. On a click the row calls SettingRepo.addFriend or removeFriend on
 * an I/O thread and shows the outcome with MUtils.alert on the main thread. On success it posts
 * "reload_ranks" on BusUtils so a listener can refresh the list. The type string, fixed at
 * construction, decides for all rows whether the button adds or removes.
 */
package io.ralbevio.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.ralbevio.R;
import io.ralbevio.databinding.ItemRankingBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Rank;
import io.ralbevio.model.SettingModel;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.MyViewHolder>
{
    /**
     * Assigned from the caller without copying and read by index on every bind, so the caller must
     * notify the adapter after changing it.
     */
    public List<Rank> items;
    public Activity context;
    public LayoutInflater layoutInflater;
    /**
     * Id of the current child, compared with each Rank id; the matching row is drawn in red and
     * loses its friend button.
     */
    public int childId;
    /**
     * Compared with "friend": that value turns every row's button into a remove action, and any
     * other value into an add action.
     */
    public String type;
    public MapRepo mapRepo;
    /**
     * One dialog for the whole adapter, shown when any friend button is clicked and dismissed in
     * each branch of the response callback.
     */
    public MaterialDialog dialog;
    public SettingModel settingModel;
    
    public RankingAdapter(Activity context, List<Rank> items, int childId, String type)
    {
        this.items = items;
        this.context = context;
        this.type = type;
        this.childId = childId;
        mapRepo = Provider.getInstance(context).provideMapRepo();
        settingModel = Provider.getInstance(context).provideSettingModel();
        dialog = MUtils.getDialog(context, R.color.red);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RankingAdapter.MyViewHolder holder, int position)
    {
        Rank item = items.get(position);
        holder.binding.setItem(item);
        // Views are recycled, so the button is made visible again before the checks below may hide
        // it; otherwise a row reused from the own-child or parent case would keep it hidden.
        holder.binding.add.setVisibility(View.VISIBLE);
        int code = 0;
        // The rank arrives as a string, and parseInt throws NumberFormatException for non-numeric
        // text. Ranks 1, 2 and 3 put a medal drawable into code; any other value leaves code at 0.
        int rank = Integer.parseInt(item.getRank());
        switch (rank)
        {
            // The top three get an orange badge, white badge text and an orange user name,
            // whatever the variable is called. Every branch sets all three colors so that recycled
            // rows get fresh styling.
            case 1:
                code = R.drawable.ic_goldmedal;
                int red = ContextCompat.getColor(context, R.color.orange);
                int white = ContextCompat.getColor(context, R.color.white);
                holder.binding.ranking.setBackgroundColor(red);
                holder.binding.ranking.setTextColor(white);
                holder.binding.userName.setTextColor(red);
                break;
            case 2:
                code = R.drawable.ic_silvermedal;
                red = ContextCompat.getColor(context, R.color.orange);
                white = ContextCompat.getColor(context, R.color.white);
                holder.binding.ranking.setBackgroundColor(red);
                holder.binding.ranking.setTextColor(white);
                holder.binding.userName.setTextColor(red);
                break;
            case 3:
                code = R.drawable.ic_bronzmedal;
                red = ContextCompat.getColor(context, R.color.orange);
                white = ContextCompat.getColor(context, R.color.white);
                holder.binding.ranking.setBackgroundColor(red);
                holder.binding.ranking.setTextColor(white);
                holder.binding.userName.setTextColor(red);
                break;
            // Any rank outside 1 to 3 gets a white badge, orange badge text and the disable color
            // for the name.
            default:
                red = ContextCompat.getColor(context, R.color.white);
                int orange = ContextCompat.getColor(context, R.color.orange);
                int disable = ContextCompat.getColor(context, R.color.disable);
                holder.binding.ranking.setBackgroundColor(red);
                holder.binding.ranking.setTextColor(orange);
                holder.binding.userName.setTextColor(disable);
                break;
        }
        // Runs after the rank styling, so the current child's own row overrides it with red. For
        // example, a child ranked 2 keeps the silver medal but shows a red badge and no button.
        if (item.getId() == childId)
        {
            int red = ContextCompat.getColor(context, R.color.red);
            int white = ContextCompat.getColor(context, R.color.white);
            holder.binding.ranking.setBackgroundColor(red);
            holder.binding.ranking.setTextColor(white);
            holder.binding.userName.setTextColor(red);
            holder.binding.add.setVisibility(View.GONE);
        }
        // Parent accounts never get a friend action on any row: the button is hidden and its
        // clicks are disabled.
        if (settingModel.getUserType().equals("parent"))
        {
            holder.binding.add.setVisibility(View.GONE);
            holder.binding.add.setClickable(false);
        }
        // The icon follows the adapter-wide type, not the row: a remove icon when type is
        // "friend", a user icon otherwise.
        if (type.equals("friend"))
            holder.binding.add.setImageResource(R.drawable.ic_user_remove);
        else holder.binding.add.setImageResource(R.drawable.ic_user);
        // Loads the medal drawable chosen above into the level view; for ranks outside 1 to 3 the
        // id passed is 0.
        Glide.with(holder.binding.level).load(code).into(holder
        .binding.level);
        // Set again on every bind, replacing the listener from the previous item. It captures this
        // row's item, so the request uses this row's user name.
        holder.binding.add.setOnClickListener(v ->
        {
            dialog.show();
            // The SettingRepo is taken from Provider on each click rather than held in a field.
            SettingRepo repo = Provider.getInstance(context).provideSettingREPO();
            if (type.equals("friend"))
            {
                // subscribeOn(io) runs the request on an I/O thread, while observeOn(mainThread)
                // delivers the callback on the UI thread, where the dialog and alert calls run.
                repo.removeFriend(item.getUserName()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) ->
                {
                    // A null response means the call failed; the throwable argument is not read,
                    // and the generic E_500 message is shown instead.
                    if (response != null)
                    {
                        // A false status means the server answered but refused, and its
                        // codeMessage is shown.
                        if (response.getStatus())
                        {
                            // Signals listeners to reload the ranking list, which now lacks this
                            // friend.
                            BusUtils.post("reload_ranks");
                            MUtils.alert(context, this.context.getString(R.string.hey), item.getUserName() + " " + this.context.getResources()
                            .getString(R.string.remove_from_your_friend), R.color.green);
                            dialog.dismiss();
                        }
                        else
                        {
                            dialog.dismiss();
                            MUtils.alert(context, this.context.getString(R.string.oops), response.getCodeMessage(), R.color
                            .red);
                        }
                    }
                    else
                    {
                        dialog.dismiss();
                        MUtils.alert(context, this.context.getString(R.string.oops), CODE.E_500.message, R.color.red);
                    }
                });
            }
            else repo.addFriend(item.getUserName()).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe((response, throwable) ->
            {
                if (response != null)
                {
                    // The ADD_FRIEND analytics event is logged for any non-null response before
                    // its status is checked, so refused adds are counted too.
                    Bundle analytic = new Bundle();
                    analytic.putString("Context", "RANKING");
                    Provider.getInstance(RankingAdapter.this.context)
                    .provideFirebaseAnalytics().logEvent("ADD_FRIEND", analytic);
                    if (response.getStatus())
                    {
                        // Same reload signal as the remove path, sent only when the server
                        // accepted the add.
                        BusUtils.post("reload_ranks");
                        MUtils.alert(context, this.context.getString(R.string.hey), item.getUserName() + this.context
                        .getResources()
                        .getString(R.string.added_to_your_friend), R.color.green);
                        dialog.dismiss();
                    }
                    else
                    {
                        MUtils.alert(context, this.context.getString(R.string.oops), response.getCodeMessage(), R.color
                        .red);
                        dialog.dismiss();
                    }
                }
                else
                {
                    dialog.dismiss();
                    MUtils.alert(context, this.context.getString(R.string.oops), CODE.E_500.message, R.color.red);
                }
            });
        });
    }
    
    @Override
    public RankingAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Built once from the first parent's context and reused for every later row.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemRankingBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ranking , viewGroup, false);
        RankingAdapter.MyViewHolder vh = new RankingAdapter.MyViewHolder(binding);
        return vh;
    }
    
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemRankingBinding binding;
        
        public MyViewHolder(ItemRankingBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
