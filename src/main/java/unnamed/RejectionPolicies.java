/*
 * Shares one DiscardPolicy, which silently drops any task a saturated ThreadPoolExecutor rejects.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectionPolicies {
    public static final RejectedExecutionHandler discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
}
