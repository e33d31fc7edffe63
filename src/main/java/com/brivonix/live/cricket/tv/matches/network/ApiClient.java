package com.brivonix.live.cricket.tv.matches.network;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit for the match feed, whose XML bodies come back as String.
 */
public class ApiClient {

    /**
     * The feed server's address; this machine unless a start or a test points it elsewhere.
     */
    public static String BASE_URL = "http://localhost:8080/";

    private static Retrofit retrofit;

    /** One Retrofit, and so one HTTP client, while BASE_URL stays the same. */
    public static Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
