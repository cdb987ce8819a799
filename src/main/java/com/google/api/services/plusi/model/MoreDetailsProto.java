/*
 * Groups per-provider and summary detail lists under a StoryTitle, held as public fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class MoreDetailsProto extends GenericJson {
    public List<MoreDetailsProtoProviderDetails> providerDetail;
    public List<DetailProto> summaryDetail;
    public StoryTitle title;
}
