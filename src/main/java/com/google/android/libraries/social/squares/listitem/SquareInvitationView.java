/*
 * Shows a community invitation as a card. The constructors only pass through to RelativeLayout,
 * and onFinishInflate looks up the category, title, cover photo, decline button, accept button and
 * overlay views by id. onClick gives View.OnClickListener an empty body.
 */
package com.google.android.libraries.social.squares.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;

public final class SquareInvitationView extends RelativeLayout implements View.OnClickListener {
    public SquareInvitationView(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    protected final void onFinishInflate() {
        // The super call must come first. findViewById returns null for any of these ids that the
        // inflated layout lacks.
        super.onFinishInflate();
        TextView categoryView = (TextView) findViewById(R.id.square_invitation_category);
        TextView titleView = (TextView) findViewById(R.id.square_invitation_title);
        MediaView mediaView = (MediaView) findViewById(R.id.square_invitation_cover_photo);
        Button declineButton = (Button) findViewById(R.id.decline_button);
        Button acceptButton = (Button) findViewById(R.id.accept_button);
        View overlay = findViewById(R.id.cover_image_overlay);
    }

    public SquareInvitationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareInvitationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
