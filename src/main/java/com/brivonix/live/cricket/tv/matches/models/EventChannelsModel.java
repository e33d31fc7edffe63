package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

/**
 * A channel of an event. selected is the list's highlight and is not part of the JSON.
 */
public class EventChannelsModel {
    @SerializedName("name")
    private String name;
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("url")
    private String url;
    @SerializedName("live")
    private boolean live;

    private transient boolean selected;

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUrl() {
        return url;
    }

    public boolean getLive() {
        return live;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
