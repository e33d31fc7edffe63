/*
 * Wraps a feed response: the match list under "match" and the NMchs string beside it. Gson builds
 * it through the empty constructor, and the other constructor sets both fields at once.
 */
package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseModel {
    @SerializedName("NMchs")
    private String NMchs;
    /**
     * Each element is a full MatchModel with its nested time, score, team and state objects.
     */
    @SerializedName("match")
    private List<MatchModel> match;

    public ResponseModel() {
    }

    public ResponseModel(String NMchs, List<MatchModel> match) {
        this.NMchs = NMchs;
        this.match = match;
    }

    public String getNMchs() {
        return NMchs;
    }

    public void setNMchs(String NMchs) {
        this.NMchs = NMchs;
    }

    public List<MatchModel> getMatch() {
        return match;
    }

    public void setMatch(List<MatchModel> match) {
        this.match = match;
    }
}
