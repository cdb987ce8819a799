/*
 * Holds five boxed Boolean flags for where a suggestion came from; each is null, not false, until
 * set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntitySuggestionSource extends GenericJson {
    public Boolean implicitFirstHop;
    public Boolean manualList;
    public Boolean portrait;
    public Boolean relatedEntity;
    public Boolean socialVicinity;
}
