/*
 * Holds an image height and width as boxed integers, so either may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RequestsImageOptions extends GenericJson {
    public Integer height;
    public Integer width;
}
