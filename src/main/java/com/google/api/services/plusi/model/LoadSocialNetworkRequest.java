/*
 * Request data holder for loading social-network data. It carries three option objects, for viewer
 * circles, person lists and system groups, plus shared ApiaryFields, a tracing flag and two
 * version strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoadSocialNetworkRequest extends GenericJson {

    public LoadSocialNetworkRequestViewerCirclesOptions circlesOptions;

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public LoadSocialNetworkRequestPersonListOptions personListOptions;

    public LoadSocialNetworkRequestSystemGroupsOptions systemGroupsOptions;

    public String versionInfo;
}
