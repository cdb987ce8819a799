/*
 * Holds a shared ConstantProvider built with code 19.
 */
package unnamed;

public final class ShareboxAnalyticsCodesA {
    public static final ConstantProvider SHARE_ANALYTICS_CODE = new ConstantProvider(19);
}
