/*
 * Callbacks for plus-one, share and comment actions on a single album, plus the inherited avatar
 * click callback.
 */
package com.google.android.apps.plus.views;

import com.google.android.apps.plus.content.DbPlusOneData;

public interface SingleAlbumListener extends ClickableAvatar.AvatarClickListener {
  void onPlusOne(String mediaRef, boolean onGoing, DbPlusOneData data);
  void onShareButtonClicked();
  void onCommentButtonClicked();
}
