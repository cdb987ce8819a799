package com.google.android.apps.plus.profile.impl;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;

import unnamed.BannerPhoto;
import unnamed.FlairSelectionListener;
import unnamed.ProfileFlairParcel;

/**
 * One row of a flair list: a circle's or square's cover photo, name and description, with a check
 * box that pins or shows it. Toggling the box tells the listener, with the flair as a parcel.
 */
public class CheckableFlairListItemView extends LinearLayout {
    /** The id of the circle or square; the parcel's url carries it. */
    public String flairId;
    /** 1 for a circle, 2 for a square, as ProfileFlairParcel.kind. */
    public int flairType;
    public String coverPhotoUrl;
    public FlairSelectionListener listener;
    public final MediaView coverPhotoView;
    public final TextView nameView;
    public final TextView descriptionView;
    public final CheckBox checkBox;

    public CheckableFlairListItemView(Context context) {
        this(context, null);
    }

    public CheckableFlairListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int coverSize = Math.round(40 * context.getResources().getDisplayMetrics().density);
        coverPhotoView = new MediaView(context);
        addView(coverPhotoView, new LayoutParams(coverSize, coverSize));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        nameView = new TextView(context);
        descriptionView = new TextView(context);
        texts.addView(nameView);
        texts.addView(descriptionView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        checkBox = new CheckBox(context);
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The row takes the clicks, so setting the box while binding tells no one.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        setOnClickListener(view -> toggle());
    }

    /** Shows the square at the cursor's row, checked when selected; enabled allows toggling. */
    public final void bind(Cursor cursor, boolean selected, boolean enabled, FlairSelectionListener listener) {
        bindSquareRow(cursor, listener);
        checkBox.setChecked(selected);
        checkBox.setEnabled(enabled);
        setEnabled(enabled);
    }

    /**
     * Shows the square at the cursor's row for pinning: checked when pinned, and the description
     * says whether the square is shown on the profile.
     */
    public final void bindSquare(Cursor cursor, boolean pinned, boolean visible, FlairSelectionListener listener) {
        bindSquareRow(cursor, listener);
        descriptionView.setVisibility(visible ? View.GONE : View.VISIBLE);
        checkBox.setChecked(pinned);
    }

    private void bindSquareRow(Cursor cursor, FlairSelectionListener listener) {
        flairId = cursor.getString(cursor.getColumnIndex("square_id"));
        flairType = 2;
        this.listener = listener;
        int nameIndex = cursor.getColumnIndex("square_name");
        nameView.setText(nameIndex < 0 ? null : cursor.getString(nameIndex));
        int photoIndex = cursor.getColumnIndex("photo_url");
        coverPhotoUrl = photoIndex < 0 ? null : cursor.getString(photoIndex);
        if (TextUtils.isEmpty(coverPhotoUrl)) {
            coverPhotoView.setMediaRef(null);
        } else {
            coverPhotoView.setMediaRef(BannerPhoto.create(getContext(), coverPhotoUrl, 1));
        }
    }

    /** Flips the check box and tells the listener the new state. */
    private void toggle() {
        checkBox.toggle();
        boolean checked = checkBox.isChecked();
        if (listener != null) {
            ProfileFlairParcel flair = new ProfileFlairParcel(flairId, flairType, null, null, nameView.getText().toString());
            listener.onSquareToggled(flairId, flair, checked);
        }
    }
}
