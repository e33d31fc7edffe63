/*
 * Holds one innings' figures, mapped by Gson from the feed keys r, wkts, FollowOn, Decl, ovrs and
 * desc. Every value stays a string, so callers must parse runs, wickets or overs themselves. A key
 * missing from the JSON leaves its field null.
 */
package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

public class InningsModel {
    @SerializedName("r")
    private String r;
    @SerializedName("wkts")
    private String wkts;
    /**
     * The key is capitalized in the feed while the field is not; only the annotation links them.
     */
    @SerializedName("FollowOn")
    private String followOn;
    @SerializedName("Decl")
    private String decl;
    @SerializedName("ovrs")
    private String ovrs;
    @SerializedName("desc")
    private String desc;

    public String getR() {
        return r;
    }

    public void setR(String r) {
        this.r = r;
    }

    public String getWkts() {
        return wkts;
    }

    public void setWkts(String wkts) {
        this.wkts = wkts;
    }

    public String getFollowOn() {
        return followOn;
    }

    public void setFollowOn(String followOn) {
        this.followOn = followOn;
    }

    public String getDecl() {
        return decl;
    }

    public void setDecl(String decl) {
        this.decl = decl;
    }

    public String getOvrs() {
        return ovrs;
    }

    public void setOvrs(String ovrs) {
        this.ovrs = ovrs;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
