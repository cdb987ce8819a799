/*
 * Binds Organization to EsJson. The private constructor registers its four string fields,
 * getValues returns them in that order, and getInstance returns the one instance made at class
 * load.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OrganizationJson extends EsJson {
    static final OrganizationJson INSTANCE = new OrganizationJson();

    @Override
    public final Object[] getValues(Object obj) {
        Organization organization = (Organization) obj;
        return new Object[]{organization.description, organization.imageUrl, organization.name, organization.url};
    }

    @Override
    public final Object newInstance() {
        return new Organization();
    }

    public static OrganizationJson getInstance() {
        return INSTANCE;
    }

    private OrganizationJson() {
        super(Organization.class, "description", "imageUrl", "name", "url");
    }
}
