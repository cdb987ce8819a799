package com.google.android.apps.plusone.model;

/**
 * Common base class for implementations of the {@link Model.Profile}
 * interface backed by a variety of data sources.
 */
public abstract class BaseProfile implements Model.Profile {
    protected final long mId;
    protected final String mName;

    /**
     * Subclasses fix the id and name at construction; both are immutable afterwards.
     */
    protected BaseProfile(long id, String name) {
        mId = id;
        mName = name;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public String getName() {
        return mName;
    }
}
