package com.brivonix.live.cricket.tv.matches.listeners;

import android.util.SparseBooleanArray;
import android.view.View;

/**
 * Implemented by screens whose lists keep a selected row; radioItems is the adapter's selection.
 */
public interface RecyclerViewClickSelectListener {

        void recyclerViewListClicked(View v, int position, SparseBooleanArray radioItems);
}
