/*
 * Shows one recipe read from the intent extra "rec". Its favorite box updates the recipe and adds
 * or removes its favorite through RecipeManagementViewModel. Messages from that view model appear
 * as short toasts.
 */
package com.renbetia.elkadr.adiawfadl.view;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.renbetia.elkadr.adiawfadl.R;

import app.recipes.viewmodel.RecipeManagementViewModel;
import app.recipes.viewmodel.RecipeViewModelFactory;

import javax.inject.Inject;

import base.BaseActivity;
import model.Recipe;

public class RecipeDetailsActivity extends BaseActivity {
    @Inject
    RecipeViewModelFactory viewModelFactory;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_details);
        // The extra must be a Recipe. If it is missing, recipe is null and the getName call below
        // throws.
        Recipe recipe = (Recipe) getIntent().getSerializableExtra("rec");
        RecipeManagementViewModel viewModel =
                ViewModelProviders.of(this, viewModelFactory).get(RecipeManagementViewModel.class);
        viewModel.getMessage().observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
        ((TextView) findViewById(R.id.name)).setText(recipe.getName());
        ((TextView) findViewById(R.id.text)).setText(recipe.getText());
        CheckBox favorite = findViewById(R.id.favorite);
        favorite.setChecked(recipe.isFavorite());
        // Each toggle first updates the recipe's favorite flag. It then adds the recipe when
        // checked or deletes it when unchecked. The box was set before this listener was attached,
        // so its starting state triggers none of these calls.
        favorite.setOnCheckedChangeListener((box, isChecked) -> {
            viewModel.updateRecipe(recipe, isChecked);
            if (isChecked) viewModel.addRecipe(recipe);
            else viewModel.deleteRecipe(recipe);
        });
    }
}
