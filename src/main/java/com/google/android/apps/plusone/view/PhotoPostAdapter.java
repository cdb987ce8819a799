/*
 * Adapts a single photo post for the one-up list, reusing one PhotoPostEntryViewFactory for every
 * rebind and keeping the list's scroll position so it can be restored. setup creates the factory
 * on its first call only. On every call it swaps in the current view listener, wraps the photo and
 * owner name in a PhotoActivityWrapper, and notifies observers. createPostEntryViewFactory hands
 * back that stored factory, whatever arguments it is given.
 */
package com.google.android.apps.plusone.view;

import android.app.Activity;
import android.view.LayoutInflater;

import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plusone.model.ActivityWrapperInterface;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotoActivityWrapper;
import com.google.android.apps.plusone.model.PhotoOneUp;

/**
 * Handles views for a single photo post.
 */
public class PhotoPostAdapter extends PostAdapter {

    private PhotoPostEntryViewFactory mFactory;
    /**
     * Index of the first visible item and its top offset; both are 0 until setListOffset is first
     * called.
     */
    private int mScrollIndex;
    private int mScrollOffset;

    public PhotoPostAdapter(Activity context, ImageSource.ImageProvider imageProvider) {
        super(context, imageProvider);
    }

    public void setup(PhotoPostEntryViewFactory.GetViewListener viewListener, PhotoOneUp photoOneUp,
                      TagBar.OnTagListener tagListener, String photoOwnerName) {
        // The factory is built from the first call's photo and tag listener; later calls with
        // different ones keep the originals and update only the view listener.
        if (mFactory == null) {
            mFactory = new PhotoPostEntryViewFactory(photoOneUp, tagListener,
                    LayoutInflater.from(mContext));
        }
        mFactory.setGetViewListener(viewListener);
        ActivityWrapperInterface activity = new PhotoActivityWrapper(photoOneUp, photoOwnerName);

        // The wrapper is swapped before the notify, so observers re-query against the new photo.
        changeActivityWrapper(activity);
        notifyDataSetChanged();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.google.android.apps.plusone.view.PostAdapter#createPostEntryViewFactory
     * (com.google.android.apps.plusone.model.ActivityWrapperInterface,
     * android.view.LayoutInflater, Model.Profile, Model.Profile)
     */
    @Override
    protected PostEntryViewFactory createPostEntryViewFactory(
            ActivityWrapperInterface activity, LayoutInflater inflater, Model.Profile loggedInProfile,
            Model.Profile photoOwnerProfile) {
        // Returns null if setup has not yet run.
        return mFactory;
    }

    public void setListOffset(int scrollPosition, int scrollOffset) {
        mScrollIndex = scrollPosition;
        mScrollOffset = scrollOffset;
    }

    public int getScrollIndex() {
        return mScrollIndex;
    }

    public int getScrollOffset() {
        return mScrollOffset;
    }
}
