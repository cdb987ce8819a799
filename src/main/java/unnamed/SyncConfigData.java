package unnamed;

/** The configuration of a sync key, equal to another with the same configuration message. */
public final class SyncConfigData {
    public final SyncConfigProto proto;

    public SyncConfigData(SyncConfigProto proto) {
        this.proto = proto;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SyncConfigData && proto.equals(((SyncConfigData) other).proto);
    }

    @Override
    public int hashCode() {
        return proto.hashCode();
    }
}
