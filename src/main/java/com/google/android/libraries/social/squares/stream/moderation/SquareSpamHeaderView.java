/*
 * Shows a spam header for a post, with ignore, report and undo buttons whose clicks go to spam
 * listeners taken from the context's component registry. The constructors look up the two listener
 * components. onFinishInflate finds the buttons, tags them with action specs and routes their
 * clicks through a shared ClickListenerAdapter to onClick. The post, stream and author details are
 * public fields that the caller sets directly, and onClick reads them at the moment of the click.
 */
package com.google.android.libraries.social.squares.stream.moderation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.ActionSpec;
import unnamed.ClickListenerAdapter;
import unnamed.ComponentRegistry;
import unnamed.SpamActions;
import unnamed.SpamReportActions;
import unnamed.VisualElements;
import unnamed.ViewUtils2;

public final class SquareSpamHeaderView extends RelativeLayout implements View.OnClickListener {
    public String postId;
    public String streamId;
    public String authorName;
    public String authorPhoto;
    /**
     * Passed as is to onReportSpam; this view never changes it.
     */
    public boolean reportedAsSpam;

    private View ignoreButton;
    private View reportButton;
    private View undoButton;
    private final SpamReportActions reportActions;
    private final SpamActions spamActions;

    @Override
    public final void onClick(View view) {
        if (view == this.ignoreButton) {
        this.spamActions.onIgnoreSpam(streamId, postId);
        } else if (view == this.reportButton) {
        this.reportActions.onReportSpam(authorName, authorPhoto, streamId, postId, reportedAsSpam);
        } else if (view == this.undoButton) {
        this.spamActions.onUndoSpam(streamId, postId);
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // If inflation never ran, these stay null and onClick matches none of the buttons.
        this.ignoreButton = findViewById(R.id.remove_media_button);
        this.reportButton = findViewById(R.id.report_button);
        this.undoButton = findViewById(R.id.box_bottom_right);
        ClickListenerAdapter clickListenerAdapter = new ClickListenerAdapter(this);
        ViewUtils2.setActionSpec(this.ignoreButton, new ActionSpec(VisualElements.IGNORE));
        ViewUtils2.setActionSpec(this.reportButton, new ActionSpec(VisualElements.REPORT));
        ViewUtils2.setActionSpec(this.undoButton, new ActionSpec(VisualElements.UNDO));
        this.ignoreButton.setOnClickListener(clickListenerAdapter);
        this.reportButton.setOnClickListener(clickListenerAdapter);
        this.undoButton.setOnClickListener(clickListenerAdapter);
    }

    /**
     * All three constructors look up the same two listeners once, using the context from
     * getContext after super has run.
     */
    public SquareSpamHeaderView(Context context) {
        super(context);
        Context context2 = getContext();
        this.reportActions = ComponentRegistry.get(context2, SpamReportActions.class);
        this.spamActions = ComponentRegistry.get(context2, SpamActions.class);
    }

    public SquareSpamHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Context context2 = getContext();
        this.reportActions = ComponentRegistry.get(context2, SpamReportActions.class);
        this.spamActions = ComponentRegistry.get(context2, SpamActions.class);
    }

    public SquareSpamHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Context context2 = getContext();
        this.reportActions = ComponentRegistry.get(context2, SpamReportActions.class);
        this.spamActions = ComponentRegistry.get(context2, SpamActions.class);
    }
}
