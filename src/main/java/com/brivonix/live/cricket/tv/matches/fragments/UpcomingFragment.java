/*
 * Sets up the upcoming-matches tab and requests the schedule feed through Retrofit when its view
 * is created. A successful response body is converted from XML to JSON and logged. The list gets a
 * vertical LinearLayoutManager, and the refresh gesture is disabled. Unlike LiveFragment, this
 * class never starts the refresh spinner, so no callback needs to stop it.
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
import com.brivonix.live.cricket.tv.matches.network.ApiClient;
import com.brivonix.live.cricket.tv.matches.network.ApiInterface;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingFragment extends Fragment implements RecyclerViewClickListener {

    private Context mContext;
    RecyclerView.Adapter adapter;
    LinearLayoutManager llm;
    private RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    XmlToJson xmlToJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_upcoming, container, false);
        init(view);
        setUpRecyclerView(view);
        getData();
        return view;
    }

    private void init(View view){
        mContext = getActivity();
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Turns off the pull gesture, so the user cannot start a refresh.
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void setUpRecyclerView(View view){
        //vertical list
        llm = new LinearLayoutManager(mContext);
        llm.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(llm);
    }

    private  void getData(){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // getSchedule is a different endpoint method from LiveFragment's getStringResponse, and
        // both return the raw body as a String.
        Call<String> call = apiInterface.getSchedule();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only a 2xx status reaches the conversion; other statuses are ignored without a
                // log entry.
                if (response.isSuccessful()) {
                    String responseString = response.body();
                    xmlToJson = new XmlToJson.Builder(responseString).build();
                    Log.i("ResponseString", xmlToJson.toJson().toString());

                }
            }

            // Called for network failures, or when the request cannot be made or its body cannot
            // be converted. Only the message is logged, and the list is left as it is.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("ResponseString", t.getMessage());

            }
        });
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Row taps are only logged with their position.
        Log.i("recyclerViewListClicked", position+" clicked");

    }

}
