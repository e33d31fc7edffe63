package com.brivonix.live.cricket.tv.matches.helpers;

import com.brivonix.live.cricket.tv.matches.models.MatchModel;

import java.util.ArrayList;
import java.util.List;

public class JsonParser {
    /**
     * Always returns a new empty list; the json argument is not read.
     */
    public static List<MatchModel> matchModels(String json) {
        return new ArrayList<>();
    }
}
