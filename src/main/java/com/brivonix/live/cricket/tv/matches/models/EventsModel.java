/*
 * Gson fills each field from the key named in its annotation. A missing key leaves that field
 * null, the priority and the channel list included, so callers have to check before unboxing or
 * iterating.
 */
package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An event and its channels; events are listed in ascending priority.
 */
public class EventsModel {
    @SerializedName("name")
    private String name;
    @SerializedName("priority")
    private Integer priority;
    @SerializedName("event_channels")
    private List<EventChannelsModel> eventChannels;

    public String getName() {
        return name;
    }

    public Integer getPriority() {
        return priority;
    }

    public List<EventChannelsModel> getEventChannels() {
        return eventChannels;
    }
}
