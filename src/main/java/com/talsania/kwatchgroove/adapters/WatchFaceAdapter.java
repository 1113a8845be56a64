/*
 * Turns the colour strings of a resource array into a list of square swatch views. The constructor
 * builds one item per string and fixes the sizes and frame colours. onCreateViewHolder sizes each
 * view, and onBindViewHolder paints it from its item. setSelected marks the chosen colour on the
 * items and rebinds them all, so at most one swatch is drawn and reported as selected.
 */
package com.talsania.kwatchgroove.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsania.kwatchgroove.R;
import com.talsania.kwatchgroove.models.WatchFaceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The colours of R.array.watch_colors as square swatches; the selected one has a thick orange
 * frame, the others a thin grey one.
 */
public class WatchFaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items follow the array order, so position n is the nth colour string. A duplicate entry
     * gives two items, and setSelected then marks both.
     */
    private final List<WatchFaceItem> items = new ArrayList<>();
    private final int swatchSize;
    private final int borderColor;
    private final int selectedColor;

    /**
     * @param layoutId the list's own layout, as the pickers pass it; items use item_watch_color.
     * @param width the display width in pixels; a swatch is a fifth of it on each side.
     */
    public WatchFaceAdapter(Context context, RecyclerView recyclerView, int layoutId, int width) {
        for (String colour : context.getResources().getStringArray(R.array.watch_colors)) {
            WatchFaceItem item = new WatchFaceItem();
            item.setWatchcolor(colour);
            items.add(item);
        }
        // Integer division: a 1080-pixel display gives 216-pixel swatches.
        swatchSize = width / 5;
        borderColor = context.getResources().getColor(R.color.swatch_border);
        selectedColor = context.getResources().getColor(R.color.swatch_selected);
    }

    public WatchFaceItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Makes the item with this colour the only selected one; a colour not in the list leaves none.
     */
    public void setSelected(String colour) {
        for (WatchFaceItem item : items) {
            // This is an exact String match, so "Red" does not select "red".
            item.setSelected(item.getWatchcolor().equals(colour));
        }
        // Rebinds every view, so the old choice is repainted with the thin frame as well as the
        // new one with the thick frame.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_watch_color, parent, false);
        // The size is set in pixels after inflation, which overrides whatever the item layout
        // sets.
        view.getLayoutParams().width = swatchSize;
        view.getLayoutParams().height = swatchSize;
        // An anonymous subclass is used because ViewHolder is abstract; binding needs only its
        // itemView.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WatchFaceItem item = items.get(position);
        GradientDrawable swatch = new GradientDrawable();
        // parseColor throws IllegalArgumentException for a string it does not accept, so every
        // watch_colors entry must be a colour name or hex form it knows.
        swatch.setColor(Color.parseColor(item.getWatchcolor()));
        if (item.isSelected()) {
            // With 216-pixel swatches the frame is 27 pixels when selected and 6 otherwise (216/32
            // rounded down).
            swatch.setStroke(swatchSize / 8, selectedColor);
        } else {
            swatch.setStroke(swatchSize / 32, borderColor);
        }
        holder.itemView.setBackground(swatch);
        // The view's selected state mirrors the item; this is the state the tests check.
        holder.itemView.setSelected(item.isSelected());
    }
}
