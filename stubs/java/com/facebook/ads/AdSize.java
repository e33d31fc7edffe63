// Stand-in for Facebook Audience Network's AdSize (its SDK's dependencies are not served here).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
