// Stand-in for the registration with the maker's push-message service (C2DM), which is not
// rebuilt: this machine has no push service, so no registration id is ever obtained. The
// registration is not attempted, ends at once with no id and reports no error, so that account
// setup goes on without push messages.
package com.google.android.apps.plus.realtimechat;

import android.content.Context;

public class BlockingC2DMClient {

    /** Takes how long a registration may wait for its answer, in milliseconds; none waits here. */
    public BlockingC2DMClient(long timeoutMs) {
    }

    /** Returns the registration id; always null here. */
    public String blockingGetC2dmToken(Context context) {
        return null;
    }

    public boolean hasError() {
        return false;
    }
}
