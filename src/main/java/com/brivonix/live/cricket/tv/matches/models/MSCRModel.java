/*
 * Groups a match's scoring data: bowling team, innings detail, batting team, and a content string.
 * Gson fills them from the keys blgTm, inngsdetail, btTm and content. MatchModel holds one of
 * these under "mscr", and any missing key leaves its field null.
 */
package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

public class MSCRModel {
    @SerializedName("blgTm")
    private BowlingTeamModel blgTm;
    @SerializedName("inngsdetail")
    private InningsDetailModel inngsdetail;
    @SerializedName("btTm")
    private BattingTeamModel btTm;
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public BowlingTeamModel getBlgTm() {
        return blgTm;
    }

    public void setBlgTm(BowlingTeamModel blgTm) {
        this.blgTm = blgTm;
    }

    public InningsDetailModel getInngsdetail() {
        return inngsdetail;
    }

    public void setInngsdetail(InningsDetailModel inngsdetail) {
        this.inngsdetail = inngsdetail;
    }

    public BattingTeamModel getBtTm() {
        return btTm;
    }

    public void setBtTm(BattingTeamModel btTm) {
        this.btTm = btTm;
    }
}
