package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

/**
 * A team of a match, from the feed's "Tm" element.
 */
public class TeamModel {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }
}
