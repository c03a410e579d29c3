/*
 * Told by RecipeAdapter of each favorite toggle, after the recipe's flag is set.
 */
package listener;

import model.Recipe;

public interface OnFavoriteChangeListener {
    void onFavoriteChanged(boolean isChecked, Recipe recipe);
}
