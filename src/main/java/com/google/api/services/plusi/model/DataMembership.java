/*
 * JSON data holder for a membership: a circle id, a deleted flag and two strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataMembership extends GenericJson {
    public DataCircleId circleId;
    public Boolean deleted;
    public String memberType;
    public String obfuscatedInviterGaiaId;
}
