package com.brivonix.live.cricket.tv.matches.listeners;

import android.view.View;

/**
 * Implemented by screens that react to row taps; v is the tapped view.
 */
public interface RecyclerViewClickListener {
    /**
     * Called when an item of a list is clicked.
     */

        void recyclerViewListClicked(View v, int position);

}
