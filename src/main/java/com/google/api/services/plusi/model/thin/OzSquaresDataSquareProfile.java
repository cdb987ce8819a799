/*
 * Maps a square's display profile from JSON as plain strings: name, description, banner and photo
 * URLs, and kind.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzSquaresDataSquareProfile extends GenericJson {

    @Key
    public String bannerUrl;

    @Key
    public String description;

    @Key
    public String kind;

    @Key
    public String name;

    @Key
    public String photoUrl;
}
