/*
 * JSON model joining an Action, a Destination and a targetKey string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Target
        extends GenericJson {

    public Action action;

    public Destination destination;

    public String targetKey;

}
