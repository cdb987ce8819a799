/*
 * Declares what a host supplies to the photo tile one-up fragments: adding and removing screen and
 * tile listeners, deleting a photo by media reference and tile id, reaching a tiled image view and
 * a people search adapter, and reading or setting full-screen, create-mode and shape-display
 * flags.
 */
package com.google.android.apps.plus.fragments;

import android.support.v4.app.Fragment;

import com.android.photos.views.TiledImageView;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.views.TileOneUpActivityListener;

public abstract interface PhotoTileOneUpCallbacks
{
  /**
   * Each add method here is paired with a remove method that takes the same listener type.
   */
  public abstract void addScreenListener(OnScreenListener listener);

  public abstract void addTileOneUpListener(TileOneUpActivityListener listener);

  public abstract void deletePhoto(MediaRef mediaRef, String tileId);

  public abstract SearchListAdapter getPeopleSearchListAdapter();

  public abstract TiledImageView getTiledImageView();

  public abstract boolean isFragmentActive(Fragment fragment);

  public abstract boolean isFullScreen();

  public abstract void onDetachFragment(Fragment fragment);

  public abstract void removeScreenListener(OnScreenListener listener);

  public abstract void removeTileOneUpListener(TileOneUpActivityListener listener);

  public abstract void setCreateMode(boolean createMode);

  public abstract void setFullScreen(boolean fullScreen);

  public abstract void setShouldShowShapes(boolean showShapes);

  public abstract boolean shouldShowShapes();
}
