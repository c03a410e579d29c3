// Stand-in for Google Mobile Ads: no fill unless a test sets fill; shown, it grants one reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;

public final class RewardedAd {
    public static boolean fill;
    public static void load(Context context, String adUnitId, AdRequest request, Consumer<RewardedAd> onLoaded,
            Consumer<LoadAdError> onFailed) {
        // Answers synchronously. The real load calls back later.
        if (fill) onLoaded.accept(new RewardedAd());
        else onFailed.accept(new LoadAdError("No fill."));
    }
    public void show(Activity activity, Consumer<RewardItem> onReward, Runnable onDismissed) {
        onReward.accept(new RewardItem());
        onDismissed.run();
    }
}
