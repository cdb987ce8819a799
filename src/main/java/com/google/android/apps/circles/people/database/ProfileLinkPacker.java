/*
 * Converts ProfileLink arrays to and from JSON array text whose objects carry domain, url and
 * label. It is used for a TEXT column of the profiles table. Neither direction throws
 * JSONException: packing falls back to "[]", and unpacking gives an empty array, so one unreadable
 * entry or bad text drops every link.
 */
package com.google.android.apps.circles.people.database;

import com.google.android.apps.circles.people.ProfileLink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ProfileLinkPacker {

    private static final String KEY_DOMAIN = "domain";
    private static final String KEY_URL = "url";
    private static final String KEY_LABEL = "label";

    private ProfileLinkPacker() {
    }

    private static JSONObject convert(ProfileLink link) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_DOMAIN, link.getDomain());
        json.put(KEY_URL, link.getUrl());
        json.put(KEY_LABEL, link.getLabel());
        return json;
    }

    /**
     * All three keys are required; getString throws JSONException when one is absent, and that
     * exception is handled in unpack.
     */
    private static ProfileLink convert(JSONObject json) throws JSONException {
        String domain = json.getString(KEY_DOMAIN);
        String url = json.getString(KEY_URL);
        String label = json.getString(KEY_LABEL);
        return new ProfileLink(domain, url, label);
    }

    public static String pack(ProfileLink[] phones) {
        try {
            JSONArray array = new JSONArray();
            for (ProfileLink p : phones) {
                array.put(convert(p));
            }
            return array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning an empty JSON array keeps the stored column readable by unpack.
            return "[]";
        }
    }

    public static ProfileLink[] unpack(String str) {
        try {
            JSONArray array = new JSONArray(str);
            // Entries are read in array order, so link order survives a round trip.
            ProfileLink[] links = new ProfileLink[array.length()];
            for (int i = 0; i < links.length; i++) {
                links[i] = convert(array.getJSONObject(i));
            }
            return links;
        } catch (JSONException e) {
            e.printStackTrace();
            return new ProfileLink[0];
        }
    }

}
