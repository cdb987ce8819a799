/*
 * Shows details of one photo over the one-up view: the owner's avatar and name, the relative time
 * taken, the caption, the album or stream title, and the comment and +1 counts, with a thin grey
 * line along its top edge. onFinishInflate must run first, because it fetches the shared model and
 * the hosting PhotoOneUpActivity and looks up every child view. setup then fills those views from
 * a PhotoOneUp and the model's profile for its owner. It also stores the photo and owner id, which
 * setVisibility uses to keep the overlay hidden when there is no owner, and which onClick passes
 * to the activity.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.circles.people.AvatarView;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PhotoOneUpActivity;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotoOneUp;
import com.google.android.apps.plusone.util.Dates;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Layout for when UI is showing the overlay.
 */
public class PhotoOneUpDetailedOverlay extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "PhotoOneUpDetailedOverlay";

    /**
     * Grey stroke colour for the line that onDraw draws along the top edge.
     */
    private static final int COLOR_TOP_BORDER_LINE = Color.rgb(169, 169, 169);

    private PhotoOneUpActivity mActivity;
    private Paint mTopBorderLinePaint;
    private Model mModel;
    private AvatarView mOwnerAvatar;
    private TextView mOwnerName;
    private TextView mPhotoTimestamp;
    private TextView mPhotoCaption;
    private TextView mAlbumTitle;
    private TextView mPhotoComments;
    private TextView mPhotoPlusOnes;
    private PhotoOneUp mPhoto;

    /**
     * Owner Gaia id copied from the photo in setup; it stays 0 until setup runs, and onClick hands
     * it to startUserProfileActivity.
     */
    private long mPhotoOwnerId;

    public PhotoOneUpDetailedOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PhotoOneUpDetailedOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoOneUpDetailedOverlay(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        PlusOneApplication application = PlusOneApplication.get(getContext());
        mModel = application.getModel();
        // The cast requires the overlay to be inflated with a PhotoOneUpActivity as its context;
        // any other context throws ClassCastException here.
        mActivity = (PhotoOneUpActivity)getContext();

        mOwnerAvatar = (AvatarView)findViewById(R.id.owner_avatar);
        mOwnerName = (TextView)findViewById(R.id.owner_name);
        mPhotoTimestamp = (TextView)findViewById(R.id.photo_timestamp);
        mPhotoCaption = (TextView)findViewById(R.id.photo_caption);
        mAlbumTitle = (TextView)findViewById(R.id.album_title);
        mPhotoComments = (TextView)findViewById(R.id.photo_comments);
        mPhotoPlusOnes = (TextView)findViewById(R.id.photo_plus1s);

        // Registering a listener on the overlay itself makes it clickable, so taps on its bare
        // area are consumed here and do nothing in onClick, since its id matches no case.
        this.setOnClickListener(this);
        mOwnerName.setOnClickListener(this);
        mAlbumTitle.setOnClickListener(this);

        mTopBorderLinePaint = new Paint();
        mTopBorderLinePaint.setStyle(Paint.Style.STROKE);
        mTopBorderLinePaint.setColor(COLOR_TOP_BORDER_LINE);
    }

    @Override
    public void setVisibility(int visibility) {
        // Don't show the overlay if the owner is missing.
        if (mPhoto == null || !mPhoto.hasOwnerGaiaId()) {
            // Every requested visibility, GONE included, becomes INVISIBLE here, so the overlay
            // keeps its layout space; before setup runs, mPhoto is null and this branch is always
            // taken.
            super.setVisibility(INVISIBLE);
        } else {
            super.setVisibility(visibility);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint keeps its default stroke width, so this draws a hairline from x 0 to the full
        // width at y 0.
        canvas.drawLine(0, 0, getWidth(), 0, mTopBorderLinePaint);
    }

    public void setup(PhotoOneUp photoOneUp, ImageSource.ImageProvider imageProvider) {
        mPhoto = photoOneUp;
        mPhotoOwnerId = photoOneUp.getOwnerGaiaId();

        // getProfile may give null when the model holds no profile for the owner; the avatar is
        // then updated with null and the name made INVISIBLE, keeping its space.
        Model.Profile photoOwner = mModel.getProfile(mPhotoOwnerId);
        Person avatar = photoOwner != null ? new Person(photoOwner.getId()) : null;
        mOwnerAvatar.update(avatar, imageProvider);

        if (photoOwner != null) {
            mOwnerName.setText(photoOwner.getName());
            mOwnerName.setVisibility(VISIBLE);
        } else {
            mOwnerName.setVisibility(INVISIBLE);
        }

        // A taken time of 0 is treated as unknown, so the timestamp stays null and the view
        // becomes GONE instead of showing a span measured from the epoch.
        String timestamp =
            photoOneUp.getDateTakenUtcMsec() != 0
            ? (String) Dates.getRelativeTimeSpanString(getContext(),
                    photoOneUp.getDateTakenUtcMsec())
            : null;
        if (timestamp != null) {
            mPhotoTimestamp.setText(timestamp);
            mPhotoTimestamp.setVisibility(VISIBLE);
        } else {
            mPhotoTimestamp.setVisibility(GONE);
        }

        String caption = photoOneUp.getDescription();
        if (!TextUtils.isEmpty(caption)) {
            mPhotoCaption.setText(caption);
            mPhotoCaption.setVisibility(VISIBLE);
        } else {
            mPhotoCaption.setVisibility(GONE);
        }

        // Hidden first so the title stays GONE when neither branch below finds a title or a known
        // stream.
        mAlbumTitle.setVisibility(GONE);
        String albumTitle = photoOneUp.hasAlbum() && photoOneUp.getAlbum().hasTitle()
            ? photoOneUp.getAlbum().getTitle()
            : null;
        if (!TextUtils.isEmpty(albumTitle)) {
            mAlbumTitle.setText(albumTitle);
            mAlbumTitle.setVisibility(VISIBLE);
        } else if (photoOneUp.getAlbum().hasStreamId()) {
            String streamID = photoOneUp.getAlbum().getStreamId();
            Model.StreamId stream = Model.StreamId.get(streamID);
            if (stream != null) {
                mAlbumTitle.setText(stream.getDisplayNameResourceId());
                mAlbumTitle.setVisibility(VISIBLE);
            }
        }

        // A count of 0 or less hides the view as INVISIBLE, so the row keeps its layout.
        int commentCount = photoOneUp.getTotalCommentCount();
        if (commentCount > 0) {
            mPhotoComments.setText(Integer.toString(commentCount));
            mPhotoComments.setVisibility(VISIBLE);
        } else {
            mPhotoComments.setVisibility(INVISIBLE);
        }

        int plus1s = photoOneUp.getTotalPlusOneCount();
        // The count shows only when +1 data is also present; for example, a count of 3 with no
        // PlusOneData stays hidden.
        if (plus1s > 0 && photoOneUp.hasPlusoneData()) {
            // Show the +1 icon, indicating the user pushed +1.
            final Data.PlusOneData plusoneData = photoOneUp.getPlusoneData();
            if (plusoneData.getPlusonedByViewer()) {
                // The icon goes in the left drawable slot; the zeros leave the top, right and
                // bottom slots empty.
                mPhotoPlusOnes.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.plus1_by_me_icon_small, 0, 0 , 0);
            } else {
                // Show the +1 icon, indicating the user did not push +1.
                mPhotoPlusOnes.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.plus1_icon_small, 0, 0 , 0);
            }
            mPhotoPlusOnes.setVisibility(VISIBLE);
            mPhotoPlusOnes.setText(Integer.toString(plus1s));
        } else {
            mPhotoPlusOnes.setVisibility(INVISIBLE);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        // Views are told apart by id, so a click from the overlay itself or any other view falls
        // through the switch with no action.
        final int id = view.getId();
        switch (id) {
            case R.id.owner_avatar:
            case R.id.owner_name:
                Log.d(TAG, "owner clicked");
                // Before setup runs, the id passed here is still 0.
                mActivity.startUserProfileActivity(mPhotoOwnerId);
                break;
            case R.id.album_title:
                mActivity.startAlbumByPhotoActivity(mPhoto);
                break;
        }
    }

}
