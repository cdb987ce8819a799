/*
 * JSON model holding a DataCirclePerson member, a list of commonFriend persons with a separate
 * Integer count, two Integer bitmask fields, a Double score and a suggestionId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PeopleViewPerson extends GenericJson {
    public List<DataCirclePerson> commonFriend;

    public Integer friendSuggestionSummarizedAdditionalInfoBitmask;

    public Integer friendSuggestionSummarizedInfoBitmask;

    public DataCirclePerson member;

    public Integer numberOfCommonFriends;

    public Double score;

    public String suggestionId;
}
