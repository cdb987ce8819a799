/*
 * Builds the card view's peer lazily on the first getPeer call and reports the peer's class. The
 * peer gets an image source factory and a tracing context from the context's component registry,
 * or defaults when none is registered.
 */
package com.google.android.apps.plus.entity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Collections;

import unnamed.AndroidClock;
import unnamed.ComponentRegistry;
import unnamed.DrawableImageSourceFactory;
import unnamed.EntityCardElements;
import unnamed.PeerAware;
import unnamed.TraceCreator;
import unnamed.TraceOptions;
import unnamed.TracingContext;

/** The card of a person or other entity in a list; its peer holds and fills its parts. */
public final class EntityCardView extends LinearLayout implements PeerAware {
    /**
     * Null until the first getPeer call; after that the same peer is returned every time.
     */
    private EntityCardElements peer;

    public EntityCardView(Context context) {
        this(context, null);
    }

    public EntityCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final EntityCardElements getPeer() {
        // The constructors never build the peer, so the registry lookups happen on first use.
        if (peer == null) {
            DrawableImageSourceFactory imageLoader = ComponentRegistry.getOptional(getContext(), DrawableImageSourceFactory.class);
            TracingContext tracingContext = ComponentRegistry.getOptional(getContext(), TracingContext.class);
            // Each missing dependency gets its own default: a new image source factory, or a
            // tracing context made from an Android clock, an empty set and no trace options.
            peer = new EntityCardElements(this, imageLoader != null ? imageLoader : new DrawableImageSourceFactory(),
                    tracingContext != null ? tracingContext
                            : new TracingContext(new TraceCreator(new AndroidClock()), Collections.emptySet(), (TraceOptions) null));
        }
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return EntityCardElements.class;
    }
}
