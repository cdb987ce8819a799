package com.google.android.apps.plus.editor.pipeline;

/**
 * The settings of one editor filter: its name, the filter class that renders it and its kind
 * (filter or frame). Subclasses add their parameters, copy them in useParametersFrom and compare
 * them in equals(FilterRepresentation).
 */
public class FilterRepresentation implements Cloneable {
    private final String mName;
    private Class<?> mFilterClass;
    private int mFilterType;

    public FilterRepresentation(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /** The ImageFilterRS subclass that renders this representation. */
    public final void setFilterClass(Class<?> filterClass) {
        mFilterClass = filterClass;
    }

    public final Class<?> getFilterClass() {
        return mFilterClass;
    }

    public final void setFilterType(int filterType) {
        mFilterType = filterType;
    }

    public final int getFilterType() {
        return mFilterType;
    }

    /** The style index within the filter's family; 0 for a filter that has none. */
    public int getStyle() {
        return 0;
    }

    @Override
    public FilterRepresentation clone() throws CloneNotSupportedException {
        return (FilterRepresentation) super.clone();
    }

    /** Copies the parameters of a representation of the same kind. */
    public void useParametersFrom(FilterRepresentation representation) {
    }

    /** Same kind of filter, rendered by the same class. */
    public boolean equals(FilterRepresentation representation) {
        return representation != null && representation.getClass() == getClass()
                && representation.mFilterClass == mFilterClass
                && (mName == null ? representation.mName == null : mName.equals(representation.mName));
    }

    @Override
    public String toString() {
        return mName;
    }
}
