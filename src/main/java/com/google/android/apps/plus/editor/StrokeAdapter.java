package com.google.android.apps.plus.editor;

/**
 * What a StrokeMenu edits: the labels of its items and, for each item position, a value within its
 * minimum and maximum.
 */
public interface StrokeAdapter {
    String[] getMenuItems();

    int getMaxum(int position);

    int getMinimum(int position);

    int getValue(int position);

    void setValue(int position, int value);
}
