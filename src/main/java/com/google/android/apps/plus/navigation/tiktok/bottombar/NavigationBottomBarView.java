package com.google.android.apps.plus.navigation.tiktok.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.Destination;
import unnamed.R;

/**
 * The bar at the bottom of the home screen with one item for each destination that the home
 * screen hosts itself (home, discover, communities, notifications, streams). Each item carries its
 * Destination under R.id.nav_destination_id and hands taps to clickListener; the notifications
 * item has a badge, and the streams item may be hidden. The selected item's icon takes the accent
 * color, which differs for a domain (dasher) account.
 */
public final class NavigationBottomBarView extends LinearLayout {
    private static final Destination[] DESTINATIONS = {
        Destination.HOME, Destination.DISCOVER, Destination.SQUARES, Destination.NOTIFICATIONS, Destination.STREAMS
    };
    private static final int[] ICONS = {
        R.drawable.ic_menu_home, R.drawable.nav_discover_placeholder, R.drawable.ic_communities_green_16,
        R.drawable.ic_notification_alert, R.drawable.ic_menu_stream
    };

    public View.OnClickListener clickListener;
    public Destination selectedDestination = Destination.NONE;
    public ImageView notificationsIcon;
    public ImageView notificationsBadge;
    public View streamsItem;
    public ImageView streamsIcon;
    private final ImageView[] icons = new ImageView[DESTINATIONS.length];
    private boolean dasherAccount;

    public NavigationBottomBarView(Context context) {
        this(context, null);
    }

    public NavigationBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < DESTINATIONS.length; i++) {
            FrameLayout item = new FrameLayout(context);
            item.setTag(R.id.nav_destination_id, DESTINATIONS[i]);
            item.setContentDescription(DESTINATIONS[i].name());
            item.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            });
            ImageView icon = new ImageView(context);
            icon.setImageResource(ICONS[i]);
            item.addView(icon, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            icons[i] = icon;
            if (DESTINATIONS[i] == Destination.NOTIFICATIONS) {
                notificationsIcon = icon;
                notificationsBadge = new ImageView(context);
                notificationsBadge.setImageResource(R.drawable.notification_count_nonzero);
                notificationsBadge.setVisibility(GONE);
                item.addView(notificationsBadge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            } else if (DESTINATIONS[i] == Destination.STREAMS) {
                streamsItem = item;
                streamsIcon = icon;
            }
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            updateItemState(icon, DESTINATIONS[i], false);
        }
    }

    /** Selects the item of destination; false when the bar has none (the selection is then cleared). */
    public final boolean selectDestination(Destination destination) {
        for (Destination itemDestination : DESTINATIONS) {
            if (itemDestination == destination) {
                selectedDestination = destination;
                updateItems();
                return true;
            }
        }
        clearSelection();
        return false;
    }

    public final void clearSelection() {
        selectedDestination = Destination.NONE;
        updateItems();
    }

    public final void setDasherAccount(boolean dasherAccount) {
        this.dasherAccount = dasherAccount;
        updateItems();
    }

    /** Tints the icon of the destination's item as selected or not. */
    public final void updateItemState(ImageView icon, Destination destination, boolean selected) {
        icon.setSelected(selected);
        int color = !selected ? R.color.grey600 : dasherAccount ? R.color.google_blue : R.color.color_accent;
        icon.setImageTintList(ColorStateList.valueOf(getContext().getColor(color)));
    }

    private void updateItems() {
        for (int i = 0; i < DESTINATIONS.length; i++) {
            updateItemState(icons[i], DESTINATIONS[i], DESTINATIONS[i] == selectedDestination);
        }
    }
}
