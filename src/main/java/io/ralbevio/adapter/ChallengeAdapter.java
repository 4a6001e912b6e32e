/*
 * Shows a list of challenges in a RecyclerView through data-bound item views and gates the start
 * of a challenge run. Each bind hands the layout both the Challenge and the adapter itself, and
 * refreshes the challenge's map image URL. run checks that location services are usable, then that
 * a location permission is held, and only then opens RunChallengeActivity with the challenge id.
 */
package io.ralbevio.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import io.ralbevio.R;
import io.ralbevio.databinding.ItemChallengeBinding;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.run_challenge.RunChallengeActivity;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.Provider;
import io.ralbevio.util.MapUtil;
import io.ralbevio.util.PermissionChecker;
import io.ralbevio.util.utilcode.LocationUtils;

import java.util.List;

public class ChallengeAdapter extends RecyclerView.Adapter<ChallengeAdapter.MyViewHolder> {

    public List<Challenge> items;
    public LayoutInflater layoutInflater;
    /**
     * Must be an Activity: it shows the dialogs and starts the settings and run screens.
     */
    public Activity context;
    public MapRepo mapRepo;

    public ChallengeAdapter(Activity context, List<Challenge> items) {
        this.items = items;
        this.context = context;
        Provider provider = Provider.getInstance(context);
        this.mapRepo = provider.provideMapRepo();
    }

    @Override
    public ChallengeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent's context and reused for later
        // holders.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ItemChallengeBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_challenge, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Challenge item = items.get(position);
        holder.binding.setItem(item);
        // Binds the adapter under the thiss variable, so the item layout has this instance
        // available alongside the item.
        holder.binding.setThiss(this);
        // Recomputes the map image URL from MapUtil on every bind and stores it on the item.
        item.setMapImageUrl(MapUtil.getMapUrl(context, item));
        holder.itemView.setOnClickListener(itemView -> {
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final ItemChallengeBinding binding;

        public MyViewHolder(ItemChallengeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Two gates run in order. locationMode stays 0 if the setting is not found; the dialog appears
     * only when GPS is off and the mode is not high accuracy, so either condition alone lets the
     * flow continue.
     */
    public void run(View view, Challenge challenge) {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(
                    context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (!LocationUtils.isGpsEnabled() && locationMode != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Location Permission");
            builder.setMessage("We need find your location to determine your place, Please enable " +
                    "location in high accuracy mode");
            // Yes opens the system location settings; run has already returned, so nothing resumes
            // after that screen closes.
            builder.setPositiveButton("Yes", (dialogInterface, i) -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
                dialogInterface.dismiss();
            });
            builder.setNegativeButton("No", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            builder.show();
            return;
        }

        // On API 23 and above, a permission request is made only when neither fine nor coarse
        // location is granted; holding either one is enough to proceed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionChecker.ACCESS_FINE_LOCATION(context, new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {

                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {

                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    // Lets the system permission dialog appear without showing a rationale first.
                    token.continuePermissionRequest();
                }
            });
        } else {
            // Reached only when no request was needed; the challenge id travels as the id extra.
            Intent intent = new Intent(context, RunChallengeActivity.class);
            intent.putExtra("id", challenge.getId());
            context.startActivity(intent);
        }
    }

}
