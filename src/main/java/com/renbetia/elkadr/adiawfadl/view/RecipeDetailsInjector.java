package com.renbetia.elkadr.adiawfadl.view;

import app.recipes.viewmodel.RecipeViewModelFactory;

/** Provides a static view injector for RecipeDetailsActivity. */
public abstract class RecipeDetailsInjector {
  /** Sets the view model factory field of {@code target}. */
  public static void injectViewModelFactory(RecipeDetailsActivity target,
      RecipeViewModelFactory factory) {
    // Sets the field directly, so it must run before the activity reads its factory.
    target.viewModelFactory = factory;
  }
}
