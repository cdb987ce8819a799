/*
 * Describes ChatAclSettings to the EsJson base: four field names go to the constructor, getValues
 * returns their values in that order, and newInstance supplies an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ChatAclSettingsJson extends EsJson {
    static final ChatAclSettingsJson INSTANCE = new ChatAclSettingsJson();

    private ChatAclSettingsJson() {
        // CircleChatLevelJson precedes "customCircleLevel" as the element type of that list; the
        // two level strings and the flag need no Json class.
        super(ChatAclSettings.class, CircleChatLevelJson.class, "customCircleLevel",
                "extendedCirclesLevel", "inviteNotificationsEnabled", "publicLevel");
    }

    @Override
    public final Object[] getValues(Object object) {
        ChatAclSettings instance = (ChatAclSettings) object;
        return new Object[] {
                instance.customCircleLevel, instance.extendedCirclesLevel,
                instance.inviteNotificationsEnabled, instance.publicLevel
        };
    }

    @Override
    public final Object newInstance() {
        return new ChatAclSettings();
    }

    public static ChatAclSettingsJson getInstance() {
        return INSTANCE;
    }
}
