/*
 * Holds an hour and minute as Integers with a localized string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TimeEndpoint extends GenericJson {
    public Integer hour;
    public String localizedstring;
    public Integer minute;
}
