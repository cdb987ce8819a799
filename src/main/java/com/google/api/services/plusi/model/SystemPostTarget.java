/*
 * Holds a target with a URL, a nested Person and a type string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for SystemPostTarget.
 */
public final class SystemPostTarget extends GenericJson {
    public String url;
    public Person person;
    public String type;
}
