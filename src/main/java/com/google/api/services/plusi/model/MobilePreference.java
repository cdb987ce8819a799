/*
 * Holds one preference value as a Long field that can be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MobilePreference extends GenericJson {
    public Long wwMainFlowAckTimestampMsec;
}
