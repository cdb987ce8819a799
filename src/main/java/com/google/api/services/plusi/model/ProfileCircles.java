/*
 * Groups three CirclesData sets and a Boolean isViewerInOwnerCircles, all null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ProfileCircles extends GenericJson
{
    public CirclesData incomingMembers;
    public Boolean isViewerInOwnerCircles;
    public CirclesData mutualMembers;
    public CirclesData visibleCircles;
}
