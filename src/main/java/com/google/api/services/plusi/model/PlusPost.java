/*
 * Plain data holder for a post's id, name and url strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PlusPost extends GenericJson {
    public String id;
    public String name;
    public String url;
}
