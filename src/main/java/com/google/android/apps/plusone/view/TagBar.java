package com.google.android.apps.plusone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.PhotoOneUp;

/**
 * Bar under a 1up photo about a name tag of the viewer: while the tag is pending it names the
 * tagger and offers approve and reject; once answered it shows the answer with an undo button.
 * It is hidden when the photo has no tag to answer.
 */
public class TagBar extends LinearLayout implements View.OnClickListener {

    /**
     * Receives the bar's events.
     */
    public interface OnTagListener {
        void onTagShown(TagBar tagBar, PhotoOneUp photo, boolean isShown);

        void onTagApproveClick(TagBar tagBar, PhotoOneUp photo);

        void onTagRejectClick(TagBar tagBar, PhotoOneUp photo);

        void onTagUndoClick(TagBar tagBar, PhotoOneUp photo);

        void onTaggerNameClick(TagBar tagBar, long gaiaId);
    }

    private final TextView mTaggerName;
    private final TextView mMessage;
    private final Button mApprove;
    private final Button mReject;
    private final Button mUndo;
    private OnTagListener mListener;
    private PhotoOneUp mPhoto;
    private long mTaggerId;

    public TagBar(Context context) {
        this(context, null);
    }

    public TagBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mTaggerName = new TextView(context);
        mMessage = new TextView(context);
        mApprove = new Button(context);
        mApprove.setText(R.string.approve_tag);
        mReject = new Button(context);
        mReject.setText(R.string.reject_tag);
        mUndo = new Button(context);
        mUndo.setText(R.string.undo);
        for (View child : new View[] {mTaggerName, mMessage, mApprove, mReject, mUndo}) {
            addView(child);
            child.setOnClickListener(this);
        }
        setInvisible();
    }

    public void setListener(OnTagListener listener) {
        mListener = listener;
    }

    /** Hides the bar: the photo has no tag of the viewer to answer. */
    public void setInvisible() {
        boolean wasShown = getVisibility() == VISIBLE;
        setVisibility(GONE);
        if (wasShown && mListener != null) {
            mListener.onTagShown(this, mPhoto, false);
        }
    }

    /** Shows the pending tag of {@code photo} by the tagger, whose name may be unknown (null). */
    public void setPending(PhotoOneUp photo, String taggerName, long taggerId) {
        mPhoto = photo;
        mTaggerId = taggerId;
        mTaggerName.setText(taggerName);
        mTaggerName.setVisibility(taggerName != null ? VISIBLE : GONE);
        mMessage.setText(R.string.tagged_you);
        mApprove.setVisibility(VISIBLE);
        mReject.setVisibility(VISIBLE);
        mUndo.setVisibility(GONE);
        show();
    }

    public void setApproved() {
        showAnswer(R.string.tag_approved);
    }

    public void setRejected() {
        showAnswer(R.string.tag_rejected);
    }

    private void showAnswer(int message) {
        mTaggerName.setVisibility(GONE);
        mMessage.setText(message);
        mApprove.setVisibility(GONE);
        mReject.setVisibility(GONE);
        mUndo.setVisibility(VISIBLE);
        show();
    }

    private void show() {
        setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onTagShown(this, mPhoto, true);
        }
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mApprove) {
            mListener.onTagApproveClick(this, mPhoto);
        } else if (view == mReject) {
            mListener.onTagRejectClick(this, mPhoto);
        } else if (view == mUndo) {
            mListener.onTagUndoClick(this, mPhoto);
        } else if (view == mTaggerName) {
            mListener.onTaggerNameClick(this, mTaggerId);
        }
    }
}
