// Stand-in for Google Mobile Ads' MobileAds: initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void a(Context context, L0.c_2 listener) {
        listener.a(new L0.b_2());
    }
}
