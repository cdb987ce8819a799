package com.google.android.apps.plus.tags.suggestedtags;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.PeerAware;
import unnamed.SuggestedTagsAttrs;
import unnamed.SuggestedTagsRenderer;
import unnamed.WrappedContext;

/**
 * The suggested tags of a post: rows of chips that its peer, a SuggestedTagsRenderer, lays out
 * with the margins that the view's attributes give. It stands in a screen's WrappedContext.
 */
public final class DasherSuggestedTagsView extends LinearLayout implements PeerAware {
    private final AttributeSet attrs;
    private SuggestedTagsRenderer peer;

    public DasherSuggestedTagsView(Context context) {
        this(context, null);
    }

    public DasherSuggestedTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
    }

    @Override
    public final SuggestedTagsRenderer getPeer() {
        if (peer == null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, SuggestedTagsAttrs.ATTRS);
            try {
                peer = new SuggestedTagsRenderer(this, (WrappedContext) getContext(), array);
            } finally {
                array.recycle();
            }
        }
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return SuggestedTagsRenderer.class;
    }
}
