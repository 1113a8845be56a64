/*
 * Stand-in for the TwoWayView library (org.lucasr.twowayview), which no registry here serves:
 * a RecyclerView that lays its items out in one horizontal row.
 */
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TwoWayView extends RecyclerView {

    public TwoWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub always uses a horizontal row, whereas the library takes its layout manager
        // from the twowayview_layout attribute.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
