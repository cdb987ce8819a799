/*
 * Five ContactMeField slots, one each for chat, email, hangout, phone and share.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ContactMe extends GenericJson {
    public ContactMeField chat;
    public ContactMeField email;
    public ContactMeField hangout;
    public ContactMeField phone;
    public ContactMeField share;
}
