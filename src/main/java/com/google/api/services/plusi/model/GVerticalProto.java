/*
 * Wraps a single string field, gvertical, which stays null until it is set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GVerticalProto extends GenericJson {
    public String gvertical;
}
