package com.google.android.apps.plus.util;

import android.app.Activity;

import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.PersonData;
import com.google.wireless.contacts.proto.Circles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Helpers for the audiences (people, circles and squares) that posts and settings are shared with. */
public final class PeopleUtils {
    private PeopleUtils() {
    }

    /**
     * The audience in one order: each person and each circle once (the first of several with the
     * same id), sorted by id, so two audiences of the same members hold them alike. Null stays
     * null.
     */
    public static AudienceData normalizeAudience(AudienceData audience) {
        if (audience == null) {
            return null;
        }
        Map<String, PersonData> users = new LinkedHashMap<String, PersonData>();
        for (PersonData user : audience.getUsers()) {
            String key = user.getObfuscatedId() != null ? user.getObfuscatedId() : "e:" + user.getEmail();
            if (!users.containsKey(key)) {
                users.put(key, user);
            }
        }
        Map<String, CircleData> circles = new LinkedHashMap<String, CircleData>();
        for (CircleData circle : audience.getCircles()) {
            if (!circles.containsKey(circle.getId())) {
                circles.put(circle.getId(), circle);
            }
        }
        List<String> userKeys = new ArrayList<String>(users.keySet());
        List<String> circleKeys = new ArrayList<String>(circles.keySet());
        Comparator<String> byId = Comparator.nullsFirst(Comparator.<String>naturalOrder());
        userKeys.sort(byId);
        circleKeys.sort(byId);
        List<PersonData> sortedUsers = new ArrayList<PersonData>();
        for (String key : userKeys) {
            sortedUsers.add(users.get(key));
        }
        List<CircleData> sortedCircles = new ArrayList<CircleData>();
        for (String key : circleKeys) {
            sortedCircles.add(circles.get(key));
        }
        int hidden = audience.getHiddenUserCount();
        return new AudienceData(sortedUsers, sortedCircles, Arrays.asList(audience.getSquareTargets()),
                sortedUsers.size() + hidden);
    }

    /** Whether the audience names no one: no person, circle or square, listed or hidden. */
    public static boolean isEmpty(AudienceData audience) {
        return audience.getUserCount() == 0 && audience.getHiddenUserCount() == 0
                && audience.getCircleCount() == 0 && audience.getSquareTargetCount() == 0;
    }

    /** Whether the audience of a post names no one: no circle and no person. */
    public static boolean isEmpty(com.google.wireless.tacotruck.proto.Data.Audience audience) {
        return audience == null
                || (audience.getCircleCount() == 0 && audience.getUserCount() == 0);
    }

    /** Told the ids of an audience as the Plus API names them (getApiaryAudience). */
    public interface ApiaryAudienceListener {
        void onApiaryAudienceConstruction(ArrayList<String> circleIds, ArrayList<String> specialIds,
                ArrayList<String> personIds);
    }

    /**
     * Tells the listener the audience as the Plus API takes it: the ids of the user's own circles,
     * the groups that are no circle of the user's ("public" for the public, "myCircles" for all of
     * the user's circles, "extendedCircles" for the circles of those), and the ids of the people.
     */
    public static void getApiaryAudience(Activity activity, EsAccount account,
            com.google.wireless.tacotruck.proto.Data.Audience audience, ApiaryAudienceListener listener) {
        ArrayList<String> circleIds = new ArrayList<String>();
        ArrayList<String> specialIds = new ArrayList<String>();
        ArrayList<String> personIds = new ArrayList<String>();
        for (com.google.wireless.tacotruck.proto.Data.Circle circle : audience.getCircleList()) {
            Circles.MobileCircle.Type type = circle.getCircleType();
            if (type == null || type == Circles.MobileCircle.Type.PERSONAL) {
                circleIds.add(circle.getId());
            } else if (type == Circles.MobileCircle.Type.PUBLIC) {
                specialIds.add("public");
            } else if (type == Circles.MobileCircle.Type.MY_CIRCLES) {
                specialIds.add("myCircles");
            } else {
                specialIds.add("extendedCircles");
            }
        }
        for (com.google.wireless.tacotruck.proto.Data.Person person : audience.getUserList()) {
            personIds.add(person.getFocusObfuscatedId());
        }
        listener.onApiaryAudienceConstruction(circleIds, specialIds, personIds);
    }
}
