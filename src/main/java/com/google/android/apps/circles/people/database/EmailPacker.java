/*
 * Converts Email arrays to and from JSON array text made of {type, address} objects, for storage
 * in a TEXT column. Failures do not propagate: a packing error yields "[]", and an unparsable or
 * malformed string unpacks to an empty array.
 */
package com.google.android.apps.circles.people.database;

import com.google.android.apps.circles.people.Email;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EmailPacker {

    private static final String KEY_TYPE = "type";
    private static final String KEY_ADDRESS = "address";

    private EmailPacker() {
    }

    private static JSONObject convert(Email email) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_TYPE, email.type);
        json.put(KEY_ADDRESS, email.address);
        return json;
    }

    private static Email convert(JSONObject json) throws JSONException {
        // getInt and getString throw JSONException when a key is missing or mistyped. unpack
        // catches it and discards the whole array, not just that entry.
        return new Email(json.getInt(KEY_TYPE), json.getString(KEY_ADDRESS));
    }

    public static String pack(Email[] emails) {
        try {
            JSONArray array = new JSONArray();
            for (Email e : emails) {
                array.put(convert(e));
            }
            return array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Falling back to an empty JSON array keeps the stored text parseable by unpack.
            return "[]";
        }
    }

    public static Email[] unpack(String str) {
        try {
            JSONArray array = new JSONArray(str);
            Email[] emails = new Email[array.length()];
            for (int i = 0; i < emails.length; i++) {
                emails[i] = convert(array.getJSONObject(i));
            }
            return emails;
        } catch (JSONException e) {
            e.printStackTrace();
            return new Email[0];
        }
    }
}
