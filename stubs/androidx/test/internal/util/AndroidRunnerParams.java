// Stand-in for androidx.test's AndroidRunnerParams (androidx.test:runner internals, not fetched;
// not in served monitor 1.8.0): what the runner builders hand to the runners they make. The
// instrumentation and its arguments are taken but not kept: they go to Android's JUnit 3 test
// bases, which no served package holds, so no runner here reads them.
package androidx.test.internal.util;

import android.app.Instrumentation;
import android.os.Bundle;

public final class AndroidRunnerParams {
    /** Timeout of each test in milliseconds; 0 for none. */
    public final long perTestTimeout;
    public final boolean ignoreSuiteMethods;

    public AndroidRunnerParams(Instrumentation instrumentation, Bundle arguments, long perTestTimeout,
            boolean ignoreSuiteMethods) {
        this.perTestTimeout = perTestTimeout;
        this.ignoreSuiteMethods = ignoreSuiteMethods;
    }
}
