/*
 * A view model made from the recipe database; it holds no fields and adds no methods.
 */
package app.recipes.viewmodel;

import androidx.lifecycle.ViewModel;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;

public final class RecipeStatsViewModel extends ViewModel {
    public RecipeStatsViewModel(RecipeDataBase database) {
    }
}
