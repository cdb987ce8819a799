/*
 * Holds a single Long, experimentNumber, which is null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DarkLaunchFilterParams extends GenericJson {

    public java.lang.Long experimentNumber;

}
