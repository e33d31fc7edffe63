// Stand-in for Facebook Audience Network's Ad (its SDK's dependencies are not served here).
package com.facebook.ads;

public interface Ad {
}
