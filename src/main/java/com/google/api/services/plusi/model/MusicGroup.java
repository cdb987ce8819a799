/*
 * Describes a music group by its image URL, name and URL strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MusicGroup extends GenericJson {
    public String imageUrl;
    public String name;
    public String url;
}
