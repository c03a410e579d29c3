/*
 * Backs the search screen. searchRecipes runs a LIKE query through the recipe DAO and publishes
 * the results to searchResultsData, or any failure to errorData, on the main thread. addRecipe,
 * deleteRecipe and updateRecipe change favorite state the same way as the management ViewModel.
 * They post the recipe name to messageData, with " is deleted" appended for deletes. All
 * subscriptions share one CompositeDisposable that onCleared disposes.
 */
package app.recipes.viewmodel;

import model.FavoriteEntity;
import model.Recipe;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

public final class RecipeSearchViewModel extends ViewModel {
    private final RecipeDataBase database;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<List<Recipe>> searchResultsData = new MutableLiveData<>();
    private final MutableLiveData<Throwable> errorData = new MutableLiveData<>();
    private final MutableLiveData<String> messageData = new MutableLiveData<>();

    public RecipeSearchViewModel(RecipeDataBase database) {
        this.database = database;
    }

    /**
     * The insert runs on the io scheduler. Success posts only the recipe name; the returned id is
     * ignored.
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
    public MutableLiveData<String> getMessage() {
        return messageData;
    }
    /**
     * Sets the recipe table's favorite flag by getId(). A caller that also adds or deletes the
     * favorite row starts a separate subscription on the io scheduler, so the order in which the
     * two finish is not fixed.
     */
    public void updateRecipe(final Recipe recipe, boolean isFavorite) {
        disposables.add(Single.fromCallable(() -> database.recipeDao().updateFavorite(recipe.getId(), isFavorite)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> messageData.setValue(recipe.getName()))
        );
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
    public void deleteRecipe(final Recipe recipe) {
        // Unit.INSTANCE is returned because the delete yields nothing and RxJava 2 forbids null
        // emissions.
        disposables.add(Single.fromCallable(() -> {
                            database.favoriteDao().deleteByRecipeId(recipe.getRecipeId());
                            return Unit.INSTANCE;
                        }
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> messageData.setValue(recipe.getName() + " is deleted"))
        );
    }
    public MutableLiveData<Throwable> getErrors() {
        return errorData;
    }
    public MutableLiveData<List<Recipe>> getSearchResults() {
        return searchResultsData;
    }
    /**
     * Wraps the text in % wildcards so the LIKE matches anywhere in the field: "soup" becomes
     * "%soup%". A null searchText becomes "%null%" through string concatenation.
     */
    public void searchRecipes(String searchText) {
        disposables.add(database.recipeDao().searchRecipes("%" + searchText + "%")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResultsData::setValue,
                        errorData::setValue)
        );
    }
}
