/*
 * Shows news items through data binding and gives each row a share button. The button builds a
 * plain-text send intent from the item's title and description plus an install line, and opens it
 * through a chooser started from the adapter's Activity.
 */
package io.ralbevio.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbevio.R;
import io.ralbevio.databinding.ItemNewsBinding;
import io.ralbevio.model.NewsModel;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {
  /**
   * The caller's list is used directly, so a null list would fail in getItemCount.
   */
  public List<NewsModel> items;
  public LayoutInflater layoutInflater;
  public Activity context;


  public NewsAdapter(Activity context, List<NewsModel> items) {
    this.items = items;
    this.context = context;
  }


  @Override
  public int getItemCount() {
    return items.size();
  }


  @Override
  public void onBindViewHolder(@NonNull final NewsAdapter.MyViewHolder holder, final int position) {
    final NewsModel item = items.get(position);
    holder.binding.setItem(item);
    holder.binding.share.setOnClickListener(view -> {
      Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
      sharingIntent.setType("text/plain");
      // FLAG_ACTIVITY_NEW_DOCUMENT asks Android to open the started activity as its own entry in
      // the recent tasks list.
      sharingIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

      // For example, the title "Walk day" with the description "Go out" gives "Walk day", a blank
      // line, "Go out", a blank line, then the install line.
      String shareBody = item.getTitle() + "\n\n" + item.getDesc() + "\n\nyou can install the go walk app from: \nhttps://play.google.com/store/apps/details?id=io.ralbevio";

      // Title, description and install line are all passed through the subject and text extras.
      sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
      sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
      // The chooser lets the user pick the target app; its title is the string given here.
      context.startActivity(Intent.createChooser(sharingIntent, "Share child data"));
    });
  }


  @NonNull
  @Override
  public NewsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
    // The inflater is built lazily from the parent's context and reused for every later row.
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.getContext());
    }
    ItemNewsBinding itemNewsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_news, parent, false);
    return new MyViewHolder(itemNewsBinding);
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    public final ItemNewsBinding binding;

    public MyViewHolder(ItemNewsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
