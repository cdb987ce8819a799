/*
 * Holds contact entries as four lists: tagged addresses, emails, instant-message handles and phone
 * numbers.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of Contacts; converted by ContactsJson.
 */
public final class Contacts extends GenericJson {

    public List<TaggedAddress> address;

    public List<TaggedEmail> email;

    public List<TaggedIm> instantMessage;

    public List<TaggedPhone> phone;
}
