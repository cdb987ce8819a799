/*
 * Maps Explanation through a singleton EsJson: type is a plain field, while user, a List of
 * Person, is preceded by PersonJson.class in the descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ExplanationJson extends EsJson {
    static final ExplanationJson INSTANCE = new ExplanationJson();

    private ExplanationJson() {
        super(Explanation.class, new Object[] {
                    "type", PersonJson.class, "user"
                });
    }

    public static ExplanationJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns type then user in descriptor order; the list goes into the array as the same
     * reference.
     */
    @Override
    public final Object[] getValues(Object value) {
        Explanation obj = (Explanation) value;
        return new Object[] {
            obj.type, obj.user
        };
    }

    @Override
    public final Object newInstance() {
        return new Explanation();
    }
}
