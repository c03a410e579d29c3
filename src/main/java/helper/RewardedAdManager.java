/*
 * Loads and shows a rewarded ad for one activity and ad unit. loadAd first checks for a connected
 * network and, if there is none, reports onNoInternet without making a request. Otherwise it keeps
 * the loaded ad and calls onLoaded, or passes the load error to onFailed. showAd uses the kept ad
 * and then clears it, so each successful load allows one show.
 */
package helper;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.function.Consumer;

public final class RewardedAdManager {
    private final Activity activity;
    private final String adUnitId;
    private RewardedAd ad;
    public RewardedAdManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
    public void loadAd(OnRewardEarned onLoaded, OnAdFailed onFailed, OnNoInternet onNoInternet) {
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and that case counts
        // as no internet too.
        if (network == null || !network.isConnected()) {
            onNoInternet.onNoInternet();
            return;
        }
        RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), loaded -> {
            ad = loaded;
            onLoaded.onRewardEarned();
        }, onFailed::onAdFailed);
    }
    public void showAd(Consumer<RewardItem> onReward, Runnable onDismissed, Consumer<LoadAdError> onFailed) {
        // Throws NullPointerException if no load has succeeded since the last show.
        ad.show(activity, onReward, onDismissed);
        ad = null;
    }
    public interface OnRewardEarned {
        void onRewardEarned();
    }
    public interface OnAdFailed {
        void onAdFailed(LoadAdError error);
    }
    public interface OnNoInternet {
        void onNoInternet();
    }
}
