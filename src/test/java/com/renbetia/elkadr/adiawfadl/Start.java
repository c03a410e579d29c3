/*
 * Loads the activity class that the manifest names as launcher and builds it through its
 * lifecycle. It then waits for background work and prints the title, each listed recipe with a
 * mark on locked ones, and every menu title.
 */
package com.renbetia.elkadr.adiawfadl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the launcher activity and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so whatever activity the manifest
        // declares as launcher is started, its class loaded by name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // No trampoline scheduler is set here, so io work runs on real threads. Forty rounds of a
        // 50 ms sleep followed by a looper idle, about two seconds in all, let that work post its
        // results.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + activity.getTitle());
        // A row is marked locked when its lock icon isShown, which needs the icon and all its
        // ancestors to be visible.
        AppTest.rows(activity).forEach((name, row) -> System.out.println(name + (row.findViewById(R.id.lock).isShown() ? " [locked]" : "")));
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) System.out.println("menu: " + menu.getItem(i).getTitle());
    }
}
