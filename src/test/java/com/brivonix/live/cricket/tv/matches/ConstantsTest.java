/*
 * Checks that Constants.convertTime reads an HH:mm time as UTC and writes it in the default zone,
 * which gives 23:59 as 05:29 at plus 5:30. It also checks that unparsable or null input gives
 * empty text, and it puts the default zone back after each test.
 */
package com.brivonix.live.cricket.tv.matches;

import static org.junit.Assert.assertEquals;

import com.brivonix.live.cricket.tv.matches.helpers.Constants;

import org.junit.After;
import org.junit.Test;

import java.util.TimeZone;

public class ConstantsTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void convertTimeTurnsUtcIntoTheDeviceZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));

        assertEquals("20:00", Constants.convertTime("14:30"));
        assertEquals("05:29", Constants.convertTime("23:59"));
    }

    @Test
    public void convertTimeGivesEmptyTextForBadInput() {
        assertEquals("", Constants.convertTime("half past two"));
        assertEquals("", Constants.convertTime(null));
    }
}
