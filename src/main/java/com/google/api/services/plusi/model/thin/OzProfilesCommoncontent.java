/*
 * Profile content block: a photo URL string plus nested objects for tag line, introduction,
 * nickname, contacts, links and scrapbook info.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesCommoncontent extends GenericJson {
    @Key
    public String kind;
    @Key
    public String photoUrl;
    /**
     * Tag line and introduction share the OzProfilesStringfield type, so code that reads one can
     * read the other.
     */
    @Key
    public OzProfilesStringfield tagLine;
    @Key
    public OzProfilesStringfield introduction;
    @Key
    public OzProfilesNickname nickname;
    @Key
    public OzProfilesContacts contacts;
    @Key
    public OzProfilesLinks links;
    @Key
    public OzProfilesScrapbookinfo scrapbookInfo;
}
