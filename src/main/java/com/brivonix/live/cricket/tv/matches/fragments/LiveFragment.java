/*
 * Loads live matches for one tab. On view creation it shows the refresh spinner, requests the feed
 * as a string through Retrofit, converts the XML body to JSON and parses its "mchdata" object with
 * Gson, trying the first response model and falling back to the second. The parsed list goes into
 * the static AppData fields, and onItemsLoadComplete then builds a MatchesAdapter from those
 * fields. The list therefore shows whatever AppData holds, even when the request or parsing fails.
 * The swipe gesture stays disabled, so the layout serves only as a loading indicator.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brivonix.live.cricket.tv.matches.R;
import com.brivonix.live.cricket.tv.matches.adapters.MatchesAdapter;
import com.brivonix.live.cricket.tv.matches.helpers.AppData;
import com.brivonix.live.cricket.tv.matches.listeners.RecyclerViewClickListener;
import com.brivonix.live.cricket.tv.matches.models.ResponseModel;
import com.brivonix.live.cricket.tv.matches.network.ApiClient;
import com.brivonix.live.cricket.tv.matches.network.ApiInterface;
import com.brivonix.live.cricket.tv.matches.secondmodels.ResponseModel2;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveFragment extends Fragment implements RecyclerViewClickListener {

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

        // init must run first, because setUpRecyclerView and getData use the views it looks up.
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        init(view);
        setUpRecyclerView(view);
        getData();
        return view;
    }

    private void init(View view){
        mContext = getActivity();
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void setUpRecyclerView(View view){
        //vertical list
        llm = new LinearLayoutManager(mContext);
        llm.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(llm);
        // The spinner started here is stopped only in onItemsLoadComplete, which both request
        // callbacks reach.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Builds a new adapter on each call rather than notifying an existing one, and passes the
     * AppData lists by reference. MatchesAdapter uses liveMatches whenever it is non-null.
     */
    void onItemsLoadComplete() {
        // Update the adapter and notify data set changed
        adapter = new MatchesAdapter(mContext, this, AppData.liveMatches, AppData.liveMatches2);
        mRecyclerView.setAdapter(adapter);
        // Stop refresh animation
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void getData(){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.getStringResponse();
        // Retrofit runs the request off the main thread and delivers both callbacks on the Android
        // main thread, so the callbacks may touch views.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseString = response.body();
                    xmlToJson = new XmlToJson.Builder(responseString).build();
                    Log.i("ResponseString", xmlToJson.toString());

                    Gson gson = new GsonBuilder().create();
                    // stays null when the feed does not match the first model, so the second one is used
                    ResponseModel responseModel = null;
                    // Starts as an empty instance, so the else-if below is taken whenever the
                    // first parse fails, even if the second parse also fails. In that case
                    // liveMatches2 gets the empty instance's getMatch() result.
                    ResponseModel2 responseModel2 = new ResponseModel2();
                    try {
                        // Gson throws when a JSON value's shape doesn't fit the declared field
                        // type, such as an array where an object is expected. getJSONObject throws
                        // when "mchdata" is absent. Either exception sends control to the
                        // fallback, and a missing "mchdata" makes the second parse throw too.
                        responseModel = gson.fromJson(xmlToJson.toJson().getJSONObject("mchdata").toString(), ResponseModel.class);
                    }
                    catch (Exception ex){
                        ex.printStackTrace();

                        try {
                            responseModel2 = gson.fromJson(xmlToJson.toJson().getJSONObject("mchdata").toString(), ResponseModel2.class);

                        }
                        catch (Exception exp){
                            exp.printStackTrace();

                        }
                    }

                    if(responseModel!=null) {
                        Log.i("ResponseString", "Matches: "+ responseModel.getNMchs());
                        Log.i("ResponseString", "Size: "+String.valueOf(responseModel.getMatch().size()));
                        // liveMatches takes priority when shown, so the second model's branch
                        // clears it; liveMatches2 may keep what an earlier response stored there.
                        AppData.liveMatches = responseModel.getMatch();
                    }
                    else if(responseModel2!=null) {
                        AppData.liveMatches = null;
                        AppData.liveMatches2 = responseModel2.getMatch();
                    }

                }
                // Any answer, and a failure below, stops the spinner and shows what AppData holds.
                onItemsLoadComplete();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("ResponseString", t.getMessage());
                onItemsLoadComplete();
            }
        });
    }

    public void bannerShown(){
        // The cast requires the refresh layout's parent to use margin layout params. The bottom
        // margin is set to 150 pixels, and the other three margins are reset to zero.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mSwipeRefreshLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 150);
        mSwipeRefreshLayout.setLayoutParams(layoutParams);
    }


    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Row taps are only logged.
        Log.i("recyclerViewListClicked", position+" clicked");
    }

}
