/*
 * Decides when a tooltip may appear and keeps its per-account record through TooltipStore.
 * shouldShow allows one tooltip at a time, waits over 30 seconds after the last close and skips
 * acknowledged tooltips or those shown request.flags times. It also approves each tooltip at most
 * once a day and counts the approval as an open tooltip. show registers the manager on the view
 * and tracks visible time with a lifecycle listener or a show timestamp. On dismissal or detach, a
 * hide counts an impression only after enough visible time, while an acknowledgement always counts
 * one and marks the record.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class TooltipManager implements TooltipListener2, TooltipListener {
    private static final long ONE_DAY_MS = TimeUnit.DAYS.toMillis(1);
    private static final long SHOW_DELAY_MS = TimeUnit.SECONDS.toMillis(3);
    private static final long COOLDOWN_MS = TimeUnit.SECONDS.toMillis(30);
    private final AccountStore settings;
    private final TooltipStore store;
    public final Clock clock;
    /**
     * Number of tooltips approved by shouldShow and not yet closed; shouldShow refuses while it is
     * above zero.
     */
    private int shownCount;
    /**
     * Wall time of the last close that started a cooldown, or 0 for none, which lets the cooldown
     * check pass at once.
     */
    private long lastShownTime;

    public TooltipManager(Context context) {
        this.settings = ComponentRegistry.get(context, AccountStore.class);
        this.store = new TooltipStore(context);
        this.lastShownTime = 0;
        this.clock = ComponentRegistry.get(context, Clock.class);
    }

    /**
     * True once at least 3 seconds of wall time have passed since showTime; for example, a tooltip
     * shown at 10000 ms returns true from 13000 ms.
     */
    public static boolean hasElapsed(Clock clock, long showTime) {
        return clock.wallTimeMillis() - showTime >= SHOW_DELAY_MS;
    }

    /**
     * Removes the lifecycle listener stored on the view from both the view's tag and the lifecycle
     * listeners, and returns it, or null when none was set.
     */
    public static final TooltipVisibilityListener detachTag(TooltipView2 tooltip) {
        TooltipVisibilityListener v = (TooltipVisibilityListener) tooltip.getTag(R.id.GH_Tooltip_Tag);
        tooltip.setTag(R.id.GH_Tooltip_Tag, null);
        if (v != null) {
            ApplicationSettings vc = ComponentRegistry.getOptional(tooltip.getContext(), ApplicationSettings.class);
            vc.lifecycle.listeners.remove(v);
        }
        return v;
    }

    @Override
    public final void onTooltipHidden(TooltipView2 view) {
        ActionRequest request = view.request;
        int accountId = request.type;
        // A hide for an account that is not present is ignored entirely, including the shownCount
        // update.
        if (this.settings.isAccountPresent(accountId)) {
            boolean shouldStartCooldown = true;
            TooltipVisibilityListener tooltipVisibilityListener = detachTag(view);
            if (tooltipVisibilityListener != null) {
                // With a lifecycle listener, both the impression and the cooldown depend on
                // whether the listener reports enough visible time.
                shouldStartCooldown = tooltipVisibilityListener.hasTimeElapsed();
                if (tooltipVisibilityListener.hasTimeElapsed()) {
                    TooltipManager tooltipManager = tooltipVisibilityListener.owner;
                    TooltipView2 view2 = tooltipVisibilityListener.tooltip;
                    tooltipManager.recordImpression(view2);
                }
            } else {
                long j;
                Long l = (Long) view.getTag(R.id.GH_Tooltip_TextPaint_metrics);
                view.setTag(R.id.GH_Tooltip_TextPaint_metrics, null);
                if (l != null) {
                    j = l.longValue();
                } else {
                    j = 0;
                }
                // Without a listener, a stored show time decides the outcome. Under 3 seconds
                // visible gives no impression and no cooldown; no stored time gives no impression
                // but a cooldown. For example, a tooltip shown at 10000 and hidden at 11000
                // records nothing and resets lastShownTime to 0.
                if (j == 0 || !hasElapsed(this.clock, j)) {
                    if (j != 0) {
                        shouldStartCooldown = false;
                    }
                } else {
                    recordImpression(view);
                }
            }
            // Keeps shownCount from going negative when several callbacks close the same tooltip.
            if (this.shownCount > 0) {
                this.shownCount--;
                // A cleared cooldown of 0 lets the next tooltip appear at once.
                this.lastShownTime = shouldStartCooldown ? this.clock.wallTimeMillis() : 0;
            }
        }
    }

    @Override
    public final void onTooltipAcknowledged(TooltipView2 view) {
        // An acknowledgement counts an impression whatever the visible time, then saves
        // acknowledged so shouldShow refuses this tooltip from now on; the cooldown always starts.
        detachTag(view);
        recordImpression(view);
        ActionRequest request = view.request;
        IconType tooltipHandler = request.handler;
        String id = Integer.toString(tooltipHandler.id);
        int accountId = request.type;
        TooltipRecord record = this.store.readRecord(accountId, id);
        record.acknowledged = true;
        this.store.saveRecord(accountId, id, record);
        if (this.shownCount > 0) {
            this.shownCount--;
            this.lastShownTime = this.clock.wallTimeMillis();
        }
    }

    /** The view reports a dismissal by click as acknowledged, any other as hidden. */
    @Override
    public final void onDismiss(TooltipView2 tooltip, boolean acknowledged) {
        if (acknowledged) {
            onTooltipAcknowledged(tooltip);
        } else {
            onTooltipHidden(tooltip);
        }
    }

    @Override
    public final void onViewDetached(TooltipView2 tooltip) {
        onTooltipHidden(tooltip);
    }

    public final void show(TooltipView2 tooltip) {
        // Throws NullPointerException early for a null tooltip.
        tooltip.getClass();
        tooltip.listeners.add(this);
        // A view that already carries a lifecycle listener keeps it, so the tracking below is set
        // up once per view.
        if (tooltip.getTag(R.id.GH_Tooltip_Tag) != null) {
            return;
        }
        ApplicationSettings lifecycle = ComponentRegistry.getOptional(tooltip.getContext(), ApplicationSettings.class);
        // With lifecycle tracking available, the listener later judges the visible time. Otherwise
        // the timestamp is set only when none is stored, so a view that is shown again keeps its
        // first time.
        if (lifecycle != null) {
            TooltipVisibilityListener listener = new TooltipVisibilityListener(this, tooltip);
            lifecycle.lifecycle.add(listener);
            tooltip.setTag(R.id.GH_Tooltip_Tag, listener);
        } else if (tooltip.getTag(R.id.GH_Tooltip_TextPaint_metrics) == null) {
            // Without lifecycle tracking, remember when the tooltip was shown.
            long time = this.clock.wallTimeMillis();
            tooltip.setTag(R.id.GH_Tooltip_TextPaint_metrics, Long.valueOf(time));
        }
    }

    /**
     * Raises the stored count and access time only for a present account, then hides and detaches
     * the view in every case.
     */
    public final void recordImpression(TooltipView2 view) {
        ActionRequest request = view.request;
        int accountId = request.type;
        AccountStore accountStore = this.settings;
        if (accountStore.isAccountPresent(accountId)) {
            IconType tooltipHandler = request.handler;
            String id = Integer.toString(tooltipHandler.id);
            TooltipRecord record = this.store.readRecord(accountId, id);
            int i = record.count + 1;
            record.count = i;
            record.touchAccessTime();
            this.store.saveRecord(accountId, id, record);
        }
        TooltipViewHelper.hide(view);
        TooltipViewHelper.detach(view);
    }

    public final boolean shouldShow(ActionRequest request) {
        if (this.shownCount > 0) {
            return false;
        }
        // Refuses within 30 seconds of lastShownTime, inclusive; for example, after a close at
        // 100000 it refuses up to 130000 and allows at 130001.
        if (this.clock.wallTimeMillis() - this.lastShownTime <= COOLDOWN_MS) {
            return false;
        }
        IconType tooltipHandler = request.handler;
        String id = Integer.toString(tooltipHandler.id);
        int accountId = request.type;
        TooltipRecord record = this.store.readRecord(accountId, id);
        if (record.acknowledged) {
            return false;
        }
        int i = record.count;
        int i2 = request.flags;
        // request.flags acts as the impression cap; a count of 3 with flags 3 is refused.
        if (i >= i2) {
            return false;
        }
        long currentTimeMillis = this.clock.wallTimeMillis();
        long j = record.lastAccessTime;
        // The access time is saved on approval, so a second shouldShow within 24 hours is refused;
        // approval also raises shownCount until the tooltip closes.
        if (currentTimeMillis - j > ONE_DAY_MS) {
            record.touchAccessTime();
            this.store.saveRecord(accountId, id, record);
            this.shownCount++;
            return true;
        }
        return false;
    }
}
