/*
 * Holds four lists about sharing: application policies, domains, resource sharing rosters and
 * targets. Each list may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of RenderedSharingRosters; converted by RenderedSharingRostersJson.
 */
public final class RenderedSharingRosters extends GenericJson {

    public List<ApplicationSharingPolicy> applicationPolicies;

    public List<DasherDomain> domain;

    public List<ResourceSharingRoster> resourceSharingRosters;

    public List<SharingTarget> targets;
}
