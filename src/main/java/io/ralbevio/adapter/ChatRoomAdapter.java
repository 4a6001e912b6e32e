/*
 * Displays chat messages in a RecyclerView, choosing between a self layout and an other-side
 * layout by each message's user type. Every holder is the nested ViewHolder, which caches the
 * message, name, timestamp and image views; binding fills them from the Message and loads its
 * image with Glide.
 */
package io.ralbevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.ralbevio.R;
import io.ralbevio.model.Message;

import java.util.ArrayList;
import java.util.Calendar;

public class ChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static String TAG = ChatRoomAdapter.class.getSimpleName();
    public Context mContext;
    public ArrayList<Message> messageArrayList;

    /**
     * View type for messages whose user type is "user"; any other type value selects the
     * other-side layout.
     */
    public int SELF = 100;
    /**
     * Static, so each new adapter overwrites it with the current day of the month as text.
     */
    public static String today;

    public ChatRoomAdapter(Context mContext, ArrayList<Message> messageArrayList) {
        this.mContext = mContext;
        this.messageArrayList = messageArrayList;
        Calendar calendar = Calendar.getInstance();
        today = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView message, userName, timestamp;
        public ImageView image;

        public ViewHolder(View view) {
            super(view);
            message = view.findViewById(R.id.message);
            userName = view.findViewById(R.id.userName);
            timestamp = view.findViewById(R.id.timestamp);
            image = view.findViewById(R.id.image);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Non-user messages return a type offset past SELF by their position, so each gets its
        // own view type and its holder is not reused for other positions. Every type other than
        // SELF inflates the other-side layout.
        if (messageArrayList.get(position).getUserType().equals("user")) {
            return SELF;
        }
        return SELF + 1 + position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == SELF) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_self, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_other, parent, false);
        }
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The casts below hold because onCreateViewHolder only ever creates this class's
        // ViewHolder.
        Message message = messageArrayList.get(position);
        ((ViewHolder) holder).message.setText(message.getMessage());

        // The creation time is shown exactly as stored, with no formatting.
        String d = message.getCreatedAt();

        ((ViewHolder) holder).timestamp.setText(d);

        ((ViewHolder) holder).userName.setText(message.getName());
        // DiskCacheStrategy.ALL makes Glide cache the image on disk in both original and
        // transformed forms.
        Glide.with(mContext).load(message.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ViewHolder) holder).image);
    }

    @Override
    public int getItemCount() {
        return messageArrayList.size();
    }
}
