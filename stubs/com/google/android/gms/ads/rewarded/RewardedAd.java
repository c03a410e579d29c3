// Stand-in for Google Mobile Ads' rewarded ad: no fill unless a test sets fill; shown, it grants one reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public final class RewardedAd {
    public static boolean fill;
    public static void load(Context context, String adUnitId, F0.g_2 request, Consumer<RewardedAd> onLoaded,
            Consumer<F0.l_2> onFailed) {
        if (fill) onLoaded.accept(new RewardedAd());
        else onFailed.accept(new F0.l_2("No fill."));
    }
    public void show(Activity activity, Consumer<a1.b_2> onReward, Runnable onDismissed) {
        onReward.accept(new a1.b_2());
        onDismissed.run();
    }
}
