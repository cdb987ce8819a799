/*
 * Maps ContactMe to JSON through EsJson. All five channels reuse ContactMeFieldJson, so the full
 * layout is this name list plus that one class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ContactMeJson extends EsJson {
    static final ContactMeJson INSTANCE = new ContactMeJson();

    private ContactMeJson() {
        // ContactMeFieldJson.class is repeated before each name because a nested class marker
        // applies only to the name right after it.
        super(ContactMe.class, ContactMeFieldJson.class, "chat", ContactMeFieldJson.class, "email", ContactMeFieldJson.class, "hangout", ContactMeFieldJson.class, "phone", ContactMeFieldJson.class, "share");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        ContactMe container = (ContactMe) obj;
        // Returns the channels in the same order as the names passed to super.
        return new Object[]{container.chat, container.email, container.hangout, container.phone, container.share};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new ContactMe();
    }

    public static ContactMeJson getInstance() {
        return INSTANCE;
    }
}
