/*
 * Builds a vertical stack of four white, shadowed text lines for owner, album, date and counts,
 * and fills them from setters that also keep the ids behind the text. The counts line is rebuilt
 * from two stored counts whenever either changes. A tap on the owner line goes to the
 * ItemClickListener with the stored owner id and name.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The line of facts under the photo of the photo screen: who took it (a tap on the name opens
 * their profile through the click listener), its album, when it was taken and its +1 and comment
 * counts. It is shown out of full screen and hidden in it.
 */
public class PhotoInfoView extends LinearLayout implements View.OnClickListener {
    private final TextView mOwnerView;
    private final TextView mAlbumView;
    private final TextView mDateView;
    private final TextView mCountsView;
    /**
     * Owner id and name are kept for onClick; setOwner always sets both together.
     */
    private String mOwnerId;
    private String mOwnerName;
    private long mAlbumId;
    private String mAlbumStreamId;
    private String mEventId;
    private int mCommentCount;
    private int mPlusOneCount;
    private ItemClickListener mClickListener;

    public PhotoInfoView(Context context) {
        this(context, null);
    }

    public PhotoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mOwnerView = addLine(context);
        // Only the owner line listens for taps, so onClick can tell it apart by identity.
        mOwnerView.setOnClickListener(this);
        mAlbumView = addLine(context);
        mDateView = addLine(context);
        mCountsView = addLine(context);
    }

    /**
     * Each call appends a line below the earlier ones, so the constructor's call order fixes the
     * top-to-bottom order.
     */
    private TextView addLine(Context context) {
        TextView line = new TextView(context);
        line.setTextColor(Color.WHITE);
        line.setShadowLayer(2, 0, 0, Color.BLACK);
        addView(line);
        return line;
    }

    public void setOwner(String ownerId, String ownerName) {
        mOwnerId = ownerId;
        mOwnerName = ownerName;
        mOwnerView.setText(ownerName);
    }

    public void setAlbum(long albumId, String albumStreamId, String albumTitle) {
        mAlbumId = albumId;
        mAlbumStreamId = albumStreamId;
        mAlbumView.setText(albumTitle);
    }

    /** The event whose photo this is, or null. */
    public void setEvent(String eventId) {
        mEventId = eventId;
    }

    public void setPhotoDate(CharSequence date) {
        mDateView.setText(date);
    }

    public void setCommentCount(int count) {
        mCommentCount = count;
        updateCounts();
    }

    public void setPlusOneCount(int count) {
        mPlusOneCount = count;
        updateCounts();
    }

    /**
     * Counts of zero or less are left out. For example, +1 count 3 and comment count 2 give "+3",
     * two spaces, then the comments plural for 2.
     */
    private void updateCounts() {
        StringBuilder counts = new StringBuilder();
        if (mPlusOneCount > 0) {
            counts.append("+").append(mPlusOneCount);
        }
        if (mCommentCount > 0) {
            if (counts.length() > 0) {
                counts.append("  ");
            }
            counts.append(getResources().getQuantityString(
                    com.google.android.apps.plus.R.plurals.comments, mCommentCount,
                    mCommentCount));
        }
        mCountsView.setText(counts);
        // When both counts are zero or less, the text is empty and the line leaves the layout
        // instead of leaving a blank row.
        mCountsView.setVisibility(counts.length() > 0 ? VISIBLE : GONE);
    }

    public void setExternalClickListener(ItemClickListener listener) {
        mClickListener = listener;
    }

    public void showHeaderInfoView(boolean animate) {
        setVisibility(VISIBLE);
        // Cancelling first stops a running hide fade, whose end action would otherwise set the
        // view GONE after it has been shown.
        animate().cancel();
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f);
        } else {
            setAlpha(1f);
        }
    }

    public void hideHeaderInfoView(boolean animate) {
        if (animate) {
            animate().alpha(0f).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                    setAlpha(1f);
                }
            });
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // mOwnerId stays null until setOwner gives one, so a tap before then, or with no listener,
        // does nothing.
        if (view == mOwnerView && mClickListener != null && mOwnerId != null) {
            mClickListener.onUserImageClick(mOwnerId, mOwnerName);
        }
    }
}
