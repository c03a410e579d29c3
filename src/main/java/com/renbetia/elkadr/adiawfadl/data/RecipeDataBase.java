/*
 * SQLite store of recipes and favorites, filled once from a tab-separated raw resource when the
 * database file is first created. RecipeDao maps recipe rows to Recipe objects and also lists
 * category names, returning plain lists, Flowables or a LiveData filled off the main thread.
 * FavoriteDao adds and removes rows in a separate favorites table. Both DAOs are inner classes
 * that open the helper's readable or writable database on each call. The favorite column and the
 * favorites table are written by separate calls, and nothing here keeps them in step.
 */
package com.renbetia.elkadr.adiawfadl.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renbetia.elkadr.adiawfadl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Function;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import model.FavoriteEntity;
import model.Recipe;

public final class RecipeDataBase extends SQLiteOpenHelper {
    private final Context context;
    public RecipeDataBase(Context context) {
        // The version is 1 and onUpgrade is empty. Schema and data are built only by onCreate,
        // which SQLiteOpenHelper runs on first open when recipes.db does not exist yet.
        super(context, "recipes.db", null, 1);
        this.context = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // RecipeDao reads SELECT * by position (0 id, 1 recipe_id, 2 name, 4 text, 5 favorite, 6
        // locked), so this column order must not change.
        db.execSQL("CREATE TABLE recipes (id INTEGER PRIMARY KEY AUTOINCREMENT, recipe_id INTEGER, name TEXT,"
                + " category TEXT, text TEXT, favorite INTEGER DEFAULT 0, locked INTEGER)");
        db.execSQL("CREATE TABLE favorites (id INTEGER PRIMARY KEY AUTOINCREMENT, recipe_id INTEGER)");
        // Each category line of the data file is followed by its recipes: recipe id, locked, name, text.
        try (Scanner lines = new Scanner(context.getResources().openRawResource(R.raw.recipes), "UTF-8")) {
            String category = null;
            while (lines.hasNextLine()) {
                String[] fields = lines.nextLine().split("\t");
                // A line without a tab is a category heading for the recipe lines after it. An
                // empty line also has one field, so it sets the category to an empty string.
                // Recipe lines before any heading get a null category. A recipe line with fewer
                // than four fields throws ArrayIndexOutOfBoundsException.
                if (fields.length == 1) category = fields[0];
                else db.execSQL("INSERT INTO recipes (recipe_id, locked, name, text, category) VALUES (?, ?, ?, ?, ?)",
                        new Object[]{fields[0], fields[1], fields[2], fields[3], category});
            }
        }
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    public RecipeDao recipeDao() {
        return new RecipeDao();
    }
    public FavoriteDao favoriteDao() {
        return new FavoriteDao();
    }
    public final class RecipeDao {
        /**
         * GROUP BY gives each category once. ORDER BY MIN(id) sorts categories by their first row,
         * and since AUTOINCREMENT ids grow with insertion, that is the order in which they first
         * appear in the data file.
         */
        public Flowable<List<String>> getCategories() {
            return Flowable.fromCallable(() -> query(cursor -> cursor.getString(0),
                    "SELECT category FROM recipes GROUP BY category ORDER BY MIN(id)"));
        }
        public LiveData<List<Recipe>> getAllRecipes() {
            MutableLiveData<List<Recipe>> recipes = new MutableLiveData<>();
            // The query runs on the io scheduler and the list is set on the main thread. The
            // returned LiveData stays empty until then, and each call starts a new query into a
            // new LiveData.
            Single.fromCallable(() -> query("SELECT * FROM recipes")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(recipes::setValue);
            return recipes;
        }
        /**
         * Runs on the calling thread and blocks it until all rows are read.
         */
        public List<Recipe> getRecipesByCategory(String category) {
            return query("SELECT * FROM recipes WHERE category = ?", category);
        }
        /**
         * The pattern goes to LIKE unchanged, so the caller supplies any % wildcards. Without
         * them, only a whole name matches, case-insensitively for ASCII letters.
         */
        public Flowable<List<Recipe>> searchRecipes(String pattern) {
            return Flowable.fromCallable(() -> query("SELECT * FROM recipes WHERE name LIKE ?", pattern));
        }
        /**
         * The flag is stored as 1 or 0. id is the table's own id column, not recipe_id. The method
         * returns the number of rows changed, which is 0 when no row has that id.
         */
        public int updateFavorite(int id, boolean favorite) {
            ContentValues values = new ContentValues();
            values.put("favorite", favorite);
            return getWritableDatabase().update("recipes", values, "id = ?", new String[]{String.valueOf(id)});
        }
        /**
         * Maps one recipes row to a Recipe, skipping column 3 (category). favorite and locked
         * count as true only when the stored value is exactly 1.
         */
        private List<Recipe> query(String sql, String... args) {
            return query(cursor -> new Recipe(cursor.getInt(0), cursor.getInt(1), cursor.getString(2),
                    cursor.getString(4), cursor.getInt(5) == 1, cursor.getInt(6) == 1), sql, args);
        }
        /**
         * Applies row to each result row in cursor order and returns an empty list when nothing
         * matches. The cursor is closed even if row throws.
         */
        private <T> List<T> query(Function<Cursor, T> row, String sql, String... args) {
            List<T> rows = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
                while (cursor.moveToNext()) rows.add(row.apply(cursor));
            }
            return rows;
        }
    }
    public final class FavoriteDao {
        /**
         * Only the recipe id is stored, and the table has no unique constraint, so marking the
         * same recipe twice adds two rows. Returns the new row id, or -1 if the insert fails.
         */
        public long insert(FavoriteEntity favorite) {
            ContentValues values = new ContentValues();
            values.put("recipe_id", favorite.getRecipeId());
            return getWritableDatabase().insert("favorites", null, values);
        }
        public void deleteByRecipeId(int recipeId) {
            // Removes every favorites row for that recipe id, duplicates included.
            getWritableDatabase().delete("favorites", "recipe_id = ?", new String[]{String.valueOf(recipeId)});
        }
    }
}
