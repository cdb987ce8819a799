/*
 * A domain's display name and id, both strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AudienceDomain extends GenericJson {

    public String displayName;

    public String id;
}
