package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsEventData;
import com.google.api.services.plusi.model.thin.EventsTheme;
import com.google.api.services.plusi.model.thin.EventsThemeimage;

/**
 * Shows the image of an event's theme, by its address; a placeholder image from a file may stand
 * in while the image downloads.
 */
public class EventThemeView extends ImageResourceView {

    private String mImageUrl;

    public EventThemeView(Context context) {
        super(context);
    }

    public EventThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventThemeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the image of the theme; a theme without one shows nothing. */
    public void setEventTheme(EventsTheme theme) {
        EventsThemeimage image = EsEventData.getThemeImage(theme);
        setImageUrl(image == null ? null : image.url);
    }

    public void setImageUrl(String url) {
        mImageUrl = url;
        setMediaRef(url == null ? null : new MediaRef(url, MediaRef.MediaType.IMAGE));
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /** The image file that shows while the theme's image downloads. */
    public void setResourceDownloadingDrawablePath(String path) {
        setResourceLoadingDrawable(new BitmapDrawable(getResources(), path));
    }
}
