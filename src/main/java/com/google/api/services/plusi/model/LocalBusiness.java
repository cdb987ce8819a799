/*
 * Holder for a business entry: a nested postal address plus description, image URL, name and URL
 * strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LocalBusiness extends GenericJson {
    public EmbedsPostalAddress address;
    public String description;
    public String imageUrl;
    public String name;
    public String url;
}
