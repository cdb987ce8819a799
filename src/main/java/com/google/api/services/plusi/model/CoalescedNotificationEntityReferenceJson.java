/*
 * Singleton EsJson mapper for CoalescedNotificationEntityReference, named by
 * CoalescedNotificationJson as the element mapper for its entityReference list: the constructor
 * registers reference then type, and getValues returns those two strings in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.CoalescedNotificationEntityReference.
 */
public final class CoalescedNotificationEntityReferenceJson extends EsJson {

    /**
     * Built once at class load; the private constructor keeps it the only instance, which
     * getInstance returns.
     */
    static final CoalescedNotificationEntityReferenceJson INSTANCE
            = new CoalescedNotificationEntityReferenceJson();

    @Override
    public final Object[] getValues(Object obj) {
        CoalescedNotificationEntityReference m = (CoalescedNotificationEntityReference) obj;
        return new Object[] {
              m.reference, m.type
          };
    }

    @Override
    public final Object newInstance() {
        return new CoalescedNotificationEntityReference();
    }

    public static CoalescedNotificationEntityReferenceJson getInstance() {
        return INSTANCE;
    }

    private CoalescedNotificationEntityReferenceJson() {
        super(CoalescedNotificationEntityReference.class, "reference", "type");
    }
}
