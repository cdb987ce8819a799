/*
 * Holds one optional flag, esUsers, boxed so it can be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ContactsAttributes extends GenericJson {
    public Boolean esUsers;
}
