package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

/**
 * The row of name tags under the photo of the photo screen, one per tagged person (the photo's
 * shapes, PhotoViewFragment.PhotoShapeQuery). A tap on a name outlines its tag on the photo; a
 * tag of the viewer that waits for the viewer's approval gets approve and reject buttons (ids
 * tag_approve and tag_deny, the shape id under tag_shape_id), whose taps go to the screen.
 */
public class PhotoTagScroller extends HorizontalScrollView implements View.OnClickListener {
    private static final int COLUMN_BOUNDS = 0;
    private static final int COLUMN_SHAPE_ID = 4;
    private static final int COLUMN_STATUS = 5;
    private static final int COLUMN_SUBJECT_NAME = 7;
    private static final int COLUMN_SUBJECT_ID = 8;

    private final LinearLayout mTagContainer;
    private PhotoHeaderView mHeaderView;
    private View.OnClickListener mExternalClickListener;
    private Long mMyApprovedShapeId;
    private boolean mWaitingMyApproval;
    private int mTagCount;
    private View mSelectedTag;
    private final Rect mTempRect = new Rect();

    public PhotoTagScroller(Context context) {
        this(context, null);
    }

    public PhotoTagScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTagContainer = new LinearLayout(context);
        mTagContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTagContainer);
    }

    public void setHeaderView(PhotoHeaderView headerView) {
        mHeaderView = headerView;
    }

    public void setExternalOnClickListener(View.OnClickListener listener) {
        mExternalClickListener = listener;
    }

    /** Shows the photo's tags, as the cursor holds them. */
    public void bind(Context context, EsAccount account, Cursor shapes) {
        mTagContainer.removeAllViews();
        mMyApprovedShapeId = null;
        mWaitingMyApproval = false;
        mTagCount = 0;
        mSelectedTag = null;
        if (mHeaderView != null) {
            mHeaderView.setShapeBounds(null);
        }
        if (shapes == null || !shapes.moveToFirst()) {
            return;
        }
        do {
            long shapeId = shapes.getLong(COLUMN_SHAPE_ID);
            String status = shapes.getString(COLUMN_STATUS);
            boolean mine = account != null && account.isMyGaiaId(shapes.getString(COLUMN_SUBJECT_ID));
            boolean pending = Data.MobileShape.Status.PENDING.name().equals(status);

            TextView tag = new TextView(context);
            tag.setText(shapes.getString(COLUMN_SUBJECT_NAME));
            tag.setPadding(12, 8, 12, 8);
            tag.setTag(readBounds(shapes.isNull(COLUMN_BOUNDS) ? null : shapes.getBlob(COLUMN_BOUNDS)));
            tag.setOnClickListener(this);
            mTagContainer.addView(tag);
            mTagCount++;

            if (mine && pending) {
                mWaitingMyApproval = true;
                mTagContainer.addView(newButton(context, R.id.tag_approve, R.string.approve_tag, shapeId));
                mTagContainer.addView(newButton(context, R.id.tag_deny, R.string.reject_tag, shapeId));
            } else if (mine) {
                mMyApprovedShapeId = shapeId;
            }
        } while (shapes.moveToNext());
    }

    private Button newButton(Context context, int id, int textId, long shapeId) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(textId);
        button.setTag(R.id.tag_shape_id, Long.valueOf(shapeId));
        button.setOnClickListener(this);
        return button;
    }

    /** The tag's bounds as fractions of the photo's sides, or null when it has none. */
    private static RectF readBounds(byte[] bounds) {
        if (bounds == null) {
            return null;
        }
        try {
            Data.MobileShape.Rect rect = Data.MobileShape.Rect.parseFrom(bounds);
            return new RectF((float) rect.getLeft(), (float) rect.getTop(),
                    (float) rect.getRight(), (float) rect.getBottom());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** The id of the viewer's own tag that the viewer has approved, or null. */
    public Long getMyApprovedShapeId() {
        return mMyApprovedShapeId;
    }

    /** Whether a tag of the viewer waits for the viewer's approval. */
    public boolean isWaitingMyApproval() {
        return mWaitingMyApproval;
    }

    public boolean hasTags() {
        return mTagCount > 0;
    }

    /** Hides or shows the tags; hidden, no tag stays outlined on the photo. */
    public void hideTags(boolean hide, boolean animate) {
        if (hide) {
            if (mHeaderView != null) {
                mHeaderView.setShapeBounds(null);
            }
            mSelectedTag = null;
        }
        setVisibility(hide ? GONE : VISIBLE);
    }

    /** Whether a move to the left at the point (on screen) scrolls the tags instead. */
    public boolean interceptMoveLeft(float x, float y) {
        return isUnder(x, y) && canScrollHorizontally(1);
    }

    /** Whether a move to the right at the point (on screen) scrolls the tags instead. */
    public boolean interceptMoveRight(float x, float y) {
        return isUnder(x, y) && canScrollHorizontally(-1);
    }

    private boolean isUnder(float x, float y) {
        return getVisibility() == VISIBLE && getGlobalVisibleRect(mTempRect)
                && mTempRect.contains((int) x, (int) y);
    }

    /** Takes the tags away, as the screen is left. */
    public void clear() {
        mTagContainer.removeAllViews();
        mHeaderView = null;
        mExternalClickListener = null;
        mMyApprovedShapeId = null;
        mWaitingMyApproval = false;
        mTagCount = 0;
        mSelectedTag = null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tag_approve || id == R.id.tag_deny) {
            if (mExternalClickListener != null) {
                mExternalClickListener.onClick(view);
            }
            return;
        }
        if (mHeaderView != null) {
            boolean deselect = view == mSelectedTag;
            mSelectedTag = deselect ? null : view;
            mHeaderView.setShapeBounds(deselect ? null : (RectF) view.getTag());
        }
    }
}
