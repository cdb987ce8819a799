package com.google.android.apps.plus.fragments;

/**
 * Adapter whose item heights can be set from outside.
 */
public interface SettableItemAdapter {

   /**
    * Sets the height of a particular item in a list or a grid.
    * @param idx The index of the item to set the height for.
    * @param height The height in pixels.
    */
   void setItemHeight(int idx, int height);
}
