/*
 * Holds a Context and account, user and client ids for uploads. The constructor always sets policy
 * to DefaultPolicy.INSTANCE, and the ids stay null until assigned.
 */
package unnamed;

import android.content.Context;

public final class UploadConfig {
    private static final ConfigPolicy defaultPolicy;
    public final Context context;
    public String userId;
    public final ConfigPolicy policy;
    public String accountName;
    public String clientId;

    public UploadConfig(final Context context) {
        this.policy = UploadConfig.defaultPolicy;
        this.context = context;
    }

    static {
        defaultPolicy = DefaultPolicy.INSTANCE;
    }
}
