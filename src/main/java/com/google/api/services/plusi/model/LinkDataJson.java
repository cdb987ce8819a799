/*
 * Shared, stateless JSON mapper for LinkData. The superclass constructor gets the model class and
 * the field names, and getValues reads the same fields in the same order. newInstance supplies an
 * empty LinkData, and getInstance hands out the one instance created when the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LinkDataJson extends EsJson {

    static final LinkDataJson INSTANCE = new LinkDataJson();

    private LinkDataJson() {
        // AttachmentJson.class sits just before "attachment", the only field whose type is a model
        // class.
        super(LinkData.class, AttachmentJson.class, "attachment", "displayUrl", "linkTarget");
    }

    @Override
    public final Object[] getValues(Object object) {
        LinkData data = (LinkData) object;
        // Position here pairs with the name order above, so reordering one side without the other
        // would misalign values and names.
        return new Object[] { data.attachment, data.displayUrl, data.linkTarget };
    }

    @Override
    public final Object newInstance() {
        return new LinkData();
    }

    public static LinkDataJson getInstance() {
        return INSTANCE;
    }
}
