/*
 * Pairs an address string value with its contact tag and metadata.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TaggedAddress extends GenericJson {
    public Metadata metadata;
    public ContactTag tag;
    public String value;
}
