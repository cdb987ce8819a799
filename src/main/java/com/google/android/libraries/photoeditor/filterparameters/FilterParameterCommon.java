package com.google.android.libraries.photoeditor.filterparameters;

/**
 * A filter whose parameters are given as keys rather than fixed ids, with the keys that every
 * such filter holds besides its own: the nine of cropping and rotating.
 */
public abstract class FilterParameterCommon extends FilterParameter {
    /** The crop and rotate keys that follow a filter's own keys. */
    protected static final int[] commonParameterKeys = {610, 611, 612, 613, 614, 615, 616, 617, 618};

    @Override
    public abstract int[] getParameterKeys();

    @Override
    public int[] getParameterIds() {
        return getParameterKeys();
    }

    @Override
    public int getPrimaryParameter() {
        return getActiveParameterKey();
    }

    protected Object getDefaultParameterValue(int parameterKey) {
        return getDefaultValue(parameterKey);
    }
}
