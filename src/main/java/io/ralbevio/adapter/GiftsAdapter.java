/*
 * Lists gifts for picking: each row binds its Gift through data binding, and tapping a row posts
 * that Gift into the MutableLiveData passed in by the caller, which is how the selection leaves
 * the adapter.
 */
package io.ralbevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import io.ralbevio.R;
import io.ralbevio.databinding.ItemGiftBinding;
import io.ralbevio.model.Gift;

import java.util.ArrayList;
import java.util.List;

public class GiftsAdapter extends RecyclerView.Adapter<GiftsAdapter.MyViewHolder> {
  /**
   * The constructor replaces this with the caller's list, and getItemCount reads the caller's list
   * directly.
   */
  public List<Gift> petList = new ArrayList<>();
  public LayoutInflater layoutInflater;
  public Context context;
  public MutableLiveData<Gift> data;


  public GiftsAdapter(Context context, List<Gift> petList, MutableLiveData<Gift> data) {
    this.petList = petList;
    this.context = context;
    this.data = data;
  }


  @Override
  public int getItemCount() {
    return petList.size();
  }


  @Override
  public void onBindViewHolder(@NonNull final GiftsAdapter.MyViewHolder holder, final int position) {
    final Gift gift = petList.get(position);
    holder.binding.setGift(gift);
    // postValue may be called from any thread. If several taps post before observers run,
    // observers see only the latest Gift.
    holder.itemView.setOnClickListener(view -> data.postValue(gift));
  }


  @NonNull
  @Override
  public GiftsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
    // The inflater is created lazily and cached. Inflating with attachToParent false leaves
    // attaching to RecyclerView.
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.getContext());
    }
    ItemGiftBinding itemGiftBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_gift, parent, false);
    return new MyViewHolder(itemGiftBinding);
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    public final ItemGiftBinding binding;

    public MyViewHolder(ItemGiftBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
