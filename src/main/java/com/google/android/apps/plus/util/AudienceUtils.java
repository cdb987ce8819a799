package com.google.android.apps.plus.util;

import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.List;

public final class AudienceUtils {

    /**
     * Compares two {@link Data.Audience} objects for equality.
     *
     * @param viewAudience audience to compare
     * @param listAudience audience to compare
     * @return <code>true</code> if the audiences are equal
     */
    public static boolean areEqual(Data.Audience viewAudience, Data.Audience listAudience) {
        // Counts are compared first so that matching sizes plus one-way containment can stand in
        // for set equality; with no duplicate ids, equal sizes and every view id found in the list
        // mean both hold the same ids, in any order.
        boolean viewAudienceCheck = false;
        int viewCircleCount = viewAudience.getCircleCount();
        int listCircleCount = listAudience.getCircleCount();
        int viewUserCount = viewAudience.getUserCount();
        int listUserCount = listAudience.getUserCount();
        if (viewCircleCount == listCircleCount && viewUserCount == listUserCount) {
            // If we have the same number of circles for and user for
            // each audience, check to see if they both contain the same items

            // Check for circles
            List<String> listIds = new ArrayList<String>();
            // Circles are matched by id only, so two circles with the same id count as the same
            // circle whatever their other fields hold.
            for (int i = 0; i < listCircleCount; i++) {
                listIds.add(listAudience.getCircle(i).getId());
            }

            viewAudienceCheck = true;
            for (int i = 0; i < viewCircleCount; i++) {
                // Membership uses List.contains, which is linear, so this check costs
                // viewCircleCount times listCircleCount comparisons.
                if (listIds.contains(viewAudience.getCircle(i).getId()) == false) {
                    viewAudienceCheck = false;
                    break;
                }
            }
            if (viewAudienceCheck == false) {
                return false;
            }

            // Check for users
            listIds = new ArrayList<String>();
            // Users are matched by their focus id only; the circle id list is replaced so circle
            // and user ids are never compared with each other.
            for (int i = 0; i < listUserCount; i++) {
                listIds.add(listAudience.getUser(i).getFocusObfuscatedId());
            }

            viewAudienceCheck = true;
            for (int i = 0; i < viewUserCount; i++) {
                if (listIds.contains(viewAudience.getUser(i).getFocusObfuscatedId()) == false) {
                    viewAudienceCheck = false;
                    break;
                }
            }
            // Two audiences with no circles and no users compare equal, because both loops run
            // zero times and the flag stays true.
            return viewAudienceCheck;
        } else {
            // Any mismatch in circle or user count returns false without looking at ids.
            return viewAudienceCheck;
        }
    }
}
