/*
 * Converts Phone arrays to and from JSON array text made of {type, number} objects, for storage in
 * a TEXT column. Errors are swallowed after printing a stack trace: packing falls back to "[]",
 * and unpacking bad text gives an empty array, so a corrupt column reads back as no phones.
 */
package com.google.android.apps.circles.people.database;

import com.google.android.apps.circles.people.Phone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PhonePacker {

    private static final String KEY_TYPE = "type";
    private static final String KEY_NUMBER = "number";

    private PhonePacker() {
    }

    private static JSONObject convert(Phone phone) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_TYPE, phone.type);
        json.put(KEY_NUMBER, phone.number);
        return json;
    }

    private static Phone convert(JSONObject json) throws JSONException {
        // A missing or mistyped key throws JSONException. unpack catches it, so one bad entry
        // empties the whole result.
        return new Phone(json.getInt(KEY_TYPE), json.getString(KEY_NUMBER));
    }

    public static String pack(Phone[] phones) {
        try {
            JSONArray array = new JSONArray();
            for (Phone p : phones) {
                array.put(convert(p));
            }
            return array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "[]";
        }
    }

    public static Phone[] unpack(String str) {
        try {
            JSONArray array = new JSONArray(str);
            // The result is sized from the parsed array, so the output keeps the stored order and
            // length when every entry parses.
            Phone[] phones = new Phone[array.length()];
            for (int i = 0; i < phones.length; i++) {
                phones[i] = convert(array.getJSONObject(i));
            }
            return phones;
        } catch (JSONException e) {
            e.printStackTrace();
            return new Phone[0];
        }
    }
}
