/*
 * Singleton EsJson mapper for AddedYouAttributes: the constructor names addedYouType then
 * totalPeople, and getValues returns their values in that same order, each value at the same
 * position as its name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.AddedYouAttributes.
 */
public final class AddedYouAttributesJson extends EsJson {

    static final AddedYouAttributesJson INSTANCE = new AddedYouAttributesJson();

    @Override
    public final Object[] getValues(Object obj) {
        AddedYouAttributes m = (AddedYouAttributes) obj;
        return new Object[] {
              m.addedYouType, m.totalPeople
          };
    }

    @Override
    public final Object newInstance() {
        return new AddedYouAttributes();
    }

    /**
     * Returns the shared mapper; the constructor is private, so no other instance exists.
     */
    public static AddedYouAttributesJson getInstance() {
        return INSTANCE;
    }

    private AddedYouAttributesJson() {
        super(AddedYouAttributes.class, "addedYouType", "totalPeople");
    }
}
