/*
 * Contact record keyed by id, with single-valued fields such as name and birthday and repeated
 * fields such as email and phone. Every field except kind, id and profileLink uses
 * OzProfilesContactdetailsfield, so each entry has the same value, standardTag, customTag and url
 * shape.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzProfilesContactdetails extends GenericJson {
    @Key
    public String kind;
    @Key
    public String id;
    @Key
    public OzProfilesContactdetailsfield nickname;
    @Key
    public OzProfilesContactdetailsfield organizationTitle;
    @Key
    public OzProfilesContactdetailsfield photo;
    @Key
    public OzProfilesContactdetailsfield birthday;
    @Key
    public OzProfilesContactdetailsfield gender;
    @Key
    public OzProfilesContactdetailsfield organizationName;
    @Key
    public OzProfilesContactdetailsfield fileAs;
    @Key
    public OzProfilesContactdetailsfield name;
    @Key
    public OzProfilesContactdetailsfield phoneticFamilyName;
    @Key
    public OzProfilesContactdetailsfield phoneticGivenName;
    /**
     * From here on the fields are lists, so a contact may hold several emails, phones or
     * addresses. Absent keys give null lists, not empty ones.
     */
    @Key
    public List<OzProfilesContactdetailsfield> email;
    @Key
    public List<OzProfilesContactdetailsfield> im;
    @Key
    public List<OzProfilesContactdetailsfield> phone;
    @Key
    public List<OzProfilesContactdetailsfield> sipAddress;
    @Key
    public List<OzProfilesContactdetailsfield> website;
    @Key
    public List<OzProfilesContactdetailsfield> address;
    @Key
    public List<OzProfilesContactdetailsfield> relation;
    @Key
    public List<OzProfilesContactdetailsfield> event;
    @Key
    public List<OzProfilesContactdetailsfield> userDefined;
    @Key
    public List<OzProfilesContactdetailsfield> othername;
    @Key
    public List<OzProfilesContactdetailsfield> about;
    /**
     * Profile links use their own type, OzProfilesContactprofilelinkfield, unlike the other
     * entries.
     */
    @Key
    public List<OzProfilesContactprofilelinkfield> profileLink;
}
