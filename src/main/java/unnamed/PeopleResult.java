package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Collections;

/**
 * What the people service answers a load of the device's owners with: its status
 * and the owners, none when the load failed.
 */
public final class PeopleResult implements Result {
    public final Status status;
    private final OwnerBuffer owners;

    public PeopleResult(Status status) {
        this(status, new OwnerBuffer(Collections.emptyList()));
    }

    public PeopleResult(Status status, OwnerBuffer owners) {
        this.status = status;
        this.owners = owners;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public OwnerBuffer getOwners() {
        return owners;
    }
}
