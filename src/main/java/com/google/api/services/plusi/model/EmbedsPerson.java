/*
 * Six string fields for a person embed: email, gender, name, image URL, page URL and an owner ID.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EmbedsPerson extends GenericJson {
    public String email;

    public String gender;

    public String imageUrl;

    public String name;

    public String ownerObfuscatedId;

    public String url;
}
