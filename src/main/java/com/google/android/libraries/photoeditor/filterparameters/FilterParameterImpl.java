/*
 * Stores a filter's parameters as parallel arrays of integer keys and values, found by linear
 * search, with typed getters and setters that native code calls. initialize builds the key list
 * and seeds defaults. Every typed setter passes through setParameterValue, which skips unchanged
 * values and hands preset-key values to the style handler. copy and copyFrom duplicate keys,
 * values, the active key, preset keys and sub-parameters, and many accessors synchronize on the
 * instance.
 */
package com.google.android.libraries.photoeditor.filterparameters;

import com.google.android.apps.common.proguard.UsedByNative;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.FilterHost;

@UsedByNative
public class FilterParameterImpl extends FilterParameterCommon {
    /**
     * Key currently selected for editing; setActiveParameterKey stores it without checking that it
     * is in parameterKeys.
     */
    private int activeParameterKey;
    private int[] parameterKeys;
    /**
     * Holds the value for parameterKeys[i] at index i.
     */
    private Object[] parameterValues;
    /**
     * Nested parameter sets; callers read them through a read-only view and change them only with
     * addSubParameters and removeSubParameter.
     */
    private List<FilterParameter> subParameters = new ArrayList();
    private final int filterType;

    public FilterParameterImpl() {
        filterType = -1;
        // With no filter keys the key list holds only the common keys, so the first common key
        // becomes active.
        initialize(new int[0]);
    }

    private final void initialize(int[] parameterKeys) {
        // The nine common parameter keys are appended after the filter's own keys.
        this.parameterKeys = new int[(parameterKeys.length + 9)];
        System.arraycopy(parameterKeys, 0, this.parameterKeys, 0, parameterKeys.length);
        System.arraycopy(commonParameterKeys, 0, this.parameterKeys, parameterKeys.length, 9);
        // Sized beyond the key count, but indexOf never returns an index past
        // parameterKeys.length, so the extra slots are never addressed.
        this.parameterValues = new Object[((parameterKeys.length + 9) + 9)];
        // Only the filter's own keys get defaults here; the common slots stay null until the
        // setters below.
        for (int i = 0; i < parameterKeys.length; i++) {
            this.parameterValues[i] = getDefaultParameterValue(parameterKeys[i]);
        }
        // After the copy above, parameterKeys always holds at least the nine common keys, so the
        // first key is chosen and the 1000 fallback is not reached here.
        this.activeParameterKey = this.parameterKeys.length > 0 ? this.parameterKeys[0] : 1000;
        // Each call stores its value only if the key is in parameterKeys. A null slot is written
        // without comparison, and an absent key is ignored with a false result.
        setParameterFloat(610, 0.0f);
        setParameterFloat(611, 0.0f);
        setParameterFloat(612, 1.0f);
        setParameterFloat(613, 1.0f);
        setParameterFloat(614, 0.0f);
        setParameterInteger(615, 0);
        setParameterInteger(616, 0);
        setParameterFloat(617, 0.0f);
        setParameterFloat(618, 0.0f);
    }

    @Override
    @UsedByNative
    public int[] getParameterKeys() {
        // Returns the internal array itself, so a caller that writes into it changes what indexOf
        // finds.
        return this.parameterKeys;
    }

