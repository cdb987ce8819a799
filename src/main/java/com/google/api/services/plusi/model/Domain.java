/*
 * Holds a domain name and a nullable Boolean visibility flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Domain extends GenericJson {
    public String name;
    public Boolean visible;
}
