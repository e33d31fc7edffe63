package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

/**
 * The batting team's score from the "btTm" key, with a single innings.
 */
public class BattingTeamModel {
    @SerializedName("Inngs")
    private InningsModel inngs;

    public InningsModel getInngs() {
        return inngs;
    }
}
