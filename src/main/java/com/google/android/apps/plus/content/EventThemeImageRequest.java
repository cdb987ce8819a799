/*
 * Identifies a theme image request by its URL alone: two requests are equal when their URLs are
 * equal, and the hash is the URL's hash.
 */
package com.google.android.apps.plus.content;

/**
 * Describes an request for an Event theme bitmap
 */
public class EventThemeImageRequest extends ImageRequest {

    private final String mUrl;

    public EventThemeImageRequest(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public boolean isEmpty() {
        // A null URL marks the request empty; hashCode and equals dereference the URL, so they
        // need a non-null one.
        return mUrl == null;
    }

    @Override
    public int hashCode() {
        return mUrl.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof EventThemeImageRequest)) {
            return false;
        }

        EventThemeImageRequest otherRequest = (EventThemeImageRequest) object;
        return mUrl.equals(otherRequest.mUrl);
    }

    @Override
    public String toString() {
        return "EventThemeImageRequest: " + mUrl;
    }

}
