/*
 * Holds one logged count, numNewPosts, boxed so an unset value stays null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ClientLoggedRealtimeUpdate extends GenericJson {
    public Integer numNewPosts;
}
