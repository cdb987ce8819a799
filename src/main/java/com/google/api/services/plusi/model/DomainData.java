/*
 * Holds three strings for a domain: id, name and display name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DomainData extends GenericJson {
    public String displayName;
    public String id;
    public String name;
}
