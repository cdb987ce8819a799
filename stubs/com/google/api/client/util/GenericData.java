// Stand-in for com.google.api.client.util.GenericData of the Google HTTP client library (outside
// code): the base of the data classes whose @Key fields the JSON factory reads and writes.
package com.google.api.client.util;

/**
 * Data object whose {@link Key} fields map to JSON keys.
 */
public class GenericData implements Cloneable {

    /** Makes a shallow copy of the fields. */
    @Override
    public GenericData clone() {
        try {
            return (GenericData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
