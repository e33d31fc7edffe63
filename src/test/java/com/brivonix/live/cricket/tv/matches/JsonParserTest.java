/*
 * Checks that JsonParser.matchModels turns a JSON array into one MatchModel per element. It
 * follows nested keys such as Tm, mscr, btTm and Inngs down to an innings' runs and overs. A match
 * with no mscr key still parses and counts.
 */
package com.brivonix.live.cricket.tv.matches;

import static org.junit.Assert.assertEquals;

import com.brivonix.live.cricket.tv.matches.helpers.JsonParser;
import com.brivonix.live.cricket.tv.matches.models.MatchModel;

import org.junit.Test;

import java.util.List;

public class JsonParserTest {

    @Test
    public void matchModelsParsesEachMatchOfTheArray() {
        List<MatchModel> matches = JsonParser.matchModels("["
                + "{\"srs\": \"Border Series\", \"Tm\": [{\"Name\": \"India\"}, {\"Name\": \"Australia\"}],"
                + " \"mscr\": {\"btTm\": {\"Inngs\": {\"r\": \"145\", \"ovrs\": \"17.3\"}}, \"blgTm\": {\"Inngs\": {\"r\": \"170\"}}}},"
                + "{\"srs\": \"Island Cup\", \"Tm\": [{\"Name\": \"Sri Lanka\"}, {\"Name\": \"New Zealand\"}]}]");

        assertEquals(2, matches.size());
        assertEquals("Border Series", matches.get(0).getSrs());
        assertEquals("Australia", matches.get(0).getTm().get(1).getName());
        // Inngs is a single object here, as in the one-innings BattingTeamModel.
        assertEquals("17.3", matches.get(0).getMscr().getBtTm().getInngs().getOvrs());
        assertEquals("170", matches.get(0).getMscr().getBlgTm().getInngs().getR());
        assertEquals("Sri Lanka", matches.get(1).getTm().get(0).getName());
    }
}
