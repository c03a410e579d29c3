/*
 * Main screen. It shows all recipes on start, lets the options menu narrow the list to one
 * category, and opens search from the first menu item. Two LiveData sources of
 * RecipeManagementViewModel both feed showRecipes, so whichever delivers last fills the list.
 * Category names arrive from CategoryViewModel, and the menu is rebuilt each time they change.
 */
package com.renbetia.elkadr.adiawfadl.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;

import com.renbetia.elkadr.adiawfadl.R;

import app.recipes.viewmodel.CategoryViewModel;
import app.recipes.viewmodel.RecipeManagementViewModel;

import java.util.List;

import model.CategoryItem;
import model.Recipe;

public class MainActivity extends SearchableActivity {
    private RecipeManagementViewModel recipesViewModel;
    /**
     * Empty until categories arrive, so the first menu holds only the search item.
     */
    private List<CategoryItem> categories = List.of();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recipesViewModel = ViewModelProviders.of(this, viewModelFactory).get(RecipeManagementViewModel.class);
        recipesViewModel.getAllRecipes().observe(this, this::showRecipes);
        recipesViewModel.getCategoryRecipes().observe(this, this::showRecipes);
        CategoryViewModel categoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoryViewModel.class);
        categoryViewModel.getCategories().observe(this, items -> {
            categories = items;
            // Makes the framework call onCreateOptionsMenu again with the new categories.
            invalidateOptionsMenu();
        });
        categoryViewModel.loadCategories();
    }
    private void showRecipes(List<Recipe> recipes) {
        // The adapter's own list is refilled in place, because the adapter keeps that list and not
        // a copy.
        adapter.getItems().clear();
        adapter.getItems().addAll(recipes);
        adapter.notifyDataSetChanged();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // An item added by title alone gets id Menu.NONE (0), and category items use their style
        // value as id. onOptionsItemSelected tells them apart by this, so a category whose style
        // is 0 would open search instead.
        menu.add(R.string.search);
        for (CategoryItem category : categories) menu.add(Menu.NONE, category.getStyle(), Menu.NONE, category.getName());
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.NONE) return onSearchRequested();
        // Any other item is a category, and its title, which is the category name, selects the
        // recipes to load.
        recipesViewModel.loadRecipesByCategory(item.getTitle().toString());
        return true;
    }
}
