/*
 * Describes Educations to EsJson. The constructor registers both fields with their Json classes,
 * and getValues returns them in the same order from one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EducationsJson extends EsJson {
    static final EducationsJson INSTANCE = new EducationsJson();

    @Override
    public final Object[] getValues(Object o) {
        Educations educations = (Educations) o;
        return new Object[] { educations.education, educations.metadata };
    }

    @Override
    public final Object newInstance() {
        return new Educations();
    }

    public static EducationsJson getInstance() {
        return INSTANCE;
    }

    private EducationsJson() {
        // EducationJson covers the list's elements and MetadataJson the single metadata object.
        super(Educations.class, EducationJson.class, "education", MetadataJson.class, "metadata");
    }
}
