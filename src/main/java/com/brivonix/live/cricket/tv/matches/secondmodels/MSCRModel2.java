/*
 * Gson model for one score block of a match, reached through MatchModel2.getMscr. It carries a
 * content string, a bowling-side and a batting-side model from this package, and an
 * InningsDetailModel shared with the first model set. Gson fills the fields by reflection from the
 * SerializedName keys, so the setters are only needed when building instances by hand.
 */
package com.brivonix.live.cricket.tv.matches.secondmodels;

import com.google.gson.annotations.SerializedName;
import com.brivonix.live.cricket.tv.matches.models.InningsDetailModel;

public class MSCRModel2 {

    @SerializedName("content")
    private String content;

    /**
     * Gson matches the JSON key in the annotation, not the Java name, so editing the quoted key
     * changes which input field is read.
     */
    @SerializedName("blgTm")
    private BowlingTeamModel2 blgTm;

    /**
     * This one type comes from the models package while the two team types come from secondmodels,
     * so changes to InningsDetailModel affect both model sets.
     */
    @SerializedName("inngsdetail")
    private InningsDetailModel inngsdetail;

    @SerializedName("btTm")
    private BattingTeamModel2 btTm;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public BowlingTeamModel2 getBlgTm() {
        return blgTm;
    }

    public void setBlgTm(BowlingTeamModel2 blgTm) {
        this.blgTm = blgTm;
    }

    public InningsDetailModel getInngsdetail() {
        return inngsdetail;
    }

    public void setInngsdetail(InningsDetailModel inngsdetail) {
        this.inngsdetail = inngsdetail;
    }

    public BattingTeamModel2 getBtTm() {
        return btTm;
    }

    public void setBtTm(BattingTeamModel2 btTm) {
        this.btTm = btTm;
    }
}
