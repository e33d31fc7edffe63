/*
 * Holds a match's state strings as Gson reads them from the keys content, decisn, status, TW,
 * addnStatus, mchState and splStatus. Any key absent from the JSON leaves its field null, so
 * callers should check before comparing text.
 */
package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

public class StateModel {
    @SerializedName("content")
    private String content;
    @SerializedName("decisn")
    private String decisn;
    @SerializedName("status")
    private String status;
    /**
     * Maps from upper-case "TW". Gson matches keys case-sensitively, so a feed sending "tw" would
     * leave this field null.
     */
    @SerializedName("TW")
    private String tw;
    @SerializedName("addnStatus")
    private String addnStatus;
    /**
     * Kept as free text; nothing in this class checks it against a fixed set of states.
     */
    @SerializedName("mchState")
    private String mchState;
    @SerializedName("splStatus")
    private String splStatus;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDecisn() {
        return decisn;
    }

    public void setDecisn(String decisn) {
        this.decisn = decisn;
    }

    public String getTw() {
        return tw;
    }

    public void setTw(String tw) {
        this.tw = tw;
    }

    public String getSplStatus() {
        return splStatus;
    }

    public void setSplStatus(String splStatus) {
        this.splStatus = splStatus;
    }

    public String getMchState() {
        return mchState;
    }

    public void setMchState(String mchState) {
        this.mchState = mchState;
    }

    public String getAddnStatus() {
        return addnStatus;
    }

    public void setAddnStatus(String addnStatus) {
        this.addnStatus = addnStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
