/*
 * Lists children in a RecyclerView and reports a tapped child through a MutableLiveData supplied
 * by the caller, whose observers receive the selection.
 */
package io.ralbevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import io.ralbevio.R;
import io.ralbevio.databinding.ItemChildBinding;
import io.ralbevio.model.Child;

import java.util.ArrayList;
import java.util.List;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.MyViewHolder> {

    public List<Child> children = new ArrayList<>();
    public LayoutInflater layoutInflater;
    public Context context;
    /**
     * Supplied by the caller; tapping a row publishes that row's Child to it.
     */
    public MutableLiveData<Child> data;

    public ChildAdapter(Context context, List<Child> children, MutableLiveData<Child> data) {
        this.children = children;
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ItemChildBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_child, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Child item = children.get(position);
        holder.binding.setChild(item);
        // postValue may be called from any thread; it delivers on the main thread, and if several
        // posts happen before delivery only the last is seen.
        holder.itemView.setOnClickListener(v -> data.postValue(item));
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final ItemChildBinding binding;

        public MyViewHolder(ItemChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
