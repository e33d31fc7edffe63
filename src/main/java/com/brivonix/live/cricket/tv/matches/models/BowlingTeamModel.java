package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

/**
 * The bowling team's score from the "blgTm" key, with a single innings.
 */
public class BowlingTeamModel {
    @SerializedName("Inngs")
    private InningsModel inngs;

    public InningsModel getInngs() {
        return inngs;
    }
}
