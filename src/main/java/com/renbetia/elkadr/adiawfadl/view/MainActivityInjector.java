package com.renbetia.elkadr.adiawfadl.view;

import app.recipes.viewmodel.RecipeViewModelFactory;

/** Provides a static view injector for MainActivity. */
public abstract class MainActivityInjector {
  /** Sets the view model factory field of {@code target}. */
  public static void injectViewModelFactory(MainActivity target, RecipeViewModelFactory factory) {
    // Sets the field directly, so it must run before the activity reads its factory.
    target.viewModelFactory = factory;
  }
}
