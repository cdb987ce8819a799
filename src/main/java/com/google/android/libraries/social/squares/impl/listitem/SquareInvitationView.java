/*
 * Displays one invitation, with title, subtitle, photo and accept and decline buttons, and turns
 * clicks into listener callbacks. onFinishInflate binds the child views by id, so it must run
 * before onClick can tell the buttons apart or updateContentDescription can read the text views.
 * The caller fills in index, squareId, inviterName and listener, which are passed along with each
 * callback.
 */
package com.google.android.libraries.social.squares.impl.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;

import unnamed.Common;
import unnamed.SquareInvitationListener;
import unnamed.TextAppender;

public final class SquareInvitationView
        extends RelativeLayout
        implements View.OnClickListener {

    public TextView titleView;

    public TextView subtitleView;

    public MediaView avatarView;

    public Button acceptButton;

    public Button declineButton;

    /**
     * Position passed back only with an accept callback.
     */
    public int index;

    public String squareId;

    public String inviterName;

    public SquareInvitationListener listener;

    public SquareInvitationView(Context context) {
        super(context);
    }

    public SquareInvitationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareInvitationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.titleView = (TextView) this.findViewById(Common.squareInvitationTitle);
        this.subtitleView = (TextView) this.findViewById(Common.squareInvitationSubtitle);
        this.avatarView = (MediaView) this.findViewById(Common.squareInvitationPhoto);
        this.acceptButton = (Button) this.findViewById(Common.squareInvitationAccept);
        this.declineButton = (Button) this.findViewById(Common.squareInvitationDecline);
    }

    @Override
    public final void onClick(View v) {
        if (this.listener == null) {
            return;
        }
        // The clicked view is matched by identity against the two buttons. A click on any other
        // view this is registered on, including the row itself, counts as opening the square.
        if (v == this.acceptButton) {
            this.listener.onAccept(this.squareId, this.index);
            return;
        }
        if (v == this.declineButton) {
            this.listener.onDecline(this.squareId);
            return;
        }
        this.listener.onOpen(this.squareId, null);
    }

    /**
     * Needs onFinishInflate to have bound titleView and subtitleView and their text to be set
     * already. The description combines a formatted string built around the title, the inviter's
     * name and the subtitle.
     */
    public void updateContentDescription() {
        StringBuilder builder;

        builder = new StringBuilder();

        TextAppender.appendAll(builder, new CharSequence[] {
                this.getContext().getString(Common.squareInvitationDescription, this.titleView.getText()),
                this.inviterName,
                this.subtitleView.getText()
        });

        this.setContentDescription(builder.toString());
    }
}
