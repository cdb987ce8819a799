/*
 * An audio item: what it is about as an EmbedClientItem, plus embed URL, name and URL strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AudioObject extends GenericJson {

    public EmbedClientItem about;

    public String embedUrl;

    public String name;

    public String url;
}
