/*
 * Binds challenges ("plans") into list rows, drawing each row's status icon, edit button and map
 * image from the Challenge. A row tap opens either a result screen or a detail screen, and the
 * edit button opens the editor only after a server check allows it. accept and decline record a
 * new status through SettingRepo, both remotely and in local storage. Provider supplies the
 * repositories once in the constructor, except for the edit check, which fetches SettingRepo
 * again.
 */
package io.ralbevio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ConvertUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.ralbevio.R;
import io.ralbevio.databinding.ItemPlanBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.SettingModel;
import io.ralbevio.page.add_challenge.AddChallengeActivity;
import io.ralbevio.page.main.plans.PlanDetailActivity;
import io.ralbevio.page.run_challenge.result.ResultActivity;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;
import io.ralbevio.util.MapUtil;

import java.util.List;

public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.MyViewHolder> {
    public FragmentManager manager;
    public List<Challenge> items;
    public LayoutInflater layoutInflater;
    public Activity context;
    public SettingModel settingModel;
    public MapRepo mapRepo;
    public SettingRepo settingRepo;


    public PlansAdapter(Activity context, List<Challenge> items,FragmentManager manager) {
        this.items = items;
        this.context = context;
        this.settingModel = Provider.getInstance(context).provideSettingModel();
        this.mapRepo = Provider.getInstance(context).provideMapRepo();
        this.settingRepo = Provider.getInstance(context).provideSettingREPO();
        this.manager=manager;
    }


    /**
     * Sends status 1 to the server on the io scheduler without waiting for the response, then sets
     * status 1 on the object and saves it through AddChallenge. The local change happens whether
     * or not the request succeeds, and both callbacks are empty.
     */
    public void accept(View view, Challenge challenge) {
        settingRepo.setChallengeStatus(challenge.getId(), 1).subscribeOn(
            Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(response -> {
            }, error -> {
            });
        challenge.setStatus(1);
        settingRepo.AddChallenge(challenge);
    }

    /**
     * Same flow as accept but with status 2: the request is fired and not awaited, then the object
     * is updated and saved through AddChallenge.
     */
    public void decline(View view, Challenge challenge) {
        settingRepo.setChallengeStatus(challenge.getId(), 2).subscribeOn(
            Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(response -> {
            }, error -> {
            });
        challenge.setStatus(2);
        settingRepo.AddChallenge(challenge);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final Challenge challenge = items.get(position);
        // The map URL is recomputed and written onto the Challenge object on every bind, before
        // the object goes to the binding.
        challenge.setMapImageUrl(MapUtil.getMapUrl(context, challenge));
        holder.binding.setItem(challenge);
        // Gives the binding a reference to this adapter as its thiss variable.
        holder.binding.setThiss(this);

        // Only the first row gets a 32 dp top margin, which ConvertUtils turns into pixels (for
        // example 64 px at density 2.0).
        if (position == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(0, ConvertUtils.dp2px(32), 0, 0);
            holder.itemView.setLayoutParams(layoutParams);

        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // The margin is reset to zero because a recycled holder that was once row 0 would
            // otherwise keep its 32 dp top margin.
            layoutParams.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(layoutParams);
        }

        // Only status 0 shows the active icon and the edit button. Statuses 3, 5, 6, 8 and 9 each
        // set their own icon, and any other non-zero status hides edit and shows no icon.
        if (challenge.getStatus() != 0) {
            holder.binding.edit.setVisibility(View.GONE);
            // The icon is cleared first so that a recycled row with an unlisted status does not
            // keep the previous row's icon.
            holder.binding.statusIMG.setImageDrawable(null);
            if (challenge.getStatus() == 3){
                holder.binding.statusIMG.setImageResource(R.drawable.ic_expired);
            }else if (challenge.getStatus() == 5){
                holder.binding.statusIMG.setImageResource(R.drawable.ic_done);
            }else if (challenge.getStatus() == 6){
                holder.binding.statusIMG.setImageResource(R.drawable.ic_notcomplete);
            }else if (challenge.getStatus() == 8){
                holder.binding.statusIMG.setImageResource(R.drawable.ic_fraud_possibility);
            }else if (challenge.getStatus() == 9){
                holder.binding.statusIMG.setImageResource(R.drawable.ic_offline);
            }
        } else {
            holder.binding.statusIMG.setImageResource(R.drawable.ic_active);
            holder.binding.edit.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(view -> {
            // Status 9 opens ResultActivity and every other status opens PlanDetailActivity. Both
            // receive the challenge id under the "id" extra.
            if (challenge.getStatus()==9)
                context.startActivity(new Intent(context, ResultActivity.class).putExtra("id", challenge.getId()));
            else
                context.startActivity(new Intent(context, PlanDetailActivity.class).putExtra("id", challenge.getId()));
        });

        holder.binding.edit.setOnClickListener(view -> {
            // Editing is allowed only when the server's "status" entry for this challenge comes
            // back true. If it is false the user gets a toast, and if the request fails the user
            // gets an E_500 alert.
            Provider.getInstance(context).provideSettingREPO().checkValidUpdateByParent(challenge.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The response data must hold a "status" entry; getAsBoolean reads it as a
                        // JSON boolean.
                        if (response.getData().get("status").getAsBoolean()){
                            Intent intent = new Intent(context, AddChallengeActivity.class);
                                        intent.putExtra("id", challenge.getId());
                                        context.startActivity(intent);
                        }else {
                            Toast.makeText(context, "you cant change this challenge", Toast.LENGTH_SHORT).show();
                        }
                    }, error -> {
                        MUtils.alert(context, context.getString(R.string.alert),
                                CODE.E_500.message, R.color.red);
                    });
        });
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The inflater is created lazily from the parent's context and reused. Rows are not
        // attached here because RecyclerView attaches them.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
      ItemPlanBinding itemChallengeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_plan, parent, false);
        return new MyViewHolder(itemChallengeBinding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final ItemPlanBinding binding;

        public MyViewHolder(final ItemPlanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
