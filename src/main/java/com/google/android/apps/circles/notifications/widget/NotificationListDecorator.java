/*
 * Wraps a ListAdapter in ContentDecorator and supplies the notification-specific placeholder views
 * it requests while loading and on error. Both are inflated with attachToRoot false, so the
 * decorator decides where they are attached.
 */
package com.google.android.apps.circles.notifications.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.google.android.apps.circles.notifications.R;
import com.google.android.apps.plus.content.ContentDecorator;

public class NotificationListDecorator extends ContentDecorator {

    public NotificationListDecorator(ListAdapter adapter) {
        super(adapter);
    }

    @Override
    protected View newLoadingView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.notifications_loading, parent, false);
    }

    @Override
    protected View newErrorView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.notifications_error, parent, false);
    }
}
