package app.recipes.viewmodel;

import model.FavoriteEntity;
import model.Recipe;

import androidx.lifecycle.I_2;
import androidx.lifecycle.t_2;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;

import java.util.List;

import m2.e_2;

import p2.a_2;

/**
 * Holds search results and errors as separate streams, so a failed query leaves the last results
 * in place.
 */
public final class RecipeSearchViewModel extends I_2 {
    private final RecipeDataBase database;
    private final a_2 disposables = new a_2();
    private final t_2<List<Recipe>> searchResultsData = new t_2<>();
    private final t_2<Throwable> errorData = new t_2<>();
    private final t_2<String> messageData = new t_2<>();

    public RecipeSearchViewModel(RecipeDataBase database) {
        this.database = database;
    }

    public void addRecipe(final Recipe recipe) {
        disposables.a(e_2.f(() -> {
                            FavoriteEntity favorite =
                                    new FavoriteEntity(null, recipe.getRecipeId());
                            return database.favoriteDao().insert(favorite);
                        }).m(E2.a_2.a()).g(o2.a_2.a())
                .i(id -> messageData.n(recipe.getName()))
        );
    }
    public t_2<String> getMessage() {
        return messageData;
    }
    public void updateRecipe(final Recipe recipe, boolean isFavorite) {
        disposables.a(e_2.f(() -> database.recipeDao().updateFavorite(recipe.getId(), isFavorite)).m(E2.a_2.a()).g(o2.a_2.a())
                .i(id -> messageData.n(recipe.getName()))
        );
    }
    @Override
    protected void d() {
        super.d();
        disposables.e();
    }
    public void deleteRecipe(final Recipe recipe) {
        disposables.a(e_2.f(() -> {
                            database.favoriteDao().deleteByRecipeId(recipe.getRecipeId());
                            // A value is returned so the success callback fires and the deletion
                            // message is posted.
                            return G2.t_2.a;
                        }
                ).m(E2.a_2.a()).g(o2.a_2.a())
                .i(id -> messageData.n(recipe.getName() + " is deleted"))
        );
    }
    public t_2<Throwable> getErrors() {
        return errorData;
    }
    public t_2<List<Recipe>> getSearchResults() {
        return searchResultsData;
    }
    public void searchRecipes(String searchText) {
        // The term is wrapped in wildcards for a contains match: "soup" becomes "%soup%". An empty
        // term becomes "%%" and matches every row.
        disposables.a(database.recipeDao().searchRecipes("%" + searchText + "%")
                .o(E2.a_2.a())
                .d(o2.a_2.a())
                .k(searchResultsData::n,
                        errorData::n)
        );
    }
}
