/*
 * Holds a url string with a list of UrlOption entries; the list is null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SignedUrl extends GenericJson {
    public List<UrlOption> option;
    public String url;
}
