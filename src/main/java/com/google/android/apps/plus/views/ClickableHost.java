package com.google.android.apps.plus.views;

/**
 * A view that routes its touches to the clickable items that are added to it.
 */
public interface ClickableHost {
    void addClickableItem(ClickableItem item);

    void removeClickableItem(ClickableItem item);
}
