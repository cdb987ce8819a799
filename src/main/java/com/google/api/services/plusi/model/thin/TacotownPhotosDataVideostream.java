/*
 * Holds a stream's url, Integer dimensions and format id, and TacotownPhotosDataVideo holds a list
 * of these.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataVideostream extends GenericJson {
    @Key
    public Integer formatId;
    @Key
    public Integer height;
    @Key
    public String kind;
    @Key
    public String url;
    @Key
    public Integer width;
}
