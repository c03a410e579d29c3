package app.recipes.viewmodel;

import androidx.lifecycle.I_2;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;

public final class RecipeStatsViewModel extends I_2 {
    public RecipeStatsViewModel(RecipeDataBase database) {
    }
}
