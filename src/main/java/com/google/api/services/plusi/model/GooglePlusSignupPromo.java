/*
 * Promo holder with one nested LinkFragment, text, converted by LinkFragmentJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GooglePlusSignupPromo extends GenericJson {
    public LinkFragment text;
}