    /**
     * Scans in order and returns the first position holding the key, or -1 when it is absent.
     */
    private int indexOf(int parameterKey) {
        for (int i = 0; i < this.parameterKeys.length; i++) {
            if (this.parameterKeys[i] == parameterKey) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean hasParameter(int parameterKey) {
        return indexOf(parameterKey) != -1;
    }

    @Override
    @UsedByNative
    public synchronized Object getParameterValue(int parameterKey) {
        int index = indexOf(parameterKey);
        if (index == -1) {
            // Unknown keys throw here, while the setters just return false for them.
            throw new IndexOutOfBoundsException("Wrong parameterkey used.");
        }
        return this.parameterValues[index];
    }

    @Override
    @UsedByNative
    public synchronized int getParameterInteger(int parameterKey) {
        // Works for any stored Number, for example a stored Float 2.7f yields 2; a stored String
        // throws ClassCastException and a null throws NullPointerException.
        return ((Number) getParameterValue(parameterKey)).intValue();
    }

    @Override
    @UsedByNative
    public synchronized float getParameterFloat(int parameterKey) {
        return ((Number) getParameterValue(parameterKey)).floatValue();
    }

    @UsedByNative
    public synchronized String getParameterString(int parameterKey) {
        return (String) getParameterValue(parameterKey);
    }

    @Override
    @UsedByNative
    public synchronized byte[] getParameterBuffer(int parameterKey) {
        return (byte[]) getParameterValue(parameterKey);
    }

    @Override
    public final synchronized boolean setParameterValue(int parameterKey, Object obj) {
        boolean z;
        int index = indexOf(parameterKey);
        if (index != -1) {
            // A null slot is always overwritten without comparing.
            if (this.parameterValues[index] != null) {
                Object obj2 = this.parameterValues[index];
                // Numbers compare by float value across types: a stored Integer 1 and a new Float
                // 1.0f count as equal, so nothing is written and the Integer stays.
                z = obj2 == null ? obj == null : obj2 instanceof Number && obj instanceof Number ? ((Number) obj2).floatValue() == ((Number) obj).floatValue() : obj2.equals(obj);
                if (z) {
                    return false;
                }
            }
            this.parameterValues[index] = obj;
            // For preset keys the new value must be a Number, because it is cast to int and passed
            // to the style handler after the store.
            if (presetKeys != null && presetKeys.contains(Integer.valueOf(parameterKey))) {
                FilterHost.styleHandler.activateStyleOrPreset(this, parameterKey, ((Number) obj).intValue());
            }
            return true;
        }
        // False here means the key is not part of this parameter set.
        return false;
    }

    @Override
    @UsedByNative
    public boolean setParameterInteger(int parameterKey, int value) {
        return setParameterValue(parameterKey, Integer.valueOf(value));
    }

    @Override
    @UsedByNative
    public boolean setParameterFloat(int parameterKey, float value) {
        return setParameterValue(parameterKey, Float.valueOf(value));
    }

    @Override
    @UsedByNative
    public boolean setParameterString(int parameterKey, String value) {
        return setParameterValue(parameterKey, value);
    }

    @Override
    @UsedByNative
    public boolean setParameterBuffer(int parameterKey, byte[] value) {
        return setParameterValue(parameterKey, value);
    }

    @UsedByNative
    public void appendPointToParameterBuffer(int i, float f, float f2) {
        // Always throws, so this class offers no buffer appending.
        throw new IllegalStateException("not Implemented");
    }

    @Override
    @UsedByNative
    public int getFilterType() {
        // Returns the constant -1 and ignores the filterType field.
        return -1;
    }

    @Override
    public final synchronized FilterParameter copy() {
        // The superclass supplies the new instance, and copyFrom then overwrites all its state
        // from this one.
        FilterParameter copy = super.copy();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public final void copyFrom(FilterParameter fp) {
        this.parameterKeys = fp.getParameterKeys().clone();
        // Sized exactly to the key count, unlike initialize, and filled through fp's getter so any
        // FilterParameter can be the source.
        this.parameterValues = new Object[this.parameterKeys.length];
        for (int i = 0; i < this.parameterKeys.length; i++) {
            // Value references are taken as returned, so mutable values such as byte arrays end up
            // shared with fp.
            this.parameterValues[i] = fp.getParameterValue(this.parameterKeys[i]);
        }
        this.activeParameterKey = fp.getActiveParameterKey();
        setPresetKeys(fp.getPresetKeys());
        this.subParameters = new ArrayList();
        // Each child is replaced by its own copy() result rather than shared with fp.
        for (FilterParameter copy : fp.getSubParameters()) {
            addSubParameters(copy.copy());
        }
    }

    @Override
    @UsedByNative
    public synchronized int getActiveParameterKey() {
        return this.activeParameterKey;
    }

    @Override
    @UsedByNative
    public synchronized void setActiveParameterKey(int parameterKey) {
        if (this.activeParameterKey != parameterKey) {
            this.activeParameterKey = parameterKey;
        }
    }

    @Override
    @UsedByNative
    public List<FilterParameter> getSubParameters() {
        // The view is backed by the live list, so later adds and removes show through it.
        return Collections.unmodifiableList(this.subParameters);
    }

    @Override
    @UsedByNative
    public void addSubParameters(FilterParameter filterParameter) {
        this.subParameters.add(filterParameter);
    }

    @Override
    public final boolean removeSubParameter(FilterParameter filterParameter) {
        // Removes the first element equal to the argument and reports whether one was found.
        return this.subParameters.remove(filterParameter);
    }
}
