package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;
import java.util.List;

/**
 * Request body for making an auto-awesome (a photo with an effect, such as falling snow) of the
 * given photos: photoId lists the photos, themeType the effect.
 */
public final class CreateAutoAwesomeRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public List<Long> photoId;
    public Integer themeType;
}
