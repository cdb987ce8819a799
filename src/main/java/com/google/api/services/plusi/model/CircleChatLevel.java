/*
 * Holds one entry of ChatAclSettings.customCircleLevel: a circle's id and name with its level as a
 * string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CircleChatLevel extends GenericJson {
    public String circleId;
    public String circleName;
    public String level;
}
