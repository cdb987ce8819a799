/*
 * Request holder for creating a circle: name and description, membership modification parameters,
 * common fields, a tracing flag, and the fbsVersionInfo and justFollowingStatus strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CreateCircleRequest extends GenericJson {
    public DataCircleMembershipModificationParams circleMembershipModificationParams;
    public ApiaryFields commonFields;
    public String description;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public String justFollowingStatus;
    public String name;
}
