/*
 * Describes one match as Gson reads it from the feed: string fields for the id, venue, number and
 * description, plus nested objects for time, score, teams and state. Gson matches on each
 * @SerializedName, so a Java field can be renamed only while its annotation keeps the JSON key.
 * JsonParser and ResponseModel both produce lists of these objects.
 */
package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchModel {
    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("datapath")
    private String datapath;
    @SerializedName("vcountry")
    private String vcountry;
    @SerializedName("mnum")
    private String mnum;
    /**
     * Kept as a string, like the match number, so callers must parse it before any counting.
     */
    @SerializedName("inngCnt")
    private String inngCnt;
    @SerializedName("type")
    private String type;
    @SerializedName("vcity")
    private String vcity;
    @SerializedName("grnd")
    private String grnd;
    @SerializedName("mchDesc")
    private String mchDesc;
    @SerializedName("srs")
    private String srs;
    /**
     * The key is capitalized "Tme" in the feed while the field is named time; the annotation keeps
     * that link.
     */
    @SerializedName("Tme")
    private TimeModel time;
    @SerializedName("mscr")
    private MSCRModel mscr;
    /**
     * Null when the key is absent, and possibly empty, so callers should check both before
     * indexing teams.
     */
    @SerializedName("Tm")
    private List<TeamModel> tm;
    /**
     * Holds the match's status strings. A missing "state" key leaves it null, as with the other
     * nested objects.
     */
    @SerializedName("state")
    private StateModel state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDatapath() {
        return datapath;
    }

    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }

    public String getVcountry() {
        return vcountry;
    }

    public void setVcountry(String vcountry) {
        this.vcountry = vcountry;
    }

    public String getMnum() {
        return mnum;
    }

    public void setMnum(String mnum) {
        this.mnum = mnum;
    }

    public String getInngCnt() {
        return inngCnt;
    }

    public void setInngCnt(String inngCnt) {
        this.inngCnt = inngCnt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVcity() {
        return vcity;
    }

    public void setVcity(String vcity) {
        this.vcity = vcity;
    }

    public String getGrnd() {
        return grnd;
    }

    public void setGrnd(String grnd) {
        this.grnd = grnd;
    }

    public String getMchDesc() {
        return mchDesc;
    }

    public void setMchDesc(String mchDesc) {
        this.mchDesc = mchDesc;
    }

    public String getSrs() {
        return srs;
    }

    public void setSrs(String srs) {
        this.srs = srs;
    }

    public TimeModel getTime() {
        return time;
    }

    public void setTime(TimeModel time) {
        this.time = time;
    }

    public MSCRModel getMscr() {
        return mscr;
    }

    public void setMscr(MSCRModel mscr) {
        this.mscr = mscr;
    }

    public List<TeamModel> getTm() {
        return tm;
    }

    public void setTm(List<TeamModel> tm) {
        this.tm = tm;
    }

    public StateModel getState() {
        return state;
    }

    public void setState(StateModel state) {
        this.state = state;
    }
}
