/*
 * Top-level Gson model for a response holding a count string and the list of MatchModel2 entries.
 * The no-argument constructor lets Gson create an empty instance and then fill the fields by
 * reflection.
 */
package com.brivonix.live.cricket.tv.matches.secondmodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseModel2 {

    @SerializedName("NMchs")
    private String NMchs;

    @SerializedName("match")
    private List<MatchModel2> match;

    public ResponseModel2() {
    }

    /**
     * Builds a response by hand; both arguments are stored as given, so the list is shared with
     * the caller.
     */
    public ResponseModel2(String NMchs, List<MatchModel2> match) {
        this.NMchs = NMchs;
        this.match = match;
    }

    public String getNMchs() {
        return NMchs;
    }

    public void setNMchs(String NMchs) {
        this.NMchs = NMchs;
    }

    /**
     * Null when the input has no "match" key; callers should check before iterating.
     */
    public List<MatchModel2> getMatch() {
        return match;
    }

    public void setMatch(List<MatchModel2> match) {
        this.match = match;
    }
}
