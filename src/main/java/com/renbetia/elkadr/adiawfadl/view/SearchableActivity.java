/*
 * Shows search results for the query carried by a search intent and lets the user favorite or
 * unlock the listed recipes. onCreate sets up the ads, the list and the RecipeSearchViewModel,
 * attaches the observers, and then handles the launching intent; later search intents arrive
 * through onNewIntent. Results flow from the ViewModel into the adapter's item list. Unlocking is
 * a chain: a confirmation dialog, a progress dialog while the rewarded ad loads, the ad itself,
 * and finally RecipeUnlocker storing the unlocked state by recipe name. The static callback
 * classes reach back to the activity through UnlockClickListener.
 */
package com.renbetia.elkadr.adiawfadl.view;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.renbetia.elkadr.adiawfadl.R;

import app.recipes.viewmodel.RecipeSearchViewModel;
import app.recipes.viewmodel.RecipeViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import adapters.RecipeAdapter;
import base.BaseActivity;
import decoration.RecipeItemDecoration;
import helper.ProgressDialogHelper;
import helper.RecipeUnlocker;
import helper.RewardedAdManager;
import listener.OnFavoriteChangeListener;
import listener.OnRecipeActionListener;
import model.Recipe;

public class SearchableActivity extends BaseActivity implements OnRecipeActionListener, OnFavoriteChangeListener {

