/*
 * Records two performance intervals that end at the current wall time: one starting at
 * interactiveStartTime and one starting at streamFetchTime. Both carry a ColdLaunchDetails
 * extension that gives the launch type and the environment. Afterwards the
 * InteractionsDocumentBuilder is unregistered, which sets its frozen flag, so later calls return
 * at the first check.
 */
package unnamed;

import android.app.ActivityManager;

public final class ColdLaunchReporter
{
    /**
     * Logs the cold launch intervals once, then unregisters the lifecycle tracking.
     */
    public final void reportColdLaunch()
    {
        if(callback.frozen)
            return;
        long l = clock.wallTimeMillis();
        MessageBuilder2 messagebuilder2 = (MessageBuilder2)MetricExtras.DEFAULT_INSTANCE.t();
        Descriptor extension = ColdLaunchDetails.metricExtras;
        MessageBuilder detailsBuilder = ColdLaunchDetails.DEFAULT_INSTANCE.t();
        if(!detailsBuilder.b.I())
            detailsBuilder.u();
        ColdLaunchDetails details = (ColdLaunchDetails)detailsBuilder.b;
        // Bit 1 of bitField0_ goes with launchType_ and bit 2 with environment_, each set right
        // after its field.
        details.launchType_ = 2;
        details.bitField0_ |= 1;
        boolean flag = AutomatedRunCheck.isAutomatedRun();
        // 4 for automated or monkey runs, 1 otherwise
        int i = 5;
        if(!flag && !ActivityManager.isUserAMonkey())
            i = 2;
        if(!detailsBuilder.b.I())
            detailsBuilder.u();
        ColdLaunchDetails details1 = (ColdLaunchDetails)detailsBuilder.b;
        i--;
        details1.environment_ = i;
        details1.bitField0_ = 2 | details1.bitField0_;
        messagebuilder2.setExtension(extension, (ColdLaunchDetails)detailsBuilder.q());
        MetricExtras extras = (MetricExtras)messagebuilder2.q();
        // Both intervals share the same end time l and the same extras message.
        PerformanceMetrics.getInstance().recordInterval(EventName.of("ColdLaunchInteractive"), interactiveStartTime, l, extras);
        PerformanceMetrics.getInstance().recordInterval(EventName.of("ColdLaunchStreamFetch"), streamFetchTime, l, extras);
        // unregister() runs last. If recording throws first, frozen stays unset and a later call
        // tries again.
        callback.unregister();
        return;
    }

    /**
     * Public and not set by the constructor, so it stays 0 unless a caller assigns it before
     * reportColdLaunch().
     */
    public long streamFetchTime;
    public final Clock clock;
    private final long interactiveStartTime;
    private final InteractionsDocumentBuilder callback;

    public ColdLaunchReporter(Clock clock1, long interactiveStartTime, InteractionsDocumentBuilder callback)
    {
        clock = clock1;
        this.interactiveStartTime = interactiveStartTime;
        this.callback = callback;
    }
}
