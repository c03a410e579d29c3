package helper;

import F0.l_2;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
        if (network == null || !network.isConnected()) {
            onNoInternet.onNoInternet();
            return;
        }
        RewardedAd.load(activity, adUnitId, new F0.g_2.a_2().g(), loaded -> {
            ad = loaded;
            onLoaded.onRewardEarned();
        }, onFailed::onAdFailed);
    }
    public void showAd(Consumer<a1.b_2> onReward, Runnable onDismissed, Consumer<l_2> onFailed) {
        ad.show(activity, onReward, onDismissed);
        ad = null;
    }
    public interface OnRewardEarned {
        void onRewardEarned();
    }
    public interface OnAdFailed {
        void onAdFailed(l_2 error);
    }
    public interface OnNoInternet {
        void onNoInternet();
    }
}
