/*
 * Shared descriptor mapping the seven fields of PeopleViewPerson to JSON, with getValues returning
 * them in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PeopleViewPersonJson extends EsJson {
    static final PeopleViewPersonJson INSTANCE = new PeopleViewPersonJson();

    public static PeopleViewPersonJson getInstance() {
        return INSTANCE;
    }

    private PeopleViewPersonJson() {
        // DataCirclePersonJson serves twice, for each element of the commonFriend list and for the
        // single member field, while the bitmasks, count, score and suggestionId need no
        // descriptor.
        super(PeopleViewPerson.class, DataCirclePersonJson.class, "commonFriend",
                "friendSuggestionSummarizedAdditionalInfoBitmask",
                "friendSuggestionSummarizedInfoBitmask",
                DataCirclePersonJson.class, "member", "numberOfCommonFriends", "score",
                "suggestionId");
    }

    @Override
    public final Object newInstance() {
        return new PeopleViewPerson();
    }

    @Override
    public final Object[] getValues(Object o) {
        PeopleViewPerson peopleViewPerson = (PeopleViewPerson) o;
        // Slot order must track the names above, so a new field goes at the same position in both
        // lists.
        return new Object[] {
                peopleViewPerson.commonFriend, peopleViewPerson.friendSuggestionSummarizedAdditionalInfoBitmask,
                peopleViewPerson.friendSuggestionSummarizedInfoBitmask, peopleViewPerson.member,
                peopleViewPerson.numberOfCommonFriends, peopleViewPerson.score,
                peopleViewPerson.suggestionId
        };
    }
}
