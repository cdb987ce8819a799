/*
 * Holds a group of recommended people: an id, a name, a URL, the sharer, and the members as a list
 * of EmbedsPerson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of RecommendedPeople; converted by RecommendedPeopleJson.
 */
public final class RecommendedPeople extends GenericJson {

    public String id;

    public List<EmbedsPerson> member;

    public String name;

    public EmbedsPerson sharer;

    public String url;
}
