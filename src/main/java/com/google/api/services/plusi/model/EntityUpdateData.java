package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/** The post of a notification: the activity, its annotation and title, and a summary. */
public final class EntityUpdateData extends GenericJson {
    public Update activity;
    public String safeAnnotationHtml;
    public String safeTitleHtml;
    public EntityUpdateDataSummarySnippet summary;
}
