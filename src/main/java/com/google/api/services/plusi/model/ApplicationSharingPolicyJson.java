/*
 * Supplies one shared converter for ApplicationSharingPolicy, built with the names of the fields
 * it handles.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ApplicationSharingPolicy and JSON, used through the single INSTANCE.
 */
public final class ApplicationSharingPolicyJson extends EsJson<ApplicationSharingPolicy> {

    static final ApplicationSharingPolicyJson INSTANCE = new ApplicationSharingPolicyJson();

    private ApplicationSharingPolicyJson() {
        // Only bare names are passed here, whereas this package's converters for nested models
        // pass a converter class just before a name.
        super(ApplicationSharingPolicy.class,
            "allowSquares", "allowedGroupType", "applicationId", "showUnderageWarnings");
    }

    public static ApplicationSharingPolicyJson getInstance() {
        return INSTANCE;
    }
}