    /**
     * Must be set before onCreate builds the ViewModel, for example by SearchableActivityInjector.
     */
    @Inject
    RecipeViewModelFactory viewModelFactory;
    RecipeAdapter adapter;
    private RecipeSearchViewModel viewModel;
    private ProgressDialogHelper progressDialog;
    private RewardedAdManager rewardedAd;
    private AdView adView;
    /**
     * Last query read from a search intent; each new search intent replaces it.
     */
    String query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);

        // The completion listener is empty, so the ad loading below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        progressDialog = new ProgressDialogHelper(this);

        // Built once per activity and reused by every unlock request.
        rewardedAd = new RewardedAdManager(SearchableActivity.this, getString(R.string.rewarded_ad_unit_id));

        // The ad request is loaded into the AdView found in the layout here.
        adView = findViewById(R.id.ad_view_category);
        adView.loadAd(adRequest);


        // setupRecycler must run before observeRecipes, because the results observer writes into
        // the adapter that setupRecycler creates.
        setupRecycler();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecipeSearchViewModel.class);
        observeRecipes();
        observeErrors();
        observeMessages();
        // Handled after the observers are attached, and the first query's results reach the list
        // through them.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A search intent delivered to this running instance is searched the same way as the
        // launching one; getIntent() keeps returning the original intent.
        handleIntent(intent);
    }

    @Override
    public void onRecipeClick(Recipe r) {
        Intent intent = new Intent(this, RecipeDetailsActivity.class);
        // The whole Recipe is passed as the "rec" extra, so it has to be a type that
        // Intent.putExtra accepts, such as Serializable or Parcelable.
        intent.putExtra("rec", r);
        startActivity(intent);
    }
    @Override
    public void onUnlockRequested(Recipe recipe) {
        // Only the Watch button starts the unlock flow. Cancel, or a touch outside the cancelable
        // dialog, just closes it.
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle("Unlock")
                .setMessage("Do you want to unlock this ringtone by watching a rewarded ad?")
                .setPositiveButton("Watch", new UnlockClickListener(this, recipe))
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }
    @Override
    public void onFavoriteChanged(boolean isChecked, Recipe recipe) {
        // Sets the favorite flag on the recipe row and, separately, adds or removes the
        // favorite-table row. Both run asynchronously and independently of each other, and each
        // success posts a message.
        viewModel.updateRecipe(recipe, isChecked);
        if (isChecked) viewModel.addRecipe(recipe);
        else viewModel.deleteRecipe(recipe);
    }
    private void setupRecycler() {
        RecyclerView rv = findViewById(R.id.recycler);
        rv.addItemDecoration(new RecipeItemDecoration(this, R.drawable.divider));

        // The adapter starts with an empty list, which observeRecipes later fills in place.
        adapter = new RecipeAdapter(new ArrayList<>(),"NO", this, this);
        adapter.setListener(this);
        rv.setAdapter(adapter);
    }
    private void observeRecipes() {
        viewModel.getSearchResults().observe(this, new Observer<List<Recipe>>() {
            @Override
            public void onChanged(List<Recipe> recipes) {
                // The adapter's own list is cleared and refilled rather than replaced, then fully
                // redrawn. recipes must be non-null, because addAll(null) throws
                // NullPointerException.
                adapter.getItems().clear();
                adapter.getItems().addAll(recipes);
                adapter.notifyDataSetChanged();
            }
        });
    }
    private void observeErrors() {
        viewModel.getErrors().observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                // Shows the error's message text, which may be null, for a short time.
                Toast.makeText(getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void observeMessages() {
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
    }
    private void handleIntent(Intent intent) {
        // Only ACTION_SEARCH intents start a search; an intent with any other action leaves the
        // list as it is.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            query = intent.getStringExtra(SearchManager.QUERY);
            searchRecipes(query);
        }
    }
    private void searchRecipes(String query) {
        viewModel.searchRecipes(query);
    }
    private void onUnlockFinished(Recipe recipe, RewardItem unlockedItem) {
        // reward amount and type are read but not used
        unlockedItem.getAmount();
        unlockedItem.getType();

        // The unlocked flag is keyed by recipe name, so recipes that share a name also share the
        // flag. The full redraw lets every row show the new state.
        RecipeUnlocker.setUnlocked(this, recipe.getName(), true);
        adapter.notifyDataSetChanged();
    }

    private void unlockRecipe(Recipe recipe) {
        // onUnlockFinished runs only from the first callback, which receives the earned
        // RewardItem.
        rewardedAd.showAd(unlockedItem -> onUnlockFinished(recipe, unlockedItem),

                () -> {

                },
                error -> {

                });
    }

    /**
     * Static, with the activity passed in explicitly. The three ad callbacks below read the
     * activity and the recipe from this listener.
     */
    private static class UnlockClickListener implements DialogInterface.OnClickListener {
        final SearchableActivity activity;
        final Recipe recipe;

        UnlockClickListener(SearchableActivity activity, Recipe recipe) {
            this.activity = activity;
            this.recipe = recipe;
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Closes the confirmation dialog and shows progress until one of the three load
            // callbacks dismisses it.
            dialog.cancel();
            activity.progressDialog.show("Ad is loading ...", activity);
            activity.rewardedAd.loadAd(new UnlockSuccessCallback(this),
                    new UnlockErrorCallback(this),
                    new NoInternetCallback(this));
        }
    }
    private static class UnlockSuccessCallback implements RewardedAdManager.OnRewardEarned {
        final UnlockClickListener clickListener;
        UnlockSuccessCallback(UnlockClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onRewardEarned() {
            // Called on the success path of loadAd. It dismisses the progress dialog, then
            // unlockRecipe shows the loaded ad, and the reward itself arrives later through
            // showAd.
            clickListener.activity.progressDialog.dismiss();
            clickListener.activity.unlockRecipe(clickListener.recipe);
        }
    }
    private static class UnlockErrorCallback implements  RewardedAdManager.OnAdFailed {
        final UnlockClickListener clickListener;
        UnlockErrorCallback(UnlockClickListener clickListener) {
            this.clickListener = clickListener;
        }
        @Override
        public void onAdFailed(LoadAdError error) {
            // On a load failure, the progress dialog is closed and the ad error message is shown.
            clickListener.activity.progressDialog.dismiss();
            Toast.makeText(clickListener.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    private static class NoInternetCallback implements RewardedAdManager.OnNoInternet {
        final UnlockClickListener clickListener;
        NoInternetCallback(UnlockClickListener clickListener) {
            this.clickListener = clickListener;
        }
        @Override
        public void onNoInternet() {
            // When there is no connection, the progress dialog is closed and the user is asked to
            // connect.
            clickListener.activity.progressDialog.dismiss();
            Toast.makeText(clickListener.activity, "Please connect to the internet." , Toast.LENGTH_SHORT).show();
        }
    }

}
