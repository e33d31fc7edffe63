/*
 * Prepares the recent-matches tab. onCreateView inflates its layout, then init looks up the list
 * and the refresh container before setUpRecyclerView gives the list a vertical
 * LinearLayoutManager. This order is needed because setUpRecyclerView uses the list that init
 * finds.
 */
package com.brivonix.live.cricket.tv.matches.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivonix.live.cricket.tv.matches.R;
import com.brivonix.live.cricket.tv.matches.listeners.RecyclerViewClickListener;

public class RecentFragment extends Fragment implements RecyclerViewClickListener {

    private Context mContext;
    RecyclerView.Adapter adapter;
    LinearLayoutManager llm;
    private RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        init(view);
        setUpRecyclerView(view);
        return view;
    }

    private void init(View view){
        mContext = getActivity();
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // With the gesture disabled, a pull by the user never starts a refresh.
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void setUpRecyclerView(View view){
        //vertical list
        llm = new LinearLayoutManager(mContext);
        // Lets the layout manager measure the list from its children when the list's size is
        // wrap_content.
        llm.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(llm);
    }


    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Taps are only logged with their position.
        Log.i("recyclerViewListClicked", position+" clicked");
    }

}
