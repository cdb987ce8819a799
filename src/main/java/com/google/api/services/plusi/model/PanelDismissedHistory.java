/*
 * Holds a single BigInteger dismissedTimestampMs, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class PanelDismissedHistory extends GenericJson {

    public BigInteger dismissedTimestampMs;
}
