/*
 * Holds a domain and an id, both Strings, together as one key.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ExternalEntityKey extends GenericJson {
    public String domain;
    public String id;
}
