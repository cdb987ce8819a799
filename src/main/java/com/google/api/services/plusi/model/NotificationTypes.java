/*
 * Holds a coalescingCode string and a list of Integer type values; both may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class NotificationTypes extends GenericJson {

    public String coalescingCode;

    public List<Integer> type;

}
