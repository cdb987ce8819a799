/*
 * Holds post data: an id, a favicon URL, lists of authors and targets, and a Long timestamp in
 * timestampUsec.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of PlusOnePostData; converted by PlusOnePostDataJson.
 */
public final class PlusOnePostData extends GenericJson {

    public List<CommonPerson> author;

    public String faviconUrl;

    public String id;

    public List<ItemScope> target;

    public Long timestampUsec;
}
