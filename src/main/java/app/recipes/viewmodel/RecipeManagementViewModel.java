/*
 * Runs the favorite and recipe changes of the management screens off the main thread and reports
 * results through LiveData. Each write is wrapped in Single.fromCallable, subscribed on the io
 * scheduler and observed on the main thread. Each subscription is kept in one CompositeDisposable
 * that onCleared disposes. Favorite state lives in two places: a row in the favorite table keyed
 * by getRecipeId(), and a flag in the recipe table keyed by getId(). Successful adds, deletes and
 * flag updates post the recipe name to messageData, while loadRecipesByCategory fills
 * categoryRecipesData.
 */
package app.recipes.viewmodel;

import model.FavoriteEntity;
import model.Recipe;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

public final class RecipeManagementViewModel extends ViewModel { // manipulate data methods add and delete updateRecipe

    private final RecipeDataBase database;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<String> messageData = new MutableLiveData<>();
    private final MutableLiveData<List<Recipe>> categoryRecipesData = new MutableLiveData<>();
    private final MutableLiveData noticeData = new MutableLiveData();

    public RecipeManagementViewModel(RecipeDataBase database) {
        this.database = database;
    }

    /**
     * Returns the DAO's LiveData unchanged, so its updates come from the database query itself and
     * not from this ViewModel.
     */
    public LiveData<List<Recipe>> getAllRecipes() {
        return database.recipeDao().getAllRecipes();
    }

    public MutableLiveData<String> getMessage() {
        return messageData;
    }

    /**
     * The FavoriteEntity gets null as its first constructor argument and the recipe's
     * getRecipeId() as its second. The value insert returns is ignored; only success triggers the
     * message.
     */
    public void addRecipe(final Recipe recipe) {
        disposables.add(Single.fromCallable(() -> {
                            FavoriteEntity favorite =
                                    new FavoriteEntity(null, recipe.getRecipeId());
                            return database.favoriteDao().insert(favorite);
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> messageData.setValue(recipe.getName()))
        );
    }
    public void deleteRecipe(final Recipe recipe) {
        // Returns Unit.INSTANCE because a Single in RxJava 2 cannot emit null, and the delete call
        // yields no value.
        disposables.add(Single.fromCallable(() -> {
                            database.favoriteDao().deleteByRecipeId(recipe.getRecipeId());
                            return Unit.INSTANCE;
                        }
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> messageData.setValue(recipe.getName() + " is deleted"))
        );
    }

    public void loadRecipesByCategory(final String categoryName) {
        // The results pass through the intermediate step hide() before they reach
        // categoryRecipesData.
        disposables.add(Single.fromCallable(() -> database.recipeDao().getRecipesByCategory(categoryName)).hide().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryRecipesData::setValue)
        );
    }
    public void updateRecipe(final Recipe recipe, boolean isFavorite) {
        // Keys on recipe.getId(), whereas the favorite-table calls above key on getRecipeId().
        disposables.add(Single.fromCallable(() -> database.recipeDao().updateFavorite(recipe.getId(), isFavorite)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> messageData.setValue(recipe.getName()))
        );
    }
    /**
     * Exposed as MutableLiveData, so callers can set it as well; within this class only
     * loadRecipesByCategory writes it.
     */
    public MutableLiveData<List<Recipe>> getCategoryRecipes() {
        return categoryRecipesData;
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
    public MutableLiveData getNotice() {
        return noticeData;
    }
}
