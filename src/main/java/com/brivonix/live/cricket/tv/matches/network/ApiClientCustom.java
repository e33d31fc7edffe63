package com.brivonix.live.cricket.tv.matches.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app-data server, whose JSON replies Gson maps onto the models.
 */
public class ApiClientCustom {

    /**
     * The app-data server's address; this machine unless a start or a test points it elsewhere.
     */
    public static String BASE_URL = "http://localhost:8080/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
