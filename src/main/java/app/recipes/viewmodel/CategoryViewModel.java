/*
 * Loads category names from the recipe database and turns each one into a CategoryItem paired with
 * a style constant for the UI. loadCategories runs the DAO query on the io scheduler and stores
 * each emitted list in rawCategoryNames on the main thread. The mediator registered in the
 * constructor maps that list and publishes the result through getCategories. Every subscription
 * goes into one CompositeDisposable, which onCleared disposes.
 */
package app.recipes.viewmodel;

import com.renbetia.elkadr.adiawfadl.CategoryType;

import model.CategoryItem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renbetia.elkadr.adiawfadl.data.RecipeDataBase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class CategoryViewModel extends ViewModel {

    private final RecipeDataBase database;

    private final CompositeDisposable disposables = new CompositeDisposable();

    // Raw category names loaded from the database
    private final MutableLiveData<List<String>> rawCategoryNames = new MutableLiveData<>();
    /**
     * Holds the mapped items; callers reach it only through the read-only categoriesLiveData view,
     * so they cannot set values themselves.
     */
    private final MediatorLiveData<List<CategoryItem>> categoriesData = new MediatorLiveData<>();
    private final LiveData<List<CategoryItem>> categoriesLiveData = categoriesData;

    public CategoryViewModel(RecipeDataBase database) {
        this.database = database;
        // Every new list of names is mapped to category items
        categoriesData.addSource(rawCategoryNames,
                names -> categoriesData.setValue(mapToCategories(names)));
    }

    public void loadCategories() {
        // observeOn the main thread is needed because setValue must be called on the main thread,
        // and the mediator then maps the new list synchronously on that same thread.
        disposables.add(database.recipeDao().getCategories().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> rawCategoryNames.setValue(value))
        );
    }
    public LiveData<List<CategoryItem>> getCategories() {
        return categoriesLiveData;
    }

    /**
     * Keeps the input order and size. A null list gives null, so the mediator publishes null
     * rather than an empty list.
     */
    private List<CategoryItem> mapToCategories(List<String> names) {
        if (names == null) {
            return null;
        }

        List<CategoryItem> items = new ArrayList<>(names.size());
        for (String name : names) {
            items.add(new CategoryItem(name, getCategoryStyle(name)));
        }
        return items;
    }

    /**
     * name must be non-null, because a switch on a null String throws NullPointerException. The
     * four case strings are compared exactly, so any other name, for example one with an extra
     * space, falls to default and gets SUPPLICATIONS, the same value as the fourth case.
     */
    private int getCategoryStyle(String name) {
        switch (name) {
            case "\u062f\u0639\u0627\u0621 \u0648\u0641\u0636\u0644 \u0627\u0644\u0639\u0634\u0631 \u0627\u0644\u0627\u0648\u0627\u062e\u0631 \u0645\u0646 \u0631\u0645\u0636\u0627\u0646":
                return CategoryType.LAST_TEN_NIGHTS;
            case "\u0639\u0644\u0627\u0645\u0627\u062a \u0644\u064a\u0644\u0629 \u0627\u0644\u0642\u062f\u0631":
                return CategoryType.SIGNS;
            case "\u0641\u0636\u0627\u0626\u0644 \u0644\u064a\u0644\u0629 \u0627\u0644\u0642\u062f\u0631":
                return CategoryType.VIRTUES;
            case "\u0631\u0648\u0627\u0626\u0639 \u0627\u0644\u062f\u0639\u0627\u0621 \u0641\u064a \u0644\u064a\u0644\u0629 \u0627\u0644\u0642\u062f\u0631":
                return CategoryType.SUPPLICATIONS;
            default:
                return CategoryType.SUPPLICATIONS;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels a query still running when the ViewModel is cleared, and a disposed
        // CompositeDisposable also disposes any disposable added to it later.
        disposables.dispose();
    }
}
