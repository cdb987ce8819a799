/*
 * Per-channel setting made of a nullable enabled flag and attached Metadata.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ContactMeField extends GenericJson {
    public Boolean enabled;
    public Metadata metadata;
}
