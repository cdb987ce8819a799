/*
 * Data holder for a type string, one link Influencer and a list of extra Influencers.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class JustificationMetadata extends GenericJson {
    public List<Influencer> extraInfluencer;
    public Influencer linkInfluencer;
    public String type;
}
