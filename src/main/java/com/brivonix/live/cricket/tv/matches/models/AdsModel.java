/*
 * Gson-mapped entry of the ad configuration: one provider name and the screen locations where that
 * provider's interstitial is shown. AdsManager compares ad_provider with the AdsProvider values
 * and each location title with the requested location.
 */
package com.brivonix.live.cricket.tv.matches.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsModel {
    @SerializedName("ad_provider")
    private String ad_provider;
    @SerializedName("ad_locations")
    private List<AdsLocationModel> ad_locations;

    public AdsModel(String ad_provider, List<AdsLocationModel> ad_locations) {
        this.ad_provider = ad_provider;
        this.ad_locations = ad_locations;
    }

    public String getAd_provider() {
        return ad_provider;
    }

    public void setAd_provider(String ad_provider) {
        this.ad_provider = ad_provider;
    }

    public List<AdsLocationModel> getAd_locations() {
        return ad_locations;
    }

    public void setAd_locations(List<AdsLocationModel> ad_locations) {
        this.ad_locations = ad_locations;
    }
}
