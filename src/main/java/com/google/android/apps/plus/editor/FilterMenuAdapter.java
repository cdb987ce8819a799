package com.google.android.apps.plus.editor;

import com.google.android.apps.plus.editor.pipeline.FilterRepresentation;

import unnamed.MenuAdapter;

/**
 * The preview's strength menu for the filter or frame being edited: the items and values of its
 * stroke adapter (FilterStrokeAdapter); each change is rendered again.
 */
final class FilterMenuAdapter implements MenuAdapter {
    final StrokeAdapter strokes;
    /** The filter or frame whose values the menu changes. */
    final FilterRepresentation representation;
    private final MasterState master;

    FilterMenuAdapter(StrokeAdapter strokes, FilterRepresentation representation,
            MasterState master) {
        this.strokes = strokes;
        this.representation = representation;
        this.master = master;
    }

    @Override
    public String[] getItemNames() {
        return strokes.getMenuItems();
    }

    @Override
    public int getStrength(int index) {
        return strokes.getValue(index);
    }

    @Override
    public void setStrength(int index, int strength) {
        strokes.setValue(index, strength);
        master.dispatchStateUpdated();
        master.dispatchPipelinePost(32);
    }

    @Override
    public int getMaxStrength() {
        return strokes.getMaxum(0);
    }

    @Override
    public int getMinStrength(int index) {
        return strokes.getMinimum(index);
    }
}
