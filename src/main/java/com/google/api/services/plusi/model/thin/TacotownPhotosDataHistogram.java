/*
 * Holds three Integer lists, one for each colour channel, and nothing here checks that their
 * lengths match.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class TacotownPhotosDataHistogram extends GenericJson {
    @Key
    public List<Integer> blueData;
    @Key
    public List<Integer> greenData;
    @Key
    public String kind;
    @Key
    public List<Integer> redData;
}
