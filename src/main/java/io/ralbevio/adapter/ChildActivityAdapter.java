/*
 * Lists children in a RecyclerView with data-bound rows, each offering three actions. Edit opens
 * AddChildActivity and statistics opens Statistics, both passing the child's id as the child_id
 * extra; share builds a plain-text message and sends it through the system chooser.
 */
package io.ralbevio.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbevio.R;
import io.ralbevio.databinding.ItemChildActivityBinding;
import io.ralbevio.model.Child;
import io.ralbevio.page.share.AddChildActivity;
import io.ralbevio.page.statistics.Statistics;

import java.util.ArrayList;
import java.util.List;

public class ChildActivityAdapter extends RecyclerView.Adapter<ChildActivityAdapter.MyViewHolder> {

    /**
     * The empty list is replaced by the constructor's argument.
     */
    public List<Child> children = new ArrayList<>();
    public LayoutInflater layoutInflater;
    public Context context;

    public ChildActivityAdapter(Context context, List<Child> children) {
        this.children = children;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ItemChildActivityBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_child_activity, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Child item = children.get(position);
        holder.binding.setChild(item);
        // Listeners are set again on every bind, so a recycled row always acts on the child at its
        // current position.
        holder.binding.edit.setOnClickListener(v -> context.startActivity(new Intent(context, AddChildActivity.class)
                .putExtra("child_id", item.getId())));
        holder.binding.share.setOnClickListener(v -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen app open in its own task in the recents
            // list.
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            // The message carries the child's user name and user code plus an install link, and
            // the same text is sent as both subject and body.
            String shareBody = "Hi " + item.getUserName() + "\n\nInstall and login to go walk for start new journey" +
                    "\nUse this information for login:\nusername: " + item.getUserName() + "\nchild code: " + item.getUserCode() + "" +
                    "\nyou can install the go walk app from: \nhttps://play.google.com/store/apps/details?id=io.ralbevio" +
                    "\n\nHurry up!";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                    shareBody);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // createChooser makes the user pick the target app every time instead of using a
            // default.
            context.startActivity(Intent.createChooser(sharingIntent, "Share child data"));
        });

        holder.binding.statistics.setOnClickListener(v -> context.startActivity(new Intent(context, Statistics.class)
                .putExtra("child_id", item.getId())));
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final ItemChildActivityBinding binding;

        public MyViewHolder(ItemChildActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
