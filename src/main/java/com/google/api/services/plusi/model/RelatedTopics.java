/*
 * Holds one list of Topic entries, null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class RelatedTopics extends GenericJson {
    public List<Topic> topic;
}
