/*
 * Shows a header for a post held for review, with approve, reject and more buttons that pass
 * clicks to listeners found in the context's component registry. Each constructor looks up the two
 * listeners once. onFinishInflate then finds the three buttons, tags each with its visual-element
 * action spec, and routes their clicks through a ClickListenerAdapter back to onClick. The ids
 * handed to the listeners come from setHeldPostIds, which must be called before any click;
 * otherwise the listeners receive nulls.
 */
package com.google.android.libraries.social.squares.stream.moderation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.ActionSpec;
import unnamed.ClickListenerAdapter;
import unnamed.ComponentRegistry;
import unnamed.DetailsListener;
import unnamed.PairListener;
import unnamed.VisualElements;
import unnamed.ViewUtils2;

public final class SquareHoldPostsForReviewHeaderView extends RelativeLayout implements View.OnClickListener {
    private View approveButton;
    private String authorId;
    /**
     * Receives the more-button click along with the author, post and square ids.
     */
    private final DetailsListener holdActions;
    private View moreButton;
    private String postId;
    /**
     * Receives approve as onPairSelected and reject as onPairDismissed, both with the square and
     * stream ids.
     */
    private final PairListener reviewActions;
    private View rejectButton;
    private String squareId;
    private String streamId;

    @Override
    public final void onClick(View view) {
        if (view == this.approveButton) {
            this.reviewActions.onPairSelected(this.squareId, this.streamId);
        } else if (view == this.rejectButton) {
            this.reviewActions.onPairDismissed(this.squareId, this.streamId);
        } else if (view == this.moreButton) {
            this.holdActions.onDetailsChanged(this.authorId, this.postId, this.squareId);
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // The buttons are looked up in the inflated layout; a missing id returns null, and the
        // setOnClickListener call below would then throw.
        this.approveButton = findViewById(R.id.box_bottom_left);
        this.rejectButton = findViewById(R.id.reject_button);
        this.moreButton = findViewById(R.id.update_user_info_button);
        ActionSpec actionSpec = new ActionSpec(VisualElements.APPROVE);
        ActionSpec actionSpec2 = new ActionSpec(VisualElements.REJECT);
        ActionSpec actionSpec3 = new ActionSpec(VisualElements.MORE);
        ViewUtils2.setActionSpec(this.approveButton, actionSpec);
        ViewUtils2.setActionSpec(this.rejectButton, actionSpec2);
        ViewUtils2.setActionSpec(this.moreButton, actionSpec3);
        // One adapter wraps this view and is shared by all three buttons, which is why onClick
        // must tell them apart by identity.
        ClickListenerAdapter clickListenerAdapter = new ClickListenerAdapter(this);
        this.approveButton.setOnClickListener(clickListenerAdapter);
        this.rejectButton.setOnClickListener(clickListenerAdapter);
        this.moreButton.setOnClickListener(clickListenerAdapter);
    }

    /**
     * Every constructor looks up the same two listeners from the context that getContext returns
     * after super has run.
     */
    public SquareHoldPostsForReviewHeaderView(Context context) {
        super(context);
        Context context2 = getContext();
        this.holdActions = ComponentRegistry.get(context2, DetailsListener.class);
        this.reviewActions = ComponentRegistry.get(context2, PairListener.class);
    }

    public SquareHoldPostsForReviewHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Context context2 = getContext();
        this.holdActions = ComponentRegistry.get(context2, DetailsListener.class);
        this.reviewActions = ComponentRegistry.get(context2, PairListener.class);
    }

    public SquareHoldPostsForReviewHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Context context2 = getContext();
        this.holdActions = ComponentRegistry.get(context2, DetailsListener.class);
        this.reviewActions = ComponentRegistry.get(context2, PairListener.class);
    }

    /**
     * Only stores the ids and redraws nothing; they are read at click time, so a later call
     * changes what the next click sends.
     */
    public final void setHeldPostIds(String squareId, String streamId, String authorId, String postId) {
        this.squareId = squareId;
        this.streamId = streamId;
        this.authorId = authorId;
        this.postId = postId;
    }
}
