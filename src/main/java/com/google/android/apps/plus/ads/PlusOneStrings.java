/*
 * Builds the localized +1 annotation for an ad from three inputs: whether the viewer has +1'd it,
 * a global count, and a list of friend names. It joins string resources in a fixed order: the
 * viewer first, then up to three friends, then a pluralized count of everyone else. The result is
 * wrapped in the suffix resource.
 */
package com.google.android.apps.plus.ads;

import android.content.res.Resources;
import android.util.Log;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.util.EsLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class with PlusOne static strings
 */
public final class PlusOneStrings {

    /**
     * Generates the annotation for the specified plus ones
     * @param resources present application resources
     * @param inUserPlusOne whether the user has set a plus one or not
     * @param globalCount number of global plus ones
     * @param friendsWhoPlusOne list of friends who have plus oned
     */
    public static String buildAnnotation(Resources resources, boolean inUserPlusOne, int globalCount,
            List<String> friendsWhoPlusOne) {
        // A null Resources is rejected up front, because every result is built from it.
        if (resources == null) {
            throw new IllegalArgumentException();
        }

        // A null friend list is treated as empty so the size checks below need no null tests.
        friendsWhoPlusOne = friendsWhoPlusOne == null
                ? Collections.<String>emptyList() : friendsWhoPlusOne;

        // With no count, no viewer +1 and no friends, the dedicated "none" string is returned
        // instead of a suffixed sentence.
        if (globalCount == 0 && !inUserPlusOne && friendsWhoPlusOne.isEmpty()) {
            return resources.getString(R.string.ads_plus_one_annotation_none);
        }

        if (friendsWhoPlusOne.size() > 3) {
            // Only the first three friends are named. Friends past the third stay in globalCount,
            // so they end up counted in otherCount.
            friendsWhoPlusOne = new ArrayList<String>(friendsWhoPlusOne.subList(0, 3));
        }

        // namedCount is how many names will be spelled out: the trimmed friends plus one for the
        // viewer.
        int namedCount = friendsWhoPlusOne.size() + (inUserPlusOne ? 1 : 0);
        if (globalCount < namedCount) {
            Log.w("PlusOneActivity", "Global count is " + globalCount + " but +1 has been "
                    + (inUserPlusOne ? "set by viewer" : "")
                    + (inUserPlusOne && !friendsWhoPlusOne.isEmpty() ? " and " : "")
                    + (!friendsWhoPlusOne.isEmpty()
                            ? "+1'd by " + friendsWhoPlusOne.size() + " friend(s)" : ""));
            // A global count below the named count is raised to match so otherCount cannot go
            // negative. For example, a count of 1 with the viewer and two friends becomes 3,
            // giving otherCount 0.
            globalCount = namedCount;
        }

        // Example: globalCount 10, viewer set and 3 friends gives 10 - 3 - 1 = 6 others.
        int otherCount = globalCount - friendsWhoPlusOne.size() - (inUserPlusOne ? 1 : 0);

        if (EsLog.isLoggable("PlusOneActivity", Log.DEBUG)) {
            Log.d("PlusOneActivity", ">>>>> Building annotation: setByViewer " + inUserPlusOne + ", otherCount "
                    + otherCount + ", totalCount " + globalCount + ", friendsCount "
                            + friendsWhoPlusOne.size() + ", namedCount " + namedCount);
        }

        String annotation = null;
        if (inUserPlusOne) {
            // If the viewer is the only +1, the user string is returned at once inside the suffix.
            if (otherCount == 0 && friendsWhoPlusOne.isEmpty()) {
                return resources.getString(R.string.ads_plus_one_annotation_suffix,
                        resources.getString(R.string.ads_plus_one_annotation_user));
            }
            annotation = resources.getString(R.string.ads_plus_one_annotation_user);
        }

        // The first name seeds the annotation when the viewer is absent, and middle names are
        // appended with the separator. When no others follow, the last name uses the plain
        // combiner if exactly two names exist, otherwise the separator-combiner. For example,
        // viewer plus one friend gives combiner(user, friend).
        for (int index = 0; index < friendsWhoPlusOne.size(); index++) {
            String friendName = friendsWhoPlusOne.get(index);
            if (annotation == null) {
                annotation = friendName;
            } else if (index == friendsWhoPlusOne.size() - 1 && otherCount == 0) {
                annotation = namedCount == 2
                        ? resources.getString(R.string.ads_plus_one_annotation_combiner, annotation,
                                friendName)
                        : resources.getString(
                                R.string.ads_plus_one_annotation_separator_combiner, annotation,
                                friendName);
                break;
            } else {
                annotation = resources.getString(R.string.ads_plus_one_annotation_separator,
                        annotation, friendName);
            }
        }

        // The count of others is appended last. With no names it stands alone in the suffix, after
        // one name it uses the combiner, and after several it uses the separator-combiner.
        if (otherCount > 0) {
            String other = resources.getQuantityString(R.plurals.ads_plus_one_annotation_count_only,
                    otherCount,
                    otherCount);
            if (annotation == null) {
                return resources.getString(R.string.ads_plus_one_annotation_suffix, other);
            }

            annotation = namedCount == 1
                    ? resources.getString(R.string.ads_plus_one_annotation_combiner,
                            annotation, other)
                            : resources.getString(R.string.ads_plus_one_annotation_separator_combiner,
                                    annotation, other);
        }

        return resources.getString(R.string.ads_plus_one_annotation_suffix, annotation);
    }

}
