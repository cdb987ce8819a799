/*
 * Holds an edit state string, a nullable important flag and a message.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EditStatusProto extends GenericJson {
    public String editState;

    public Boolean important;

    public String message;
}
