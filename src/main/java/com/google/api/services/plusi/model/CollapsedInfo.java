package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;
import java.util.List;

/**
 * Information about an entity in its collapsed state.
 */
public final class CollapsedInfo extends GenericJson {

    /**
     * Creation timestamp in microseconds.
     */
    public BigInteger creationTimestampUsec;

    /**
     * The default destination of this entity.
     */
    public Destination defaultDestination;

    /**
     * Metadata tags.
     */
    public List<String> metaTag;

    /**
     * This field has no doc comment; it is a nested SimpleCollapsedLayout object.
     */
    public SimpleCollapsedLayout simpleCollapsedLayout;

    /**
     * Targets contained within this entity.
     */
    public List<Target> target;
}
