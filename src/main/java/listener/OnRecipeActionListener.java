/*
 * RecipeAdapter calls one method per row click: unlock for a locked row, click otherwise.
 */
package listener;

import model.Recipe;

public interface OnRecipeActionListener {
    void onRecipeClick(Recipe recipe);
    void onUnlockRequested(Recipe recipe);
}
