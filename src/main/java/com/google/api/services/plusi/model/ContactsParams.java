/*
 * Holds one optional Boolean flag, wantEsOnly, which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ContactsParams extends GenericJson {
    public Boolean wantEsOnly;
}
