/*
 * Declares two click callbacks, each given the clicked view and the item's position.
 */
package com.brivonix.live.cricket.tv.matches.listeners;

import android.view.View;

public interface RecyclerViewInnerClickListener {

        void recyclerViewListClicked(View v, int position);

        void recyclerViewInsideClicked(View v, int position);
}
