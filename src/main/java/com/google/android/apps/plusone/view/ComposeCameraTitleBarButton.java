/*
 * A title-bar button with the camera icon. A click shows a quick-actions popup, and the popup's
 * choices start either a take-photo or a pick-photo compose intent. The button itself supplies the
 * popup's menu by inflating a menu resource in onCreateContextMenu, and it handles the chosen item
 * in onMenuItemClick, where it also records an analytics action. Each constructor sets the icon
 * and registers the click listener.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.circles.analytics.AnalyticsModel;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.widgets.QuickActions;
import com.google.android.apps.plusone.widgets.TitleBarButton;
import com.google.wireless.tacotruck.proto.Logging;

public class ComposeCameraTitleBarButton extends TitleBarButton implements
        View.OnClickListener, View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

    public ComposeCameraTitleBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.camera_icon);
        setOnClickListener(this);
    }

    public ComposeCameraTitleBarButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setImageResource(R.drawable.camera_icon);
        setOnClickListener(this);
    }

    public ComposeCameraTitleBarButton(Context context) {
        super(context);
        setImageResource(R.drawable.camera_icon);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Anchors the popup to the parent view and passes this button for its roles as menu
        // creator and item listener.
        QuickActions.show(this, (View) getParent(), null, this, this, true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context = getContext();
        // Each known item starts its compose intent first and then logs the matching analytics
        // action.
        switch (item.getItemId()) {
            case R.id.compose_camera_title_bar_button_menu_take_photo:
                context.startActivity(new Intent("com.google.plusone.intent.action.COMPOSE_CAMERA"));
                AnalyticsModel.recordUserAction(
                        context, Logging.Targets.Action.COMPOSE_TAKE_PHOTO);
                break;
            case R.id.compose_camera_title_bar_button_menu_pick_photo:
                context.startActivity(new Intent("com.google.plusone.intent.action.COMPOSE_GALLERY"));
                AnalyticsModel.recordUserAction(
                        context, Logging.Targets.Action.COMPOSE_CHOOSE_PHOTO);
                break;
        }
        // Reports every item click as handled, including ids not listed above, which do nothing.
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // A new inflater fills the menu from its resource each time the menu is created.
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.compose_camera_title_bar_button_menu, menu);
    }
}
