/*
 * Provides a drop-down menu for choosing a notification filter. Filters keep their insertion order
 * in filterOrder and their labels in a map; the constructor registers unread and important. A
 * click toggles the menu open or closed with a 250 ms fade and slide. If the clicked row is an
 * option rather than the header, it becomes the selected filter, and each row's text, color, check
 * mark and accessibility description are refreshed. onClick does nothing while animating is true.
 */
package com.google.android.libraries.social.notifications.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.Colors;
import unnamed.NotificationFilter;
import unnamed.GunsMenuAnimationListener;
import unnamed.GunsMenuClickHandler;
import unnamed.GunsMenuItemFactory;
import unnamed.GunsMenuLayoutHandler;
import unnamed.GunsMenuListener;
import unnamed.GunsMenuPostAction;
import unnamed.ResourceUtils;

public final class GunsMenuView extends FrameLayout implements View.OnClickListener {
    public ArrayList<GunsMenuListener> listeners;
    /**
     * Display order of the options, holding each filter once; in onClick, option row i is
     * refreshed with filterOrder.get(i).
     */
    private ArrayList<NotificationFilter> filterOrder;
    /**
     * A filter counts as a selectable option only if it is a key here, which onClick checks before
     * selecting it.
     */
    private HashMap<NotificationFilter, String> labels;
    /**
     * Null until an option is first chosen, so at the start no row is styled as selected.
     */
    private NotificationFilter selectedFilter;
    private boolean expanded;
    private boolean enabled;
    private Context context;
    private final GunsMenuItemFactory itemFactory;
    /**
     * Set when toggle starts its animations; while it is true, onClick ignores clicks.
     */
    public boolean animating;

    public GunsMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new GunsMenuClickHandler(this);
        new GunsMenuLayoutHandler(this);
        this.context = context;
        this.expanded = false;
        this.enabled = true;
        this.animating = false;
        this.labels = new HashMap();
        this.filterOrder = new ArrayList();
        this.listeners = new ArrayList();
        this.itemFactory = new GunsMenuItemFactory(context);
        addOption(NotificationFilter.UNREAD, context.getString(ResourceUtils.gunsFilterUnread));
        addOption(NotificationFilter.IMPORTANT, context.getString(ResourceUtils.gunsFilterImportant));
    }

    private final void addOption(NotificationFilter filter, String label) {
        // Adding an existing filter again only replaces its label and keeps its position, so
        // filterOrder never holds duplicates.
        if (!this.labels.containsKey(filter)) {
            this.filterOrder.add(filter);
        }
        this.labels.put(filter, label);
    }

    public final void toggle() {
        // Does nothing when enabled is false; the constructor sets it to true.
        if (this.enabled) {
            LinearLayout linearLayout = (LinearLayout) null;
            // expanded flips before the animators are built, so they target the new state. Opening
            // animates alpha to 1 and translationY to 0. Closing animates alpha to 0 and
            // translationY to minus the list height. Each runs for 250 ms.
            this.expanded = !this.expanded;
            linearLayout.setClickable(this.expanded);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(null, "alpha", new float[] { this.expanded ? 1.0f : 0.0f });
            objectAnimator.setDuration(250L);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(null, "translationY", new float[] { this.expanded ? 0.0f : -linearLayout.getHeight() });
            objectAnimatorY.setDuration(250L);
            objectAnimatorY.addListener(new GunsMenuAnimationListener(this));
            // Set before the animators start, so a click arriving during the animation is dropped
            // by onClick.
            this.animating = true;
            objectAnimatorY.start();
            objectAnimator.start();
            if (this.expanded) {
                GunsMenuItemFactory.announceExpanded(null);
            } else if (Build.VERSION.SDK_INT >= 16) {
                linearLayout.setImportantForAccessibility(1);
            }
            for (GunsMenuListener listener : this.listeners) {
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Clicks during an animation are dropped entirely, including any change of filter.
        if (!this.animating) {
            toggle();
            post(new GunsMenuPostAction(this, null));
            // Every clicked row must carry this Boolean tag, because unboxing a missing tag
            // throws; option rows also carry their NotificationFilter under a second tag.
            boolean booleanValue = (Boolean) view.getTag(ResourceUtils.gunsMenuHeaderTag);
            if (!booleanValue) {
                NotificationFilter filter = (NotificationFilter) view.getTag(ResourceUtils.gunsMenuFilterTag);
                // An unknown filter, or the filter already selected, returns here without
                // refreshing any row.
                if (!this.labels.containsKey(filter) || this.selectedFilter == filter) {
                    return;
                }
                this.selectedFilter = filter;
                // The header row takes the new selection's label, so the collapsed menu shows the
                // chosen filter.
                updateItem(null, this.selectedFilter, this.labels.get(this.selectedFilter), Boolean.valueOf(true));
                // Every option row is refreshed, so the previous choice loses its check mark and
                // selected color and the new one gains them.
                for (int i = 0; i < this.filterOrder.size(); i++) {
                    NotificationFilter filterIventry = this.filterOrder.get(i);
                    updateItem(((LinearLayout) null).getChildAt(i), filterIventry, this.labels.get(filterIventry), Boolean.valueOf(false));
                }
                for (GunsMenuListener listener : this.listeners) {
                }
            }
        }
    }

    /**
     * Styles one row from its filter, label and header flag. A row gets the selected color and a
     * visible check only when it is not the header and its filter equals selectedFilter; the
     * header never shows a check. The chosen description resource is formatted with the label. For
     * example, after IMPORTANT is picked, its row uses the selected description and the unread row
     * uses the unselected one.
     */
    private final void updateItem(View childView, NotificationFilter filter, String label, Boolean isHeader) {
        TextView textView = (TextView) childView.findViewById(ResourceUtils.gunsMenuItemText);
        textView.setText(label);
        Resources resources = this.context.getResources();
        int color = (!isHeader.booleanValue() && filter == this.selectedFilter) ? Colors.gunsMenuSelectedText : Colors.gunsMenuText;
        textView.setTextColor(resources.getColor(color));
        View findOptionMark = childView.findViewById(ResourceUtils.gunsMenuItemCheck);
        int string;
        if (!isHeader.booleanValue() && this.selectedFilter == filter) {
            // The check mark shows only on the selected option row.
            findOptionMark.setVisibility(View.VISIBLE);
            string = ResourceUtils.gunsMenuSelectedDescription;
        } else if (isHeader.booleanValue()) {
            findOptionMark.setVisibility(View.GONE);
            string = ResourceUtils.gunsMenuHeaderDescription;
        } else {
            findOptionMark.setVisibility(View.GONE);
            string = ResourceUtils.gunsMenuUnselectedDescription;
        }
        textView.setContentDescription(resources.getString(string, label));
    }
}
