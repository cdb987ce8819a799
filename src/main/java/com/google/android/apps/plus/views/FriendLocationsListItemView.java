/*
 * List row for one friend's location: avatar, name, a place subtitle and an optional status line
 * with a spinner. bind() stores the gaia id, context key and listener for later clicks and fills
 * the views. Taps on the avatar and on the row both go to onClick, which tells them apart by the
 * view and reports them to the listener in different ways. Views are looked up once in
 * onFinishInflate.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import unnamed.AvatarUtils;
import unnamed.FriendLocation;
import unnamed.FriendLocationsListener;
import unnamed.LocationUtils;
import unnamed.PlaceInfo;

public class FriendLocationsListItemView extends RelativeLayout
    implements View.OnClickListener
{
    private AvatarView avatarView;
    private String contextKey;
    private String gaiaId;
    private FriendLocationsListener listener;
    private TextView nameView;
    private TextView detailView;
    private ProgressBar progressBar;
    private TextView statusView;

    public FriendLocationsListItemView(Context context)
    {
        super(context);
    }

    public FriendLocationsListItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FriendLocationsListItemView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Every view is set on each call, including blanks and visibilities, so a reused row keeps
     * nothing from its previous friend.
     */
    public final void bind(FriendLocation friendLocation, FriendLocationsListener listener, CharSequence statusText, String contextKey)
    {
        this.contextKey = contextKey;
        this.listener = listener;
        this.gaiaId = friendLocation.gaiaId;
        this.avatarView.setAvatar(this.gaiaId, AvatarUtils.getImageUrl(friendLocation.avatarUrl));
        this.nameView.setText(friendLocation.name);
        // Detail text is the matched place's subtitle; with no place or an empty subtitle it is
        // set to "" to clear old text.
        PlaceInfo place = LocationUtils.findPlace(friendLocation.location);
        if ((place != null) && (!TextUtils.isEmpty(place.subtitle)))
            this.detailView.setText(place.subtitle);
        else
            this.detailView.setText("");
        if (!TextUtils.isEmpty(statusText))
        {
            this.statusView.setVisibility(View.VISIBLE);
            this.statusView.setText(statusText);
            // The spinner shows only when a status exists and its state is neither 0 nor 1;
            // INVISIBLE keeps its space so the layout does not shift.
            if ((friendLocation.status != null) && (friendLocation.status.state != 1) && (friendLocation.status.state != 0))
                this.progressBar.setVisibility(View.VISIBLE);
            else
                this.progressBar.setVisibility(View.INVISIBLE);
        }
        else
        {
            // With no status text the status line and the spinner are GONE.
            this.statusView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // The guard means the views are looked up and the listeners set only once, even if
        // inflation finishes again.
        if (this.avatarView == null)
        {
            this.avatarView = ((AvatarView)findViewById(2131689668));
            this.nameView = ((TextView)findViewById(2131689677));
            this.detailView = ((TextView)findViewById(2131689949));
            this.statusView = ((TextView)findViewById(2131689947));
            this.progressBar = ((ProgressBar)findViewById(2131689948));
            this.avatarView.setOnClickListener(this);
            // The avatar and the row share this listener; onClick compares the view to tell an
            // avatar tap from a row tap.
            setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view)
    {
        // Taps before the first bind(), when no listener is set, are ignored.
        if (this.listener != null)
            if (view == this.avatarView)
            {
                FriendLocationsListener listener = this.listener;
                String gaiaId = this.gaiaId;
                String contextKey = this.contextKey;
                // An avatar tap reports only the gaia id.
                listener.onAvatarClick(gaiaId);
            }
            else
            {
                // A row tap reports the gaia id together with the context key from bind().
                this.listener.onItemClick(this.gaiaId, this.contextKey);
            }
    }
}
