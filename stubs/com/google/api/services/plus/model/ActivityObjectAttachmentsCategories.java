// Stand-in for com.google.api.services.plus.model.ActivityObjectAttachmentsCategories of the maker's published API client library (outside
// code): a labelled category of an attachment as JSON, with only the members that the project calls.
package com.google.api.services.plus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class ActivityObjectAttachmentsCategories extends GenericJson {

    @Key
    private String label;

    @Key
    private String term;

    public String getLabel() {
        return label;
    }

    public String getTerm() {
        return term;
    }
}
