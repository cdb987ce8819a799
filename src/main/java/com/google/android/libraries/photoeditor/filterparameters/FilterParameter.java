package com.google.android.libraries.photoeditor.filterparameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The parameters of one photo filter: a value for each of the parameter ids that the filter
 * names, the parameter that is being edited, preset keys and sub-parameters. A subclass names its
 * filter type, its ids and its primary parameter; a value that was never set reads as the
 * filter's default.
 */
public abstract class FilterParameter implements Cloneable {
    private Map<Integer, Object> values = new HashMap<>();
    private Integer activeParameterKey;
    /** Keys whose value picks a style or preset of the filter; null when there are none. */
    protected Set<Integer> presetKeys;
    private List<FilterParameter> subParameters = new ArrayList<>();

    public abstract int getFilterType();

    public abstract int[] getParameterIds();

    public abstract int getPrimaryParameter();

    public int[] getParameterKeys() {
        return getParameterIds();
    }

    public boolean hasParameter(int parameterId) {
        for (int id : getParameterKeys()) {
            if (id == parameterId) {
                return true;
            }
        }
        return false;
    }

    /** Whether the filter changes a panorama too; most filters do. */
    public boolean affectsPanorama() {
        return true;
    }

    /** The value that a parameter has before it is set. */
    public Object getDefaultValue(int parameterId) {
        return getFallbackValue(parameterId);
    }

    /** The value that a parameter takes when the filter gives it no other. */
    public Object getFallbackValue(int parameterId) {
        return Integer.valueOf(0);
    }

    public synchronized Object getParameterValue(int parameterId) {
        if (!hasParameter(parameterId)) {
            throw new IndexOutOfBoundsException("Wrong parameterkey used.");
        }
        Object value = values.get(parameterId);
        return value != null ? value : getDefaultValue(parameterId);
    }

    public synchronized int getParameterInteger(int parameterId) {
        return ((Number) getParameterValue(parameterId)).intValue();
    }

    public synchronized float getParameterFloat(int parameterId) {
        return ((Number) getParameterValue(parameterId)).floatValue();
    }

    public synchronized byte[] getParameterBuffer(int parameterId) {
        return (byte[]) getParameterValue(parameterId);
    }

    /**
     * Sets a parameter of this filter. Returns false, and changes nothing, for an id that the
     * filter does not name or a value equal to the current one (numbers compare as floats).
     */
    public synchronized boolean setParameter(int parameterId, Object value) {
        if (!hasParameter(parameterId)) {
            return false;
        }
        Object current = getParameterValue(parameterId);
        boolean same = current == null ? value == null
            : current instanceof Number && value instanceof Number
                ? ((Number) current).floatValue() == ((Number) value).floatValue()
                : current.equals(value);
        if (same) {
            return false;
        }
        values.put(parameterId, value);
        return true;
    }

    public boolean setParameterValue(int parameterId, Object value) {
        return setParameter(parameterId, value);
    }

    public boolean setParameterInteger(int parameterId, int value) {
        return setParameterValue(parameterId, Integer.valueOf(value));
    }

    public boolean setParameterFloat(int parameterId, float value) {
        return setParameterValue(parameterId, Float.valueOf(value));
    }

    public boolean setParameterString(int parameterId, String value) {
        return setParameterValue(parameterId, value);
    }

    public boolean setParameterBuffer(int parameterId, byte[] value) {
        return setParameterValue(parameterId, value);
    }

    public synchronized int getActiveParameterKey() {
        return activeParameterKey != null ? activeParameterKey : getPrimaryParameter();
    }

    public synchronized void setActiveParameterKey(int parameterKey) {
        activeParameterKey = parameterKey;
    }

    public Set<Integer> getPresetKeys() {
        return presetKeys;
    }

    public void setPresetKeys(Set<Integer> presetKeys) {
        this.presetKeys = presetKeys;
    }

    public List<FilterParameter> getSubParameters() {
        return Collections.unmodifiableList(subParameters);
    }

    public void addSubParameters(FilterParameter filterParameter) {
        subParameters.add(filterParameter);
    }

    public boolean removeSubParameter(FilterParameter filterParameter) {
        return subParameters.remove(filterParameter);
    }

    /** A copy of this filter, of its class, with its own values and copies of its sub-parameters. */
    public synchronized FilterParameter copy() {
        FilterParameter copy;
        try {
            copy = (FilterParameter) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        copy.values = new HashMap<>();
        copy.subParameters = new ArrayList<>();
        copy.copyFrom(this);
        return copy;
    }

    /** Takes the values, active key, presets and copies of the sub-parameters of fp. */
    public void copyFrom(FilterParameter fp) {
        values = new HashMap<>();
        for (int id : getParameterKeys()) {
            if (fp.hasParameter(id)) {
                values.put(id, fp.getParameterValue(id));
            }
        }
        activeParameterKey = fp.getActiveParameterKey();
        setPresetKeys(fp.getPresetKeys());
        subParameters = new ArrayList<>();
        for (FilterParameter sub : fp.getSubParameters()) {
            addSubParameters(sub.copy());
        }
    }
}
