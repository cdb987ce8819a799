/*
 * Holds a value string with a protocol string, contact tag and metadata.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TaggedIm extends GenericJson {
    public Metadata metadata;
    public String protocol;
    public ContactTag tag;
    public String value;
}
