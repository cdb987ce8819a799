package unnamed;

import java.util.Set;
import java.util.UUID;

/** A request to run a piece of work once (OneTimeWorkRequestBuilder): its id, spec and tags. */
public final class WorkRequest2 {
    public final UUID id;
    public final WorkSpecData workSpec;
    public final Set tags;

    WorkRequest2(UUID id, WorkSpecData workSpec, Set tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
