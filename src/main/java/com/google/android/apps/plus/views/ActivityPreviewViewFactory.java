/*
 * Picks the preview view subclass that matches an activity's type and binds the activity to it, so
 * callers get a filled preview from one static call.
 */
package com.google.android.apps.plus.views;

import android.content.Context;

import com.google.android.apps.plus.network.ApiaryActivity;

public class ActivityPreviewViewFactory {

    public static ActivityPreviewView createViewFromActivity(Context context,
            ApiaryActivity activity) {
        // A null activity, or a type not listed in the switch, leaves this null, so callers must
        // handle a null view.
        ActivityPreviewView activityView = null;
        if (activity != null) {
            switch (activity.getType()) {
                case VIDEO:
                    activityView = new VideoActivityPreviewView(context);
                    break;

                case AUDIO:
                    activityView = new AudioActivityPreviewView(context);
                    break;

                case ARTICLE:
                    activityView = new ArticleActivityPreviewView(context);
                    break;

                case PHOTOALBUM:
                    activityView = new PhotoAlbumActivityPreviewView(context);
                    break;

                default:
                    break;
            }

            if (activityView != null) {
                // The activity is bound after construction because each subclass's setActivity
                // override inflates and fills its layout from the activity.
                activityView.setActivity(activity);
            }
        }
        return activityView;
    }
}
