// Stand-in for AndroidX RecyclerView: a vertical scrolling list of the adapter's rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private ItemDecoration decoration;
    private Adapter adapter;
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.list = this;
        rebuild();
    }
    /**
     * Replaces any earlier decoration, whereas AndroidX keeps and draws every decoration added.
     */
    public void addItemDecoration(ItemDecoration decoration) {
        this.decoration = decoration;
    }
    /**
     * Creates and binds every row at once, with no recycling; AndroidX binds only the rows in
     * view.
     */
    void rebuild() {
        rows.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(holder, i);
            rows.addView(holder.itemView);
        }
    }
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        decoration.onDrawOver(canvas, rows);
    }
    public abstract static class Adapter {
        RecyclerView list;
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(ViewHolder holder, int position);
        public abstract int getItemCount();
        public final void notifyDataSetChanged() {
            list.rebuild();
        }
    }
    public abstract static class ViewHolder {
        public final View itemView;
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
    public abstract static class ItemDecoration {
        public abstract void onDrawOver(Canvas canvas, ViewGroup rows);
    }
}
