/*
 * Holds a nickname string value with its Metadata; both start null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class NickName extends GenericJson {

    public Metadata metadata;

    public String value;

}
