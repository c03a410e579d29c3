package com.renbetia.elkadr.adiawfadl.view;

import app.recipes.viewmodel.RecipeViewModelFactory;

/** Provides a static view injector for SearchableActivity. */
public abstract class SearchableActivityInjector {
  /** Sets the view model factory field of {@code target}. */
  public static void injectViewModelFactory(SearchableActivity target,
      RecipeViewModelFactory factory) {
    // Sets the field directly, so it must run before onCreate builds the view model.
    target.viewModelFactory = factory;
  }
}
