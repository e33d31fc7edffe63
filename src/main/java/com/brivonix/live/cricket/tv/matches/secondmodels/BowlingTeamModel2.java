package com.brivonix.live.cricket.tv.matches.secondmodels;

import com.google.gson.annotations.SerializedName;
import com.brivonix.live.cricket.tv.matches.models.InningsModel;

import java.util.List;

/**
 * The bowling team's score from the "blgTm" key, with one entry per innings.
 */
public class BowlingTeamModel2 {
    @SerializedName("Inngs")
    private List<InningsModel> inngsList;

    public List<InningsModel> getInngsList() {
        return inngsList;
    }
}
