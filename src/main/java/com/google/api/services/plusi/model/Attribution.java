/*
 * Three strings about a product: its home page URL, its logo and its name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Attribution extends GenericJson {

    public String homePageUrl;

    public String productLogo;

    public String productName;
}
