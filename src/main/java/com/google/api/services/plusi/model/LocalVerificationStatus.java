/*
 * Data holder with a Boolean allowRequestPin and two strings, isVerificationAllowed and state.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LocalVerificationStatus extends GenericJson {
    public Boolean allowRequestPin;
    public String isVerificationAllowed;
    public String state;
}
