/*
 * Holds a user reference as three nullable strings: email, name and userId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UserRef extends GenericJson
{
    public String email;
    public String name;
    public String userId;
}
