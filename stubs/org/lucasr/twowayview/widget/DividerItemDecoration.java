/*
 * Stand-in for the TwoWayView library (org.lucasr.twowayview), which no registry here serves:
 * leaves the divider's width between neighbouring items of a horizontal list and draws it there.
 */
package org.lucasr.twowayview.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This stub only leaves a gap to the left, as for a horizontal row; the library's
        // decoration also spaces vertical lists.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mDivider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) > 0) {
                int left = parent.getLayoutManager().getDecoratedLeft(child);
                mDivider.setBounds(left, child.getTop(), child.getLeft(), child.getBottom());
                mDivider.draw(c);
            }
        }
    }
}
