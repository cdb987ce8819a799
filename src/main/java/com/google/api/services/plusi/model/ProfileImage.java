/*
 * Three strings: displayName, imageUrl and oid, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ProfileImage extends GenericJson
{
    public String displayName;
    public String imageUrl;
    public String oid;
}
