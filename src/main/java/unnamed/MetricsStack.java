/*
 * Thread-local that gives each thread its own ArrayList, with initial capacity 8, on that thread's
 * first get.
 */
package unnamed;

import java.util.ArrayList;

final class MetricsStack extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return new ArrayList(8);
    }
}
