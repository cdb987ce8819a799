/*
 * Singleton converter for RenderedSharingRosters, built on EsJson. The constructor hands the base
 * class the model class and an ordered list of field names. getValues reads the field values out
 * in that same order. newInstance creates an empty object, with every field null, to be filled.
 * Callers reach the single shared object through getInstance or the package-visible INSTANCE.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RenderedSharingRostersJson extends EsJson {
    static final RenderedSharingRostersJson INSTANCE = new RenderedSharingRostersJson();

    private RenderedSharingRostersJson() {
        // Each of the four names is preceded by the converter class for its nested value, so the
        // list has four class-and-name pairs.
        super(RenderedSharingRosters.class, new Object[]{
                ApplicationSharingPolicyJson.class, "applicationPolicies",
                DasherDomainJson.class, "domain",
                ResourceSharingRosterJson.class, "resourceSharingRosters",
                SharingTargetJson.class, "targets"});
    }

    @Override
    public final Object[] getValues(Object value) {
        RenderedSharingRosters renderedSharingRosters = (RenderedSharingRosters) value;
        // The values follow the constructor's name order position by position, so adding a field
        // means extending both lists in step.
        return new Object[]{renderedSharingRosters.applicationPolicies, renderedSharingRosters.domain,
                renderedSharingRosters.resourceSharingRosters, renderedSharingRosters.targets};
    }

    @Override
    public final Object newInstance() {
        return new RenderedSharingRosters();
    }

    public static RenderedSharingRostersJson getInstance() {
        return INSTANCE;
    }
}
