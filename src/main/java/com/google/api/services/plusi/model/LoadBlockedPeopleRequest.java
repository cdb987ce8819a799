/*
 * Request data holder for loading blocked people, with shared ApiaryFields and two Boolean flags
 * that stay null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoadBlockedPeopleRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public Boolean includeChatBlocked;
}
