/*
 * Wraps a single nullable CompositeStoryRequestProto under the name compositeStory.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ClientOverrides extends GenericJson {
    public CompositeStoryRequestProto compositeStory;
}
