package com.google.android.apps.plus.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Creates the stream widget's factory for each widget, using the application context so the
 * factory does not hold onto the service.
 */
public class EsWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new EsRemoteViewsFactory(getApplicationContext(), intent);
    }
}
