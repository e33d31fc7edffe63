/*
 * Gson maps the reply's configurations, events and app_ads arrays onto the three lists. The
 * getters return the stored lists themselves, so any change a caller makes shows up in this
 * object.
 */
package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of POST details: the app's configurations, its events and its ads.
 */
public class LiveResponseModel {
    @SerializedName("configurations")
    private List<ConfigurationModel> configurations;
    @SerializedName("events")
    private List<EventsModel> events;
    @SerializedName("app_ads")
    private List<AdsModel> app_ads;

    public List<ConfigurationModel> getConfigurations() {
        return configurations;
    }

    public List<EventsModel> getEvents() {
        return events;
    }

    public List<AdsModel> getApp_ads() {
        return app_ads;
    }
}
