/*
 * Declares the callbacks that a one-up tile view reports to its host, on top of the avatar-click
 * and span-click callbacks it inherits. These cover changes of active fragment, full screen and
 * shape view mode, the measured caption bar height, taps on buttons, overlays, comments and
 * shapes, plus-one toggles, and requests to show who plus-oned an item.
 */
package com.google.android.apps.plus.views;

import android.support.v4.app.Fragment;

public abstract interface TileOneUpActivityListener extends ClickableAvatar.AvatarClickListener, ClickableStaticLayout.SpanClickListener {
   public abstract void onActiveFragmentChanged(Fragment fragment);

   public abstract void onCaptionBarMeasured(int height);

   public abstract void onCommentButtonClicked(boolean enabled);

   public abstract void onCompareButtonClicked(boolean enabled);

   public abstract void onFullScreenChanged(boolean fullScreen);

   public abstract void onImageOverlayClicked(int overlayId);

   public abstract void onReshareClicked();

   public abstract void onCommentClicked(PhotoTileOneUpCommentView commentView);

   public abstract void onShapeClicked();

   public abstract void onShapeViewButtonClicked();

   public abstract void onPlusOne(boolean plusOned);

   public abstract void onShapeViewModeChanged(boolean enabled);

   public abstract void showPlusOnePeople(String plusOneId, int plusOneCount);
}
