/*
 * Holds a shared ConstantProvider built with code 20.
 */
package unnamed;

public final class ShareboxAnalyticsCodesB {
    public static final ConstantProvider SHARE_ANALYTICS_CODE = new ConstantProvider(20);
}
