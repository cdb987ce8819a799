/*
 * Maps LocalVerificationStatus through EsJson; all three fields are plain values with no nested
 * mapper.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LocalVerificationStatusJson extends EsJson {
    static final LocalVerificationStatusJson INSTANCE = new LocalVerificationStatusJson();

    private LocalVerificationStatusJson() {
        // isVerificationAllowed is declared as a String in the model, not a Boolean, so it passes
        // through as text even though its name reads like a flag.
        super(LocalVerificationStatus.class, "allowRequestPin", "isVerificationAllowed", "state");
    }

    @Override
    public final Object newInstance() {
        return new LocalVerificationStatus();
    }

    @Override
    public final Object[] getValues(Object o) {
        LocalVerificationStatus localVerificationStatus = (LocalVerificationStatus) o;
        return new Object[]{localVerificationStatus.allowRequestPin, localVerificationStatus.isVerificationAllowed, localVerificationStatus.state};
    }

    public static LocalVerificationStatusJson getInstance() {
        return INSTANCE;
    }
}
