/*
 * Shows each Recipe of a held list as a row with its name, a lock icon and a favorite check box.
 * Toggling the box updates the recipe and tells the favorite listener. Clicking a row asks the
 * action listener either to open the recipe or, if it is locked, to unlock it. The list is stored
 * as given, not copied, so callers refill it through getItems and then call notifyDataSetChanged.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbetia.elkadr.adiawfadl.R;

import java.util.List;

import helper.RecipeUnlocker;
import listener.OnFavoriteChangeListener;
import listener.OnRecipeActionListener;
import model.Recipe;

public class RecipeAdapter extends RecyclerView.Adapter {
    private final List<Recipe> items;
    private final Context context;
    private final OnFavoriteChangeListener favoriteListener;
    private OnRecipeActionListener listener;
    public RecipeAdapter(List<Recipe> items, String type, Context context, OnFavoriteChangeListener favoriteListener) {
        this.items = items;
        this.context = context;
        this.favoriteListener = favoriteListener;
    }
    public void setListener(OnRecipeActionListener listener) {
        this.listener = listener;
    }
    public List<Recipe> getItems() {
        return items;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recipe, parent, false)) {
        };
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Recipe recipe = items.get(position);
        // A recipe flagged locked stays locked until RecipeUnlocker has stored an unlock for its
        // name. The result is captured for this row's click handler, so an unlock takes effect
        // only once the row is bound again.
        boolean locked = recipe.isLocked() && !RecipeUnlocker.isUnlocked(context, recipe.getName());
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.name)).setText(recipe.getName());
        row.findViewById(R.id.lock).setVisibility(locked ? View.VISIBLE : View.GONE);
        CheckBox favorite = row.findViewById(R.id.favorite);
        // The state is set before the listener is attached, so showing the stored value does not
        // report a change.
        favorite.setChecked(recipe.isFavorite());
        favorite.setOnCheckedChangeListener((box, checked) -> {
            recipe.setFavorite(checked);
            favoriteListener.onFavoriteChanged(checked, recipe);
        });
        // setListener must have been called before any row is clicked, because listener is used
        // without a null check.
        row.setOnClickListener(view -> {
            if (locked) listener.onUnlockRequested(recipe);
            else listener.onRecipeClick(recipe);
        });
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
