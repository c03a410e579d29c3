/*
 * One row of the recipes table as a Recipe: table id, recipe id, name, text, and the favorite and
 * locked flags. Only favorite can change after construction. Serializable lets it be passed as the
 * intent extra that the details screen reads.
 */
package model;

import java.io.Serializable;

public class Recipe implements Serializable {
    /**
     * Autoincrement key of the recipes table and the id that updateFavorite matches. recipeId is a
     * different value, taken from the data file.
     */
    private final int id;
    private final int recipeId;
    private final String name;
    private final String text;
    private boolean favorite;
    private final boolean locked;
    public Recipe(int id, int recipeId, String name, String text, boolean favorite, boolean locked) {
        this.id = id;
        this.recipeId = recipeId;
        this.name = name;
        this.text = text;
        this.favorite = favorite;
        this.locked = locked;
    }
    public int getId() {
        return id;
    }
    public int getRecipeId() {
        return recipeId;
    }
    public String getName() {
        return name;
    }
    public String getText() {
        return text;
    }
    public boolean isFavorite() {
        return favorite;
    }
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
    public boolean isLocked() {
        return locked;
    }
}
