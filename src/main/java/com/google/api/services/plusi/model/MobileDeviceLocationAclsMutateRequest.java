/*
 * Request body for changing device location ACLs, held as public fields with no logic.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MobileDeviceLocationAclsMutateRequest extends GenericJson {
    public Boolean clearAcl;
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public SharingRoster sharingRoster;
    public String type;
}
