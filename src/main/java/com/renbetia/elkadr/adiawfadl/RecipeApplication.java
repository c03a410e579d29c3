/*
 * Builds a single RecipeViewModelFactory over a RecipeDataBase when the process starts. It then
 * hands that factory to each activity that calls inject.
 */
package com.renbetia.elkadr.adiawfadl;

import android.app.Activity;
import android.app.Application;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;
import com.renbetia.elkadr.adiawfadl.view.*;

import app.recipes.viewmodel.RecipeViewModelFactory;

public final class RecipeApplication extends Application {
    private RecipeViewModelFactory viewModelFactory;
    @Override
    public void onCreate() {
        super.onCreate();
        viewModelFactory = new RecipeViewModelFactory(new RecipeDataBase(this));
    }
    public void inject(Activity activity) {
        // MainActivity must be tested before SearchableActivity, because it extends it. Any other
        // activity is cast to RecipeDetailsActivity and throws ClassCastException if it is not
        // one.
        if (activity instanceof MainActivity) MainActivityInjector.injectViewModelFactory((MainActivity) activity, viewModelFactory);
        else if (activity instanceof SearchableActivity) SearchableActivityInjector.injectViewModelFactory((SearchableActivity) activity, viewModelFactory);
        else RecipeDetailsInjector.injectViewModelFactory((RecipeDetailsActivity) activity, viewModelFactory);
    }
}
