/*
 * Groups five contact channels, email, chat, share, phone and hangout, each an
 * OzProfilesContactmefield with its own enabled flag and metadata.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesContactme extends GenericJson {
    @Key
    public String kind;
    @Key
    public OzProfilesContactmefield email;
    @Key
    public OzProfilesContactmefield chat;
    @Key
    public OzProfilesContactmefield share;
    @Key
    public OzProfilesContactmefield phone;
    @Key
    public OzProfilesContactmefield hangout;
}
