/*
 * Data holder with id and source strings and a Long timeCreatedUsec value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedFrame extends GenericJson {
    public String id;

    public String source;

    public Long timeCreatedUsec;
}
