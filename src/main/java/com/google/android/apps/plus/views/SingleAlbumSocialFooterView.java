/*
 * Builds its +1, comments and share buttons in code and hides share at first.
 * bindWithStreamOneUpData reads the post's row, stores the decoded +1 data and writes the counts
 * into the button labels. onClick passes that stored data back to the listener, so a +1 tap
 * reflects the last bound row. showShareButton swaps the two social buttons for the share button.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbPlusOneData;
import com.google.android.apps.plus.content.EsAccount;

/**
 * The album screen's social bar: +1 and comments of the album's post (bound from the post's row,
 * StreamAdapter.StreamQuery.PROJECTION_ACTIVITY), and, for an album not shared yet, the share
 * button. Its buttons go to the SingleAlbumListener.
 */
public class SingleAlbumSocialFooterView extends LinearLayout implements View.OnClickListener {
    private final Button mPlusOneButton;
    private final Button mCommentButton;
    private final Button mShareButton;
    private SingleAlbumListener mListener;
    private DbPlusOneData mPlusOneData;

    public SingleAlbumSocialFooterView(Context context) {
        this(context, null);
    }

    public SingleAlbumSocialFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The order of these calls sets the buttons' order from left to right.
        mPlusOneButton = addButton(context, R.string.album_footer_plus_one);
        mCommentButton = addButton(context, R.string.album_footer_comments);
        mShareButton = addButton(context, R.string.album_footer_share);
        mShareButton.setVisibility(GONE);
    }

    private Button addButton(Context context, int textRes) {
        Button button = new Button(context);
        button.setText(textRes);
        button.setOnClickListener(this);
        addView(button);
        return button;
    }

    public void setSingleAlbumClickListener(SingleAlbumListener listener) {
        mListener = listener;
    }

    /** Offers the account's user to share the album. */
    public void showShareButton(EsAccount account) {
        // Nothing in this class shows the +1 and comments buttons again once this has run.
        mShareButton.setVisibility(VISIBLE);
        mPlusOneButton.setVisibility(GONE);
        mCommentButton.setVisibility(GONE);
    }

    /** Shows the +1s (column 5, plus_one_data) and comments (column 7) of the post's row. */
    public void bindWithStreamOneUpData(Cursor data) {
        // A null column means no +1 data: the count is 0 and the button is not selected.
        mPlusOneData = data.isNull(5) ? null : DbPlusOneData.deserialize(data.getBlob(5));
        int plusOnes = mPlusOneData == null ? 0 : mPlusOneData.getCount();
        int comments = data.isNull(7) ? 0 : data.getInt(7);
        Context context = getContext();
        // The count is added only when positive: 3 gives the label followed by " 3", and 0 gives
        // the bare label.
        mPlusOneButton.setText(plusOnes > 0 ? context.getString(R.string.album_footer_plus_one) + " " + plusOnes
                : context.getString(R.string.album_footer_plus_one));
        // The selected state marks that the signed-in user has +1'd the post.
        mPlusOneButton.setSelected(mPlusOneData != null && mPlusOneData.isPlusOnedByMe());
        mCommentButton.setText(comments > 0 ? context.getString(R.string.album_footer_comments) + " " + comments
                : context.getString(R.string.album_footer_comments));
    }

    @Override
    public void onClick(View view) {
        // Clicks do nothing until a listener is set.
        if (mListener == null) {
            return;
        }
        if (view == mPlusOneButton) {
            // With no bound +1 data the listener gets a null id, false and null.
            mListener.onPlusOne(mPlusOneData == null ? null : mPlusOneData.getPlusoneId(),
                    mPlusOneData != null && mPlusOneData.isPlusOnedByMe(), mPlusOneData);
        } else if (view == mCommentButton) {
            mListener.onCommentButtonClicked();
        } else if (view == mShareButton) {
            mListener.onShareButtonClicked();
        }
    }
}
