/*
 * Plain data holder for a place-page link, with the text shown before and after it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LinkFragment extends GenericJson {

    public PlacePageLink link;

    public String postLinkText;

    public String preLinkText;
}
