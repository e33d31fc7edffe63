package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

/**
 * A location where an ad provider applies, compared with Constants.AdsLocation values.
 */
public class AdsLocationModel {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
