package com.brivonix.live.cricket.tv.matches.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivonix.live.cricket.tv.matches.R;
import com.brivonix.live.cricket.tv.matches.listeners.RecyclerViewClickSelectListener;
import com.brivonix.live.cricket.tv.matches.listeners.RecyclerViewLongClickListener;
import com.brivonix.live.cricket.tv.matches.models.EventChannelsModel;
import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter for the channel list; a row is drawn grey when its model's selected flag is set,
 * otherwise white.
 */
public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ViewHolder> {

    /**
     * The selection array and both listeners are static, so every new adapter replaces them for
     * all existing instances too.
     */
    private static SparseBooleanArray sSelectedItems;
    private List<EventChannelsModel> channels;
    private Context mContext;
    private static RecyclerViewClickSelectListener itemListener;
    private static RecyclerViewLongClickListener itemLongClickListener;
    SharedPreferences mPref;
    SharedPreferences.Editor mEditor;

    public ChannelListAdapter(Context mContext, List<EventChannelsModel> channels,
                              RecyclerViewClickSelectListener itemListener,
                              RecyclerViewLongClickListener itemLongClickListener){
        this.mContext = mContext;
        this.channels = channels;
        this.itemListener = itemListener;
        this.itemLongClickListener = itemLongClickListener;
        sSelectedItems = new SparseBooleanArray();

        // The file keeps the last selected index under the key "position".
        mPref = mContext.getSharedPreferences("channels", Context.MODE_PRIVATE);
        mEditor = mPref.edit();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_channellist,parent,false);
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.channelName.setText(channels.get(position).getName());
        if(channels.get(position).getImage_url() != null && !channels.get(position).getImage_url().isEmpty() && !channels.get(position).getImage_url().equalsIgnoreCase("")){
            // NO_CACHE skips the memory cache on read and NO_STORE keeps the result out of it, so
            // every bind loads the image again.
            Picasso.get().load(channels.get(position).getImage_url())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.channelImage);
        } else {
            // A recycled row would otherwise keep, or still receive, another channel's logo.
            Picasso.get().cancelRequest(holder.channelImage);
            holder.channelImage.setImageDrawable(null);
        }

        if (channels.get(position).isSelected()==true) {
            holder.channelsRow.setBackgroundColor(Color.parseColor("#BDBDBD"));
        } else {
            holder.channelsRow.setBackgroundColor(Color.WHITE);
        }

    }


    /**
     * Clears the flag on the stored index, saves the new index and then sets it. For example,
     * stored 3 and tapped 5 clears item 3, saves 5 and selects item 5. A stored index past the end
     * of this list, saved from an earlier one, has no item to clear. With one item or none, the
     * stored index is neither cleared nor updated.
     */
    public void setSelected(int position){
        try {
            if(channels.size()>1){
                if (mPref.getInt("position", 0) < channels.size())
                    channels.get(mPref.getInt("position", 0)).setSelected(false);
                mEditor.putInt("position", position);
                // commit() writes synchronously, so the new index is saved before the rows are
                // redrawn.
                mEditor.commit();
            }

            channels.get(position).setSelected(true);
            // A full refresh is used because two rows change colour.
            notifyDataSetChanged();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }


    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return channels.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
        //widgets
        TextView channelName;
        TextView channelCategory;
        SelectableRoundedImageView channelImage;
        RelativeLayout channelsRow;

        public int currentItem;

        private ViewHolder(View itemView) {
            super(itemView);

            channelName = itemView.findViewById(R.id.channelName);
            channelCategory = itemView.findViewById(R.id.channelCategory);
            channelImage = itemView.findViewById(R.id.channelImage);
            channelsRow = itemView.findViewById(R.id.channelsRow);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the shared selection array, which this class creates empty and never fills.
            itemListener.recyclerViewListClicked(view, this.getAdapterPosition(),sSelectedItems);
        }

        @Override
        public boolean onLongClick(View view) {
            itemLongClickListener.recyclerViewListLongClicked(view,this.getAdapterPosition());
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }

}
