package app.recipes.viewmodel;

import model.FavoriteEntity;
import model.Recipe;

import androidx.lifecycle.I_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

/**
 * Database work runs off the main thread and results post back to it; every subscription is held
 * in disposables until the view model is cleared.
 */
public final class RecipeManagementViewModel extends I_2 { // manipulate data methods add and delete updateRecipe

    private final RecipeDataBase database;
    private final CompositeDisposable disposables = new CompositeDisposable();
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
        disposables.add(Single.fromCallable(() -> {
                            FavoriteEntity favorite =
                                    new FavoriteEntity(null, recipe.getRecipeId());
                            return database.favoriteDao().insert(favorite);
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> messageData.n(recipe.getName()))
        );
    }
    public void deleteRecipe(final Recipe recipe) {
        disposables.add(Single.fromCallable(() -> {
                            database.favoriteDao().deleteByRecipeId(recipe.getRecipeId());
                            // A value is returned because the callable must produce a result for
                            // the success callback to run.
                            return Unit.INSTANCE;
                        }
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> messageData.n(recipe.getName() + " is deleted"))
        );
    }

    public void loadRecipesByCategory(final String categoryName) {
        // The results pass through the intermediate step hide() before they reach
        // categoryRecipesData.
        disposables.add(Single.fromCallable(() -> database.recipeDao().getRecipesByCategory(categoryName)).hide().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryRecipesData::n)
        );
    }
    public void updateRecipe(final Recipe recipe, boolean isFavorite) {
        disposables.add(Single.fromCallable(() -> database.recipeDao().updateFavorite(recipe.getId(), isFavorite)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> messageData.n(recipe.getName()))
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
        disposables.dispose();
    }
    public t_2 getNotice() {
        return noticeData;
    }
}
