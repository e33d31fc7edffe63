/*
 * Gson model for one match inside ResponseModel2's match list. Most values are kept as plain
 * Strings exactly as received, with no parsing or validation. Time, score, team list and state are
 * delegated to nested models, partly from this package (MSCRModel2) and partly reused from the
 * models package (TimeModel, TeamModel, StateModel). Gson populates every field from the annotated
 * keys, and any key missing from the input leaves its field null, so callers of each getter must
 * handle null.
 */
package com.brivonix.live.cricket.tv.matches.secondmodels;

import com.google.gson.annotations.SerializedName;
import com.brivonix.live.cricket.tv.matches.models.StateModel;
import com.brivonix.live.cricket.tv.matches.models.TeamModel;
import com.brivonix.live.cricket.tv.matches.models.TimeModel;

import java.util.List;

public class MatchModel2 {

    /**
     * id and the other String fields are stored verbatim; any numeric meaning must be parsed by
     * the caller, and an empty or malformed value is not rejected here.
     */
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
     * The JSON key is "Tme" while the Java field is time, so renaming the field or its accessors
     * is harmless but the annotation string must stay as it is.
     */
    @SerializedName("Tme")
    private TimeModel time;

    /**
     * Points to this package's score model rather than one from the models package.
     */
    @SerializedName("mscr")
    private MSCRModel2 mscr;


    /**
     * Holds the team entries in the order they appear in the input; the list is null, not empty,
     * when the key is absent.
     */
    @SerializedName("Tm")
    private List<TeamModel> tm;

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

    public MSCRModel2 getMscr() {
        return mscr;
    }

    public void setMscr(MSCRModel2 mscr) {
        this.mscr = mscr;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * model.
     */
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
