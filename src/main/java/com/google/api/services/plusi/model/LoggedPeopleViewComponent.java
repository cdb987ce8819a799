/*
 * Data holder with one Integer listType, null until a caller sets it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedPeopleViewComponent extends GenericJson {
    public Integer listType;
}
