/*
 * Holds the SimpleProfile to send with common request fields and Boolean options; every field is
 * boxed, so an unset option stays null rather than false.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MutateProfileRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public Boolean includeAclData;

    public Boolean includeIncomingMembership;

    public Boolean includeViewerCircles;

    public SimpleProfile profile;

    public Boolean useCachedDataForCircles;

}
