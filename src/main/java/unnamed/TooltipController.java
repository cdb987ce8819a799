/*
 * Decides whether a tooltip may appear and records, per account, how often each tooltip type has
 * been seen. show starts tracking a view: it registers for dismiss, detach and layout callbacks,
 * stamps the shown time in a view tag, and records the view and its model id. canShow and
 * hasReachedLimit read the stored settings. onDismiss, onViewDetached and the scroll listener stop
 * or pause tracking, and they count a view as seen only when it stayed up long enough.
 * timing.lastShownMillis holds when a tooltip was last counted, and previousTooltips survives
 * recreation through the saved bundle.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TooltipController implements View.OnLayoutChangeListener, TooltipPolicy, TooltipListener, Attachable, StartObserver, ActivityResultListener2, ObserverMarker {
   /**
    * The minimum time, measured from the shown-time tag, that a view must have been on screen
    * before dismissal, detach or scrolling out counts it as seen.
    */
   private static final long MIN_INTERVAL_MS = TimeUnit.SECONDS.toMillis(3);
    /**
     * After a tooltip is counted, tooltips whose priority is not 2 must wait longer than this
     * before canShow allows them.
     */
    private static final long MAX_IDLE_MS = TimeUnit.SECONDS.toMillis(30);

    private final TooltipTiming timing;
    private final AccountStore featureFlags;
    private final TooltipSettingsStore settingsStore;
    public final Clock clock;
    private final ScrollListener scrollListener = new TooltipScrollListener(this);
    /**
     * Holds the views passed to show that untrack has not yet removed. The scroll listener and
     * onLayoutChange walk this list.
     */
    public final ArrayList visibleTooltips;
    /**
     * Maps each visual-element value to the number of tracked priority-2 tooltips of that type. A
     * value with no entry reads as 0.
     */
    private final SparseIntArray typeCounts;
    public Set previousTooltips;
    private final Fragment host;

    public TooltipController(Clock clock, AccountStore featureFlags, TooltipSettingsStore settingsStore, TooltipTiming timing, Fragment host, ComponentRegistrar3 register) {
        this.clock = clock;
        this.featureFlags = featureFlags;
        this.settingsStore = settingsStore;
        this.timing = timing;
        this.host = host;
        this.typeCounts = new SparseIntArray();
        this.visibleTooltips = new ArrayList();
        this.previousTooltips = new HashSet();
        register.register(this);
    }

    public static void setShownTime(TooltipView2 tooltipView, long shownTimeMillis) {
        // Only the first stamp is kept, so a view shown again before its stamp is taken keeps its
        // earlier time.
        if (tooltipView.getTag(2131429445) == null) {
            tooltipView.setTag(2131429445, Long.valueOf(shownTimeMillis));
        }
    }

    private static long takeShownTime(TooltipView2 tooltipView) {
        // Reads and clears the stamp, so the same showing is not counted twice. A missing stamp
        // yields 0, which isIntervalElapsed treats as not elapsed.
        Long tag = (Long) tooltipView.getTag(2131429445);
        tooltipView.setTag(2131429445, null);
        if (tag == null) {
            return 0L;
        }
        return tag;
    }

    private final RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                RecyclerView findRecyclerView = findRecyclerView(viewGroup.getChildAt(i));
                if (findRecyclerView != null) {
                    return findRecyclerView;
                }
            }
        }
        return null;
    }

    private final void untrack(TooltipView2 tooltipView) {
        // Only views still in the list are handled, so a second call for the same view changes
        // nothing.
        if (!visibleTooltips.isEmpty() && visibleTooltips.contains(tooltipView)) {
            visibleTooltips.remove(tooltipView);
            Integer type = tooltipView.getVisualElement().element.value;
            // Every tracked tooltip decrements the count for its type, not only priority-2 ones. A
            // count of 2 becomes 1, while a count of 1 removes the key, so get returns 0 again.
            if (typeCounts.get(type.intValue()) != 0) {
                Integer remaining = typeCounts.get(type.intValue()) - 1;
                if (remaining.intValue() <= 0) {
                    typeCounts.delete(type);
                    return;
                }
                typeCounts.put(type, remaining);
            }
        }
    }

    private final void incrementSeenCount(TooltipView2 view) {
        TooltipModel model = view.model;
        int accountId = model.accountId;
        // Nothing is written for an account that the store does not report as present.
        if (featureFlags.isAccountPresent(accountId)) {
            String typeKey = Integer.toString(model.visualElement.value);
            TooltipSettingsBuilder builder = settingsStore.getSettings(accountId, typeKey);
            if ((builder.setBits & 1) == 0) {
                throw new IllegalStateException("Property \"seenCount\" has not been set");
            }
            int count = builder.seenCount;
            builder.setSeenCount(count + 1);
            builder.setLastAccessedTime(settingsStore.clock.wallTimeMillis());
            settingsStore.saveSettings(accountId, typeKey, builder.build());
        }
    }

    private final boolean isIntervalElapsed(long previousLastShown) {
        // Example: a view stamped at 10,000 with the clock now at 13,000 gives 3,000, which
        // counts. A clock at 12,999 does not count, and a stamp of 0 never counts.
        return previousLastShown != 0 && clock.wallTimeMillis() - previousLastShown >= MIN_INTERVAL_MS;
    }

    @Override
    public final void show(TooltipView2 tooltip) {
        tooltip.listeners.add(this);
        tooltip.addOnLayoutChangeListener(this);
        // The view starts out marked as inside its list, so the scroll listener counts it when it
        // first scrolls out of a RecyclerView.
        tooltip.inRecycler = true;
        setShownTime(tooltip, clock.wallTimeMillis());
        TooltipModel model = tooltip.model;
        model.getClass();
        String typeKey = Integer.toString(model.visualElement.value);
        TooltipSettingsBuilder modelSettings = settingsStore.getSettings(model.accountId, typeKey);
        // Writing the access time now makes canShow's one-day check refuse this type for a day,
        // once the type has a nonzero stored count.
        modelSettings.setLastAccessedTime(clock.wallTimeMillis());
        settingsStore.saveSettings(model.accountId, typeKey, modelSettings.build());
        if (model.priority == 2) {
            SparseIntArray counts = typeCounts;
            int type = model.visualElement.value;
            counts.put(type, counts.get(type) + 1);
        }
        visibleTooltips.add(tooltip);
        previousTooltips.add(model.id);
    }

    @Override
    public final boolean hasReachedLimit(TooltipModel model2) {
        TooltipSettings2 settings = settingsStore.getSettings(model2.accountId, Integer.toString(model2.visualElement.value)).build();
        // Example: with maxSeenCount 3, a stored count of 3 reaches the limit, and so does any
        // acknowledged type.
        return settings.acknowledged || settings.seenCount >= model2.maxSeenCount;
    }

    @Override
    public final boolean wasShown(String previousTooltipKey) {
        return previousTooltips.contains(previousTooltipKey);
    }

    @Override
    public final boolean canShow(TooltipModel model) {
        // A tooltip whose priority is not 2 needs an empty screen and more than 30 seconds since
        // the last counted tooltip. A priority-2 tooltip only needs no visible tooltip of its own
        // type.
        if (model.priority != 2) {
            boolean hasVisible = visibleTooltips.size() > 0;
            if (hasVisible) {
                return false;
            }
            // Example: if the last tooltip was counted at 100,000 ms and the clock reads 130,000,
            // the gap is 30,000 and the tooltip is still blocked. At 130,001 it passes.
            if (clock.wallTimeMillis() - timing.lastShownMillis <= MAX_IDLE_MS) {
                return false;
            }
        } else {
            if (typeCounts.get(model.visualElement.value) != 0 && typeCounts.get(model.visualElement.value) > 0) {
                return false;
            }
        }
        TooltipSettingsBuilder modelSettings2 = settingsStore.getSettings(model.accountId, Integer.toString(model.visualElement.value));
        TooltipSettingsStore settingStore = settingsStore;
        TooltipSettings2 build = modelSettings2.build();
        // Every tooltip then also needs an unacknowledged type, a count below maxSeenCount, and
        // more than one day since last access. A type whose stored count is 0 reads back an access
        // time of 0, so that last test passes.
        return !build.acknowledged && build.seenCount < model.maxSeenCount && settingStore.clock.wallTimeMillis() - build.lastAccessedTime > TooltipSettingsStore.ONE_DAY_MILLIS;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putStringArrayList("previous_tooltips", new ArrayList(previousTooltips));
    }

    @Override
    public final void attachScrollListener() {
        // If the host's view holds no RecyclerView, no scroll listener is added, and tooltips are
        // counted only on dismiss or detach.
        RecyclerView recyclerView = findRecyclerView(host.getView());
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (bundle != null) {
            previousTooltips = new HashSet(bundle.getStringArrayList("previous_tooltips"));
        }
    }

    @Override
    public final void onViewDetached(TooltipView2 tooltip) {
        untrack(tooltip);
        if (!featureFlags.isAccountPresent(tooltip.model.accountId)) {
            return;
        }
        markShown(tooltip);
    }

    @Override
    public final void onDismiss(TooltipView2 tooltip, boolean was_action) {
        untrack(tooltip);
        previousTooltips.remove(tooltip.model.id);
        // A dismissal by action acknowledges the type and counts it without the 3-second rule. Any
        // other dismissal counts the tooltip only after 3 seconds on screen.
        if (was_action) {
            TooltipModel model = tooltip.model;
            int accountId = model.accountId;
            String typeKey = Integer.toString(model.visualElement.value);
            TooltipSettingsBuilder modelSettings = settingsStore.getSettings(accountId, typeKey);
            modelSettings.setAcknowledged(true);
            settingsStore.saveSettings(accountId, typeKey, modelSettings.build());
            incrementSeenCount(tooltip);
            timing.lastShownMillis = clock.wallTimeMillis();
        } else if (isIntervalElapsed(takeShownTime(tooltip))) {
            incrementSeenCount(tooltip);
            timing.lastShownMillis = clock.wallTimeMillis();
        }
        // Removing the view from its parent can detach it from the window, but dismiss has already
        // set its dismissed flag, so onViewDetached is not called a second time.
        ViewParent parent = tooltip.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(tooltip);
        }
    }

    public final void markShown(TooltipView2 tooltip) {
        if (isIntervalElapsed(takeShownTime(tooltip))) {
            incrementSeenCount(tooltip);
            timing.lastShownMillis = clock.wallTimeMillis();
        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldL, int oldT, int oldR, int oldB) {
        // If this tooltip overlaps a visible tooltip with a higher priority value, it dismisses
        // itself. Otherwise it dismisses every visible tooltip it overlaps, whatever their
        // priority. Example: A at priority 1 and B at priority 2 overlap. A laying out dismisses
        // A, and B laying out also dismisses A. Between equal priorities, the one laying out wins.
        TooltipView2 tooltip = (TooltipView2) view;
        if (tooltip != null) {
            TooltipModel model = tooltip.model;
            if (model != null && tooltip.getVisibility() == View.VISIBLE) {
                Iterator iterator = visibleTooltips.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        TooltipView2 visibleTooltip = (TooltipView2) iterator.next();
                        if (visibleTooltip != tooltip
                                && visibleTooltip.getVisibility() == View.VISIBLE
                                && ViewGeometry.intersects(tooltip, visibleTooltip)
                                && tooltip.model.priority < visibleTooltip.model.priority) {
                            tooltip.dismiss(false);
                            // Returning right after dismiss is needed because onDismiss removes
                            // the view from visibleTooltips, which would break this iterator.
                            return;
                        }
                    } else {
                        // This loop iterates a copy for the same reason, since each dismiss
                        // removes an entry from visibleTooltips.
                        for (TooltipView2 visibleTooltip : new ArrayList<TooltipView2>(visibleTooltips)) {
                            if (visibleTooltip != tooltip
                                    && visibleTooltip.getVisibility() == View.VISIBLE
                                    && ViewGeometry.intersects(tooltip, visibleTooltip)) {
                                visibleTooltip.dismiss(false);
                            }
                        }
                        return;
                    }
                }
            }
        }
    }
}
