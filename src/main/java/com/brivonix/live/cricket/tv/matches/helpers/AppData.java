/*
 * Holds app-wide data in public static fields that other classes read and overwrite directly;
 * AdsManager returns early while adsData is null or empty.
 */
package com.brivonix.live.cricket.tv.matches.helpers;

import com.brivonix.live.cricket.tv.matches.models.AdsModel;
import com.brivonix.live.cricket.tv.matches.models.ConfigurationModel;
import com.brivonix.live.cricket.tv.matches.models.EventChannelsModel;
import com.brivonix.live.cricket.tv.matches.models.EventsModel;
import com.brivonix.live.cricket.tv.matches.models.MatchModel;
import com.brivonix.live.cricket.tv.matches.secondmodels.MatchModel2;

import java.util.List;

public class AppData {
    public static List<MatchModel> liveMatches;
    public static List<MatchModel2> liveMatches2;
    /**
     * Starts true, and the list fields start null until something assigns them.
     */
    public static boolean isFirst = true;
    /**
     * Starts as an empty string rather than null.
     */
    public static String liveLink = "";
    public static List<EventsModel> events;
    public static List<EventChannelsModel> eventChannels;
    public static List<AdsModel> adsData;
    public static List<ConfigurationModel> configurations;
}
