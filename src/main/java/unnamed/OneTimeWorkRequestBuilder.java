package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Builds a request to run a worker once (TikTokWorkManager): workSpec and tags are filled in, then
 * build() gives the request a new id. (WorkRequestBuilder builds periodic work.)
 */
public final class OneTimeWorkRequestBuilder {
    public final Object workSpec;
    public final Object tags = new LinkedHashSet();

    public OneTimeWorkRequestBuilder(Class workerClass) {
        this.workSpec = new WorkSpecData(workerClass.getName());
    }

    public Object build() {
        return new WorkRequest2(UUID.randomUUID(), (WorkSpecData) workSpec,
                Collections.unmodifiableSet(new LinkedHashSet((LinkedHashSet) tags)));
    }
}
