/*
 * Data holder with a single Integer categoryId, null on a new instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedIntrCelebsClick extends GenericJson {
    public Integer categoryId;
}
