package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

/**
 * One key and value of the app's configurations, both as text.
 */
public class ConfigurationModel {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
