/*
 * Holds a list of EmbedsPerson entries and a suggestion message as public fields, both null until
 * set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntityRecommendedPeopleData extends GenericJson {
    public List<EmbedsPerson> recommendedPerson;
    public String suggestionMessage;
}
