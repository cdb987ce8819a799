package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of CommonContent; converted by CommonContentJson.
 */
public final class CommonContent extends GenericJson {

    public Contacts contacts;

    /** The links that the profile lists (OneProfileAboutLinksView). */
    public Links links;

    public Name name;

    public NickName nickname;

    public String photoUrl;

    public ScrapBook scrapbook;

    public ScrapbookInfo scrapbookInfo;

    public StringField tagLine;
}
