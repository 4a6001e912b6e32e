/*
 * Shows a list of image link strings in data-bound item_image rows and reports a tapped link to
 * the SelectImageCallback given at construction. onCreateViewHolder inflates a row, and
 * onBindViewHolder sets its link and a click listener that passes that string to callback.select.
 */
package io.ralbevio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.callback.SelectImageCallback;
import io.ralbevio.databinding.ItemImageBinding;

import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.MyViewHolder>
{
    /**
     * Held by reference from the caller, so any change to it needs an adapter notify call before
     * the rows update.
     */
    public List<String> items;
    public SelectImageCallback callback;
    public Activity context;
    public LayoutInflater layoutInflater;
    
    public SelectImageAdapter(Activity context, List<String> items, SelectImageCallback callback)
    {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }
    
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemImageBinding binding;
        
        public MyViewHolder(ItemImageBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    @Override
    public int getItemCount()
    {
        return items.size();
    }
    
    @Override
    public void onBindViewHolder(SelectImageAdapter.MyViewHolder holder, int position)
    {
        String link = items.get(position);
        holder.binding.setLink(link);
        // The lambda captures the link string rather than the position, so the callback gets the
        // value this row showed when it was bound. Each rebind of a recycled row replaces the
        // listener.
        holder.itemView.setOnClickListener(v -> callback.select(link));
    }
    
    @Override
    public SelectImageAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Created lazily from the first parent's context and reused for all later rows.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemImageBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_image , viewGroup, false);
        SelectImageAdapter.MyViewHolder vh = new SelectImageAdapter.MyViewHolder(binding);
        return vh;
    }
}
