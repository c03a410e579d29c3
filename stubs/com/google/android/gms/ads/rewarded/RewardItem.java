// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    public int getAmount() {
        // Fixed values here. The real values come from the ad unit's reward settings.
        return 1;
    }
    public String getType() {
        return "reward";
    }
}
