package com.brivonix.live.cricket.tv.matches.models;

/**
 * The match time from the "Tme" key; none of its values is read.
 */
public class TimeModel {
}
