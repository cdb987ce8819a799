/*
 * Header showing the selected account's avatar, name, email and cover photo, with two modes that
 * control its buttons. onFinishInflate finds the children, bindAccount fills them from the
 * account's status, and setMode or updateMode shows the buttons for the current mode, reading
 * editable at that moment. Taps on the switch or sign-out button change the mode and then call
 * listener.refreshPages, so listener must be set before those buttons can be tapped.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import unnamed.AccountHandle;
import unnamed.AccountStatus;
import unnamed.CoverPhotoSpec;
import unnamed.CropRect;
import unnamed.PageRefreshable;

public class SelectedAccountNavigationView extends FrameLayout implements View.OnClickListener {
    /**
     * A crop covering the whole photo, from 0 to 1 on each edge; the first constructor builds it
     * and every header shares it.
     */
    private static CropRect defaultCoverParams;
    private AvatarView avatarView;
    private TextView nameView;
    private TextView emailView;
    private CoverPhotoImageView coverView;
    private View expandedContainer;
    private View switchButton;
    private View signOutButton;
    PageRefreshable listener;
    /**
     * Serialized cover settings; when set, bindAccount decodes them with CoverPhotoSpec.fromBytes
     * instead of using the default cover.
     */
    public byte[] coverData;
    /**
     * Read only by mode 0 in updateMode; after changing it, call updateMode directly, because
     * setMode skips a mode that is already current.
     */
    public boolean editable;
    int mode = 0;

    public SelectedAccountNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(defaultCoverParams == null) {
            defaultCoverParams = new CropRect();
            defaultCoverParams.top = 0.0F;
            defaultCoverParams.left = 0.0F;
            defaultCoverParams.bottom = 1.0F;
            defaultCoverParams.right = 1.0F;
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.avatarView = (AvatarView)this.findViewById(2131558721);
        this.nameView = (TextView)this.findViewById(2131558662);
        this.emailView = (TextView)this.findViewById(2131558663);
        this.coverView = (CoverPhotoImageView)this.findViewById(2131559425);
        this.coverView.setDefaultDrawable(this.getContext().getResources().getDrawable(2130839011));
        this.coverView.cropMode = 2;
        this.coverView.fadeIn = false;
        this.expandedContainer = this.findViewById(2131559704);
        this.switchButton = this.findViewById(2131559702);
        this.signOutButton = this.findViewById(2131559703);
    }

    /**
     * Does nothing when the mode is unchanged, so re-showing the views for the current mode needs
     * updateMode.
     */
    public final void setMode(int newMode) {
        if(this.mode != newMode) {
            this.mode = newMode;
            this.updateMode();
        }

    }

    /**
     * A null AccountStatus leaves the views as they were. The cover comes from coverData when set,
     * otherwise from the default photo with the full crop and layout mode 0.
     */
    public final void bindAccount(AccountHandle account) {
        AccountStatus accountStatus = account.getAccountInfo(this.getContext());
        if(accountStatus != null) {
            this.avatarView.setAvatar(accountStatus.getGaiaId(), accountStatus.avatarUrl);
            this.avatarView.setOnClickListener(this);
            this.nameView.setText(accountStatus.displayName);
            this.emailView.setText(accountStatus.accountName);
            String coverPhotoId;
            if(this.coverData != null) {
                CoverPhotoSpec coverSpec = CoverPhotoSpec.fromBytes(this.coverData);
                CropRect params = new CropRect();
                params.left = coverSpec.left;
                params.bottom = coverSpec.bottom;
                params.right = coverSpec.right;
                params.top = coverSpec.top;
                this.coverView.setCoverPhoto(coverSpec.photoUrl, params, coverSpec.layoutMode, false);
            } else {
                coverPhotoId = "https://lh6.googleusercontent.com/-5vG8ole8nAI/UYFKqb0Y7YI/AAAAAAAABiA/YQzKopOzN1g/w0-h0/default_cover_1_c07bbaef481e775be41b71cecbb5cd60.jpg";
                this.coverView.setCoverPhoto(coverPhotoId, defaultCoverParams, 0, false);
            }
        }

    }

    public final void updateMode() {
        // Mode 0 shows the container and the switch button only when editable, and always hides
        // sign-out. Mode 1 hides the switch button and shows the container and sign-out. Any other
        // value leaves the views unchanged.
        switch(this.mode) {
            case 0:
                if(this.editable) {
                    this.expandedContainer.setVisibility(View.VISIBLE);
                    this.switchButton.setVisibility(View.VISIBLE);
                    this.switchButton.setOnClickListener(this);
                } else {
                    this.expandedContainer.setVisibility(View.GONE);
                    this.switchButton.setVisibility(View.GONE);
                }

                this.signOutButton.setVisibility(View.GONE);
                break;
            case 1:
                this.switchButton.setVisibility(View.GONE);
                this.expandedContainer.setVisibility(View.VISIBLE);
                this.signOutButton.setVisibility(View.VISIBLE);
                this.signOutButton.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View view) {
        // The switch button moves to mode 1 and sign-out returns to mode 0, each followed by a
        // page refresh.
        if(view == this.switchButton) {
            this.setMode(1);
            this.listener.refreshPages();
        } else if(view == this.signOutButton) {
            this.setMode(0);
            this.listener.refreshPages();
        } else if(view == this.avatarView) {
            // An avatar tap becomes a click on the whole header, which reaches any OnClickListener
            // set on this view.
            this.performClick();
        }

    }
}
