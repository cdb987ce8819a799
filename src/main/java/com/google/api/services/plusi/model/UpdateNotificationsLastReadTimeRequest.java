/*
 * Request fields for updating the notifications last-read time; timeMs is a boxed Double that
 * stays null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateNotificationsLastReadTimeRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Double timeMs;
}
