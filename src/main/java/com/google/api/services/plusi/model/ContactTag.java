/*
 * A tag string and a customTag string, both nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ContactTag extends GenericJson {
    public String customTag;
    public String tag;
}
