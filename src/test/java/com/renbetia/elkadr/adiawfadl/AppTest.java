/*
 * Robolectric tests that drive the real activities over the bundled recipe data. They cover
 * listing and narrowing by category, search, favorites through the list and details screens,
 * unlocking a locked recipe with a rewarded ad, and the view model factory. Io work is made
 * synchronous, and the main looper is idled before rows are read, so results posted to the main
 * thread are on screen when asserted. rows maps each shown name to its row view, and favorites
 * counts favorite marks in both database places.
 */
package com.renbetia.elkadr.adiawfadl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import app.recipes.viewmodel.*;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;
import com.renbetia.elkadr.adiawfadl.view.*;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * OPEN names a recipe whose row opens at once; LOCKED names one whose row first offers an ad.
     */
    private static final String OPEN = "دعاء العفو";
    private static final String LOCKED = "ليلة معتدلة";
    @Before
    public void setUp() {
        // Trampoline runs work subscribed on Schedulers.io() immediately on the calling thread, so
        // database reads finish before the test goes on.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }
    static Map<String, View> rows(Activity activity) {
        // Runs tasks posted to the main looper, such as observeOn(mainThread()) deliveries, before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 of the recycler is the RecyclerView stub's LinearLayout that holds the rows.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recycler)).getChildAt(0);
        Map<String, View> rows = new LinkedHashMap<>();
        // Keyed by name in display order, so two rows with the same name would keep only the last.
        for (int i = 0; i < list.getChildCount(); i++) rows.put(text(list.getChildAt(i), R.id.name), list.getChildAt(i));
        return rows;
    }
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
    private static long favorites() {
        try (RecipeDataBase database = new RecipeDataBase(RuntimeEnvironment.getApplication())) {
            // Adds the favorites rows to the recipes whose favorite column is nonzero, so one
            // recipe marked in both places counts 2.
            return database.getReadableDatabase().compileStatement(
                    "SELECT (SELECT COUNT(*) FROM favorites) + (SELECT COUNT(*) FROM recipes WHERE favorite)").simpleQueryForLong();
        }
    }
    @Test
    public void mainListsRecipesAndCategoryNarrowsThem() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // All eight recipes appear before any category is chosen.
        assertEquals(8, rows(activity).size());
        Menu menu = shadowOf(activity).getOptionsMenu();
        // Item 0 is search, and items 1 to 4 must carry ids 1 to 4 so that CategoryType codes find
        // them.
        for (int i = 1; i < 5; i++) assertEquals(i, menu.getItem(i).getItemId());
        // Choosing SIGNS must leave exactly that category's two recipes, one of them the locked
        // one.
        activity.onOptionsItemSelected(menu.findItem(CategoryType.SIGNS));
        assertEquals(Set.of("طلوع الشمس صافية", LOCKED), rows(activity).keySet());
    }
    @Test
    public void searchListsMatchesAndNewSearchReplacesThem() {
        Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "العفو");
        var search = Robolectric.buildActivity(SearchableActivity.class, intent).setup();
        assertEquals(Set.of(OPEN), rows(search.get()).keySet());
        // A second search sent to the running activity must replace the list rather than add to
        // it; the new query matches two recipes.
        search.newIntent(intent.putExtra(SearchManager.QUERY, "دعاء"));
        assertEquals(Set.of(OPEN, "دعاء الخير"), rows(search.get()).keySet());
    }
    @Test
    public void favoriteBoxesAndDetailsOfOpenRow() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        rows(activity).get(OPEN).findViewById(R.id.favorite).performClick();
        // A single toggle must produce 2: the favorite column and one favorites row.
        assertEquals(2, favorites());
        rows(activity).get(OPEN).performClick();
        // The intent started by the row click is built into a real details activity.
        Activity details = Robolectric.buildActivity(RecipeDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View screen = details.getWindow().getDecorView();
        assertEquals(OPEN + "اللهم إنك عفو تحب العفو فاعف عني.", text(screen, R.id.name) + text(screen, R.id.text));
        // This click is expected to unmark the recipe: both counts drop to 0 and the deletion
        // toast shows.
        screen.findViewById(R.id.favorite).performClick();
        // Called only to idle the main looper, so the deletion work and its toast are delivered.
        rows(activity);
        assertEquals(0, favorites());
        assertEquals(OPEN + " is deleted", ShadowToast.getTextOfLatestToast());
    }
    /**
     * Clicks the locked row and checks that nothing opens. It then confirms the dialog that
     * appears, idles the looper and checks that the latest dialog has closed.
     */
    private static void watchAd(Activity activity) {
        rows(activity).get(LOCKED).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
    @Test
    public void lockedRowOpensOnlyAfterReward() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // With fill off, the stub's load fails with the error "No fill.", which the app shows as a
        // toast.
        RewardedAd.fill = false;
        watchAd(activity);
        assertEquals("No fill.", ShadowToast.getTextOfLatestToast());
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, RewardedAdManager skips loading and reports no internet.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        watchAd(activity);
        assertEquals("Please connect to the internet.", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the network back and fill on, the ad loads and grants its reward, after which the
        // locked row opens an activity.
        RewardedAd.fill = true;
        watchAd(activity);
        rows(activity).get(LOCKED).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
    @Test(expected = IllegalArgumentException.class)
    public void factoryMakesItsViewModelsAndThrowsForAnother() {
        // Null is enough here because neither of these view models' constructors stores the
        // database.
        RecipeViewModelFactory factory = new RecipeViewModelFactory(null);
        for (Class<?> type : List.of(RecipeListViewModel.class, RecipeStatsViewModel.class)) assertSame(type, factory.create(type).getClass());
        // A class the factory does not know must raise IllegalArgumentException, which the
        // expected clause checks.
        factory.create(String.class);
    }
}
