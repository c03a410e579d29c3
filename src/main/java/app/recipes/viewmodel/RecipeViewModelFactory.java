/*
 * Creates every ViewModel of the recipe screens from one shared RecipeDataBase, so all of them
 * read and write the same database. create tests the requested class against each known type in
 * turn and throws IllegalArgumentException when none matches.
 */
package app.recipes.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;

public final class RecipeViewModelFactory implements ViewModelProvider.Factory {

    private final RecipeDataBase database;

    public RecipeViewModelFactory(RecipeDataBase database) {
        this.database = database;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the order of the checks matters. Asking for ViewModel.class, for example, matches
        // this first branch and returns a RecipeManagementViewModel.
        if (modelClass.isAssignableFrom(RecipeManagementViewModel.class)) {
            return new RecipeManagementViewModel(database);
        }

        else if (modelClass.isAssignableFrom(CategoryViewModel.class)){
            return new CategoryViewModel(database);
        }
        else if (modelClass.isAssignableFrom(RecipeListViewModel.class)){
            return new RecipeListViewModel(database);
        }
        else if (modelClass.isAssignableFrom(RecipeStatsViewModel.class)){
            return new RecipeStatsViewModel(database);
        }
        else if (modelClass.isAssignableFrom(RecipeSearchViewModel.class)){
            return new RecipeSearchViewModel(database);
        }


        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
