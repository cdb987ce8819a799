/*
 * Supplies the item view for a photo post. getView reuses the recycled view or inflates the photo
 * item layout, then passes the view to the registered GetViewListener so the caller can fill it
 * before it is returned. setGetViewListener must be called before getView; otherwise the listener
 * call fails.
 */
package com.google.android.apps.plusone.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.PhotoOneUp;

/**
 * Creates views from the R.layout.photo_one_up_photo_item layout.
 */
public class PhotoPostEntryViewFactory extends PostEntryViewFactory {

    public interface GetViewListener {
        void getView(View view);
    }

    private GetViewListener mGetViewListener;

    public PhotoPostEntryViewFactory(PhotoOneUp photoOneUp, TagBar.OnTagListener tagListener,
            LayoutInflater inflater) {
        super(null, inflater, null, null);
    }

    public void setGetViewListener(GetViewListener getViewListener) {
        mGetViewListener = getViewListener;
    }

    @Override
    public View getView(View convertView, ViewGroup parent, ImageSource.ImageProvider imageProvider) {
        View view = convertView;
        if (view == null) {
            // Inflated with attachToRoot false, so the parent's layout params apply but the caller
            // adds the view.
            view = mInflater.inflate(R.layout.photo_one_up_photo_item, parent, false);
        }
        mGetViewListener.getView(view);
        return view;
    }
}
