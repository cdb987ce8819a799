/*
 * Singleton mapper for InterestDataAuthor, named by InterestDataJson for the author list.
 * getValues returns name then url, matching the constructor's order, and newInstance creates an
 * empty author.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InterestDataAuthorJson extends EsJson {
    static final InterestDataAuthorJson INSTANCE = new InterestDataAuthorJson();

    private InterestDataAuthorJson() {
        super(InterestDataAuthor.class, "name", "url");
    }

    @Override
    public final Object[] getValues(Object object) {
        InterestDataAuthor interestDataAuthor = (InterestDataAuthor) object;
        return new Object[]{interestDataAuthor.name, interestDataAuthor.url};
    }

    @Override
    public final Object newInstance() {
        return new InterestDataAuthor();
    }

    public static InterestDataAuthorJson getInstance() {
        return INSTANCE;
    }
}
