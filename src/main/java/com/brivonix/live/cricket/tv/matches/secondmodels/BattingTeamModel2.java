package com.brivonix.live.cricket.tv.matches.secondmodels;

import com.google.gson.annotations.SerializedName;
import com.brivonix.live.cricket.tv.matches.models.InningsModel;

import java.util.List;

/**
 * The batting team's score from the "btTm" key, with one entry per innings.
 */
public class BattingTeamModel2 {
    @SerializedName("Inngs")
    private List<InningsModel> inngsList;

    public List<InningsModel> getInngsList() {
        return inngsList;
    }
}
