/*
 * Shared EsJson description of Version with three plain Integer fields and no nested Json classes.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class VersionJson extends EsJson {
    static final VersionJson INSTANCE = new VersionJson();

    private VersionJson() {
        super(Version.class, "major", "minor", "patch");
    }

    public static VersionJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new Version();
    }

    @Override
    public final Object[] getValues(Object obj) {
        Version version = (Version)obj;
        // Returns {major, minor, patch}, for example {1, 2, null} when patch was never set.
        return (new Object[] {
            version.major, version.minor, version.patch
        });
    }
}
