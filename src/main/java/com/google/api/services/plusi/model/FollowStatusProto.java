/*
 * Carries a nullable list of circle names and a nullable blocked flag, both left null until they
 * are set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class FollowStatusProto extends GenericJson {
    public List<String> circleName;
    public Boolean isBlocked;
}
