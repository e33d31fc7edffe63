package com.brivonix.live.cricket.tv.matches.models;

/**
 * The innings detail from the "inngsdetail" key; none of its values is read.
 */
public class InningsDetailModel {
}
