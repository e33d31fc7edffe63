package com.brivonix.live.cricket.tv.matches.listeners;

import android.view.View;

/**
 * Implemented by screens that react to a long press on a row.
 */
public interface RecyclerViewLongClickListener {

        void recyclerViewListLongClicked(View v, int position);
}
