/*
 * Holds the recipe id that FavoriteDao writes to the favorites table.
 */
package model;

public class FavoriteEntity {
    private final int recipeId;
    public FavoriteEntity(Integer id, int recipeId) {
        this.recipeId = recipeId;
    }
    public int getRecipeId() {
        return recipeId;
    }
}
