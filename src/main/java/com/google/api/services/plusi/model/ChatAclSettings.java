/*
 * Holds chat access levels as strings for public and extended circles, a list of per-circle
 * CircleChatLevel entries and an invite notification flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ChatAclSettings extends GenericJson {
    public List<CircleChatLevel> customCircleLevel;
    public String extendedCirclesLevel;
    public Boolean inviteNotificationsEnabled;
    public String publicLevel;
}
