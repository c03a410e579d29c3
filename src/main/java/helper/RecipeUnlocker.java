/*
 * Records per recipe name whether it is unlocked, in the private shared preferences file
 * "unlocked". A name never set reads as false, and apply makes a new value readable at once.
 */
package helper;

import android.content.Context;

public final class RecipeUnlocker {
    public static void setUnlocked(Context context, String name, boolean unlocked) {
        context.getSharedPreferences("unlocked", Context.MODE_PRIVATE).edit().putBoolean(name, unlocked).apply();
    }
    public static boolean isUnlocked(Context context, String name) {
        return context.getSharedPreferences("unlocked", Context.MODE_PRIVATE).getBoolean(name, false);
    }
}
