/*
 * Plain data holder that pairs an Attachment with a display URL and a link target string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LinkData extends GenericJson {

    public Attachment attachment;

    public String displayUrl;

    public String linkTarget;
}
