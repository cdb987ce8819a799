/*
 * Photo collection split into segments of photos, with a resumeToken field that also appears in
 * OzEventsPhotocollectionparams.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzEventsPhotocollection extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<OzEventsPhotocollectionSegment> segments;
    @Key
    public String resumeToken;
}
