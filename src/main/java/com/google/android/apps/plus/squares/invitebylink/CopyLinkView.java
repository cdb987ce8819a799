/*
 * A custom view that pairs itself with a SquareInviteLinkView peer taken from its generated
 * component. ensurePeer creates that peer once and then checks that the context chain reaches an
 * activity component. The Context and WrappedContext constructors call ensurePeer at once, while
 * views built through the AttributeSet constructors get their peer in onFinishInflate. getPeer
 * throws until that has happened, and onAttachedToWindow records the host context and rejects a
 * later attach with a different one.
 */
package com.google.android.apps.plus.squares.invitebylink;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ActivityComponentManager;
import unnamed.ActivityUtil;
import unnamed.ComponentHolder;
import unnamed.WrappedContext;
import unnamed.CopyLinkViewBase;
import unnamed.PeerAware;
import unnamed.Preconditions;
import unnamed.SquareInviteLinkView;
import unnamed.SquareInviteLinkViewHolder;
import unnamed.Utils;

public final class CopyLinkView extends CopyLinkViewBase implements PeerAware {
    private SquareInviteLinkView peer;
    private Context parentContext;

    @Deprecated
    public CopyLinkView(Context context) {
        super(context);
        // The Context and WrappedContext constructors create the peer at once. The AttributeSet
        // constructors wait for onFinishInflate.
        ensurePeer();
    }

    private final void ensurePeer() {
        if (this.peer == null) {
            SquareInviteLinkViewHolder holder;
            try {
                // If the component has any other type, the cast fails and is reported as an
                // IllegalStateException, with the cast failure kept as its cause.
                holder = (SquareInviteLinkViewHolder) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = holder.getLinkView();
            Context context;
            // Unwrap the context until a component-bearing context is reached
            for (context = getContext(); context instanceof ContextWrapper && !(context instanceof ComponentHolder) && !(context instanceof WrappedContext); context = ((ContextWrapper) context).getBaseContext()) {
            }
            // Unwrapping stops at the first ComponentHolder or
            // WrappedContext, or at the first non-wrapper, and that context must be an
            // ActivityComponentManager. The peer is already assigned, so it stays set even if this
            // throws.
            if (!(context instanceof ActivityComponentManager)) {
                throw new IllegalStateException(Utils.missingActivityContextMessage(this));
            }
        }
    }

    @Override
    public final SquareInviteLinkView getPeer() {
        SquareInviteLinkView peer = this.peer;
        if (peer != null) {
            return peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent context is tracked only when ActivityUtil.isNotEnabled holds for the view's
        // context; otherwise parentContext keeps its old value.
        if (ActivityUtil.isNotEnabled(getContext())) {
            Context context = ActivityUtil.findHostContext(this);
            Context parent = this.parentContext;
            // A first attach, or a repeat attach under the same host context, passes. A different
            // context on a later attach fails the check.
            Preconditions.checkState(parent == null || parent == context, "onAttach called multiple times with different parent Contexts");
            this.parentContext = context;
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensurePeer();
    }

    /**
     * Leaves the peer null until onFinishInflate, so calling getPeer on a view built this way
     * before inflation finishes throws.
     */
    public CopyLinkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CopyLinkView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public CopyLinkView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public CopyLinkView(WrappedContext contextProvider4) {
        super(contextProvider4);
        ensurePeer();
    }

    @Override
    public final Class getPeerClass() {
        return SquareInviteLinkView.class;
    }
}
