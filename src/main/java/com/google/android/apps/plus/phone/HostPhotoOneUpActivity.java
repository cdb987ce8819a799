/*
 * Photo activity that shows a PhotoOneUpFragment in a non-full-screen window and builds the stack
 * of intents used for up navigation from the "view_id" extra. With no view id the stack holds only
 * the home intent. Otherwise a micro group in the id first adds home and profile intents chosen by
 * its tab, and the id's type then adds either the stream intent or an intent that reopens that
 * view. Every key event is reported to KeyEventHelper before normal dispatch.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import unnamed.KeyEventHelper;
import unnamed.UpStackBuilder;
import unnamed.OneUpActions;
import unnamed.PhotoBaseActivity;
import unnamed.PhotoOneUpFragment;
import unnamed.ViewIdParser;
import unnamed.ViewIntentBuilder;
import unnamed.ViewType;
import unnamed.Fragment;

public class HostPhotoOneUpActivity extends PhotoBaseActivity {

  private PhotoOneUpFragment photoFragment;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected final Fragment createFragment() {
    // Keeps the fragment in a field as well as returning it to the base class.
    photoFragment = new PhotoOneUpFragment();
    return photoFragment;
  }

  @Override
  protected final boolean isFullScreen() {
    return false;
  }

  @Override
  public final ViewType getViewType() {
    return ViewType.PHOTO;
  }

  @Override
  protected void buildUpStack(UpStackBuilder loaderList) {
    // Intents are added in order, outer screens first: for a "profile" tab the stack is home, then
    // the group profile with 1, then the stream or view intent.
    String viewId = getIntent().getStringExtra("view_id");
    if (viewId != null) {
      String microGroupId = ViewIdParser.getMicroGroupId(viewId);
      if (microGroupId != null) {
        String tabId = ViewIdParser.getTabId(viewId);
        // TextUtils.equals accepts a null tab id, which falls through to the profile cluster
        // check.
        if (TextUtils.equals(tabId, "profile")) {
          loaderList.addIntent(OneUpActions.getHomeIntent(this, getAccount()));
          loaderList.addIntent(OneUpActions.getProfileIntent(this, getAccount(), "g:" + microGroupId, 1));
        } else if (TextUtils.equals(tabId, "posts")) {
          loaderList.addIntent(OneUpActions.getHomeIntent(this, getAccount()));
          loaderList.addIntent(OneUpActions.getProfileIntent(this, getAccount(), "g:" + microGroupId, 0));
        } else if (getAccount().isProfileCluster(microGroupId)) {
          loaderList.addIntent(OneUpActions.getOwnProfileIntent(this, getAccount()));
        } else {
          loaderList.addIntent(OneUpActions.getHomeIntent(this, getAccount()));
        }
      }

      // Types 0 and 1 both lead to the stream; any other type builds an intent carrying the same
      // view id.
      switch (ViewIdParser.getViewIdType(viewId)) {
        case 0:
          loaderList.addIntent(OneUpActions.getStreamIntent(this, getAccount()));
          break;
        case 1:
          loaderList.addIntent(OneUpActions.getStreamIntent(this, getAccount()));
          break;
        default:
          ViewIntentBuilder builder = OneUpActions.newViewIntentBuilder(this, getAccount());
          builder.viewId = viewId;
          loaderList.addIntent(builder.build());
          break;
      }
    } else {
      loaderList.addIntent(OneUpActions.getHomeIntent(this, getAccount()));
    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Runs for every key event before it is dispatched, whether or not the event is later
    // consumed.
    KeyEventHelper.onKeyEvent(this);
    return super.dispatchKeyEvent(event);
  }

  @Override
  public boolean isSaveEnabled() {
    return true;
  }
}
