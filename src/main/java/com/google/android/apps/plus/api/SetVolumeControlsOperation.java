/*
 * Builds a request holding one volume-control entry, keyed by the stream type and an optional
 * circle or square id. The entry's value pairs the stream volume, converted to the server's
 * setting by EsPeopleData, with a notification setting of "ON" or "OFF". The answer is not read,
 * and no local data is changed here.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.SetVolumeControlsRequest;
import com.google.api.services.plusi.model.SetVolumeControlsRequestJson;
import com.google.api.services.plusi.model.SetVolumeControlsResponseJson;
import com.google.api.services.plusi.model.VolumeControlKey;
import com.google.api.services.plusi.model.VolumeControlMap;
import com.google.api.services.plusi.model.VolumeControlVolumePair;
import com.google.api.services.plusi.model.VolumeControlVolumeSettings;

import java.util.Collections;

/**
 * Saves the volume settings of one stream, known by its type ("WHATS_HOT", "SQUARES", ...) and,
 * for a circle or a square, its id: how many of its posts the home stream shows (0 none to 4
 * all) and whether its posts notify.
 */
public final class SetVolumeControlsOperation extends PlusiOperation {
    private final String mType;
    /**
     * Used as the key's focus group id; it may be null for stream types that have no id.
     */
    private final String mId;
    /**
     * A number on the 0 to 4 scale, turned into the server's setting name only when the request is
     * built.
     */
    private final int mVolume;
    private final boolean mNotificationsEnabled;

    public SetVolumeControlsOperation(Context context, EsAccount account, String type, String id,
            int volume, boolean notificationsEnabled, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "setvolumecontrols", SetVolumeControlsRequestJson.getInstance(),
                SetVolumeControlsResponseJson.getInstance(), intent, listener);
        mType = type;
        mId = id;
        mVolume = volume;
        mNotificationsEnabled = notificationsEnabled;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        VolumeControlKey key = new VolumeControlKey();
        key.type = mType;
        key.focusGroupId = mId;
        VolumeControlVolumeSettings settings = new VolumeControlVolumeSettings();
        // EsPeopleData converts the number to the server's value, so this class never handles the
        // setting strings itself.
        settings.streamVolumeSetting = EsPeopleData.getVolumeControlSetting(mVolume);
        settings.notificationSetting = mNotificationsEnabled ? "ON" : "OFF";
        VolumeControlVolumePair pair = new VolumeControlVolumePair();
        pair.key = key;
        pair.value = settings;
        VolumeControlMap values = new VolumeControlMap();
        // The map always holds exactly one pair, so each call changes one stream's settings and no
        // others.
        values.volumePair = Collections.singletonList(pair);
        ((SetVolumeControlsRequest) request).values = values;
    }

    /**
     * The server's answer is ignored; any local copy of the volume settings has to be updated
     * elsewhere.
     */
    @Override
    protected final void handleResponse(GenericJson response) {
    }
}
