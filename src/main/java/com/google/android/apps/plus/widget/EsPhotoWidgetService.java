/*
 * Serves a photo widget's remote views by building a new EsPhotoRemoteViewsFactory for each bind
 * request.
 */
package com.google.android.apps.plus.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class EsPhotoWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The factory receives the application context and the binding intent as given.
        return new EsPhotoRemoteViewsFactory(getApplicationContext(), intent);
    }
}
