/*
 * Describes Email to EsJson: isVerified and value are registered as bare names, and getValues
 * returns them in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EmailJson extends EsJson {
    static final EmailJson INSTANCE = new EmailJson();

    @Override
    public final Object[] getValues(Object o) {
        Email email = (Email) o;
        // isVerified comes first and value second, matching the constructor.
        return new Object[] { email.isVerified, email.value };
    }

    @Override
    public final Object newInstance() {
        return new Email();
    }

    public static EmailJson getInstance() {
        return INSTANCE;
    }

    private EmailJson() {
        super(Email.class, "isVerified", "value");
    }
}
