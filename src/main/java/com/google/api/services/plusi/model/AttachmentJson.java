/*
 * Converts an Attachment to and from its single embedItem field through a shared singleton.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AttachmentJson extends EsJson {
    static final AttachmentJson INSTANCE = new AttachmentJson();

    private AttachmentJson() {
        // EmbedClientItemJson is named before "embedItem" as the converter for that nested item.
        super(Attachment.class, EmbedClientItemJson.class, "embedItem");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[]{((Attachment) value).embedItem};
    }

    public static AttachmentJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new Attachment();
    }
}
