package app.recipes.viewmodel;

import model.FavoriteEntity;
import model.Recipe;

import androidx.lifecycle.I_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;

import java.util.List;

import m2.e_2;

import p2.a_2;

/**
 * Database work runs off the main thread and results post back to it; every subscription is held
 * in disposables until the view model is cleared.
 */
public final class RecipeManagementViewModel extends I_2 { // manipulate data methods add and delete updateRecipe

    private final RecipeDataBase database;
    private final a_2 disposables = new a_2();
    private final t_2<String> messageData = new t_2<>();
    private final t_2<List<Recipe>> categoryRecipesData = new t_2<>();
    private final t_2 noticeData = new t_2();

    public RecipeManagementViewModel(RecipeDataBase database) {
        this.database = database;
    }

    public LiveData<List<Recipe>> getAllRecipes() {
        // This goes straight to the DAO's LiveData, with no subscription to dispose of.
        return database.recipeDao().getAllRecipes();
    }

    public t_2<String> getMessage() {
        return messageData;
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
    public void deleteRecipe(final Recipe recipe) {
        disposables.a(e_2.f(() -> {
                            database.favoriteDao().deleteByRecipeId(recipe.getRecipeId());
                            // A value is returned because the callable must produce a result for
                            // the success callback to run.
                            return G2.t_2.a;
                        }
                ).m(E2.a_2.a()).g(o2.a_2.a())
                .i(id -> messageData.n(recipe.getName() + " is deleted"))
        );
    }

    public void loadRecipesByCategory(final String categoryName) {
        // The results pass through the intermediate step d() before they reach
        // categoryRecipesData.
        disposables.a(e_2.f(() -> database.recipeDao().getRecipesByCategory(categoryName)).d().m(E2.a_2.a())
                .g(o2.a_2.a())
                .i(categoryRecipesData::n)
        );
    }
    public void updateRecipe(final Recipe recipe, boolean isFavorite) {
        disposables.a(e_2.f(() -> database.recipeDao().updateFavorite(recipe.getId(), isFavorite)).m(E2.a_2.a()).g(o2.a_2.a())
                .i(id -> messageData.n(recipe.getName()))
        );
    }
    public t_2<List<Recipe>> getCategoryRecipes() {
        return categoryRecipesData;
    }
    @Override
    protected void d() {
        super.d();
        // Disposing here stops pending database callbacks from posting to a view model that has
        // been cleared.
        disposables.e();
    }
    public t_2 getNotice() {
        return noticeData;
    }
}
