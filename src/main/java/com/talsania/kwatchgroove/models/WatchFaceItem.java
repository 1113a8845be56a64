/*
 * Holds one list entry as plain mutable fields: a colour string and a flag saying whether that
 * entry is currently selected.
 */
package com.talsania.kwatchgroove.models;

public class WatchFaceItem {
    private String watchcolor;
    private boolean selected;

    public String getWatchcolor() {
        return watchcolor;
    }

    public void setWatchcolor(String watchcolor) {
        this.watchcolor = watchcolor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
