/*
 * An email value string with a nullable Boolean isVerified flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Email extends GenericJson {
    public Boolean isVerified;

    public String value;
}
