package com.brivonix.live.cricket.tv.matches.helpers;

import com.brivonix.live.cricket.tv.matches.models.MatchModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonParser {
    /**
     * Parses a JSON array of match objects, in the feed's keys, into MatchModel objects.
     */
    public static List<MatchModel> matchModels(String json) {
        return new Gson().fromJson(json, new TypeToken<List<MatchModel>>() {}.getType());
    }
}
