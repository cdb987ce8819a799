package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of EventActionUserList; converted by EventActionUserListJson.
 */
public final class EventActionUserList extends GenericJson {
}
