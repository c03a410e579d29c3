/*
 * Draws a divider drawable across the bottom edge of every child row, over the rows' content.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecipeItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    public RecipeItemDecoration(Context context, int drawable) {
        divider = context.getDrawable(drawable);
    }
    @Override
    public void onDrawOver(Canvas canvas, ViewGroup rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The divider spans the row's full width and its own intrinsic height, ending at the
            // row's bottom. For example, a 2 px divider on a row whose bottom is 120 covers y 118
            // to 120.
            divider.setBounds(row.getLeft(), row.getBottom() - divider.getIntrinsicHeight(), row.getRight(), row.getBottom());
            divider.draw(canvas);
        }
    }
}
