/*
 * Wraps a sync key proto and resolves its config and optional extras once, at construction, so
 * that equality and hashing compare those resolved values.
 */
package unnamed;

import java.util.Arrays;

public final class SyncKey
{
    public final SyncKeyProto proto;
    public final SyncConfigData config;
    public final ProfileData extras;
    
    public SyncKey(final SyncKeyProto proto) {
        this.proto = proto;
        final SyncConfigProto configProto = proto.config;
        // A missing config is replaced by the proto's default instance, so an absent config is
        // compared as the default one.
        final SyncConfigProto resolvedConfig = (configProto == null) ? SyncConfigProto.DEFAULT_INSTANCE : configProto;
        this.config = new SyncConfigData(resolvedConfig);
        ProfileData extras;
        // Bit 0x2 of the bitmask marks extras as present; when the bit is clear, extras stays null
        // whatever the proto field holds.
        if ((proto.bitField & 0x2) != 0x0) {
            extras = ProfileData.of(proto.extras);
        }
        else {
            extras = null;
        }
        this.extras = extras;
    }
    
    public static SyncKey fromProto(final SyncKeyProto syncKeyProto) {
        return new SyncKey(syncKeyProto);
    }
    
    /**
     * Only config and extras are compared and the raw proto is ignored, which matches hashCode.
     */
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof SyncKey)) {
            return false;
        }
        final SyncKey syncKey = (SyncKey)o;
        if (!this.config.equals(syncKey.config)) {
            return false;
        }
        return (this.extras == null) ? (syncKey.extras == null) : this.extras.equals(syncKey.extras);
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.config, this.extras });
    }
    
    public final boolean hasExtras() {
        return this.extras != null;
    }
}
