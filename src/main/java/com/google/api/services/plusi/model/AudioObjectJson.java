/*
 * Converts AudioObject to and from four values through one shared instance created when the class
 * loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AudioObjectJson extends EsJson {
    static final AudioObjectJson INSTANCE = new AudioObjectJson();

    private AudioObjectJson() {
        // EmbedClientItemJson is listed before "about", the only nested field; embedUrl, name and
        // url follow as plain strings.
        super(AudioObject.class, EmbedClientItemJson.class, "about", "embedUrl", "name", "url");
    }

    @Override
    public final Object[] getValues(Object value) {
        AudioObject audioObject = (AudioObject) value;
        return new Object[]{audioObject.about, audioObject.embedUrl, audioObject.name, audioObject.url};
    }

    public static AudioObjectJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AudioObject();
    }
}
