/*
 * Adds nothing to WatchFaceAdapter, so the arm list has the same colours, swatch sizes and frames.
 */
package com.talsania.kwatchgroove.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * The arm colours: the same swatches as the background picker.
 */
public class WatchArmAdapter extends WatchFaceAdapter {

    public WatchArmAdapter(Context context, RecyclerView recyclerView, int layoutId, int width) {
        super(context, recyclerView, layoutId, width);
    }
}
