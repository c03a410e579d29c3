/*
 * A ViewModel whose constructor takes the recipe database but keeps no field.
 */
package app.recipes.viewmodel;

import androidx.lifecycle.ViewModel;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;

public final class RecipeListViewModel extends ViewModel {
    public RecipeListViewModel(RecipeDataBase database) {
    }
}
