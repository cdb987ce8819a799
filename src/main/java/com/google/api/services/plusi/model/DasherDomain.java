package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Two nullable Boolean flags plus three string fields.
 */
public final class DasherDomain extends GenericJson {

    public Boolean canChangeShareOut;

    public Boolean canShareOut;

    public String displayName;

    public String domainName;

    public String obfuscatedId;

}
