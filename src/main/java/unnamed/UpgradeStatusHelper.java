/*
 * Holds the context, task executor and registration manager passed in, and turns dotted version
 * strings into VersionProto messages. parseVersion splits on dots, converts each piece with
 * ProtoMapper.intParser, and copies up to the first four numbers into major, minor, micro and
 * patch, setting one presence bit per field.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class UpgradeStatusHelper {
    public final TaskExecutor executor;
    public final GunsRegistrationManager registrationManager;
    public final Context context;
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/appupgradestatus/AppUpgradeStatusService");

    public UpgradeStatusHelper(final Context context, final TaskExecutor executor,
                               final GunsRegistrationManager registrationManager) {
        this.context = context;
        this.executor = executor;
        this.registrationManager = registrationManager;
    }

    /**
     * For 4.12.3 the result has major 4, minor 12, micro 3 and bitfield 0x7, with patch left
     * unset; pieces after the fourth are ignored.
     */
    public static VersionProto parseVersion(final String version) {
        // Dot-separated components fill up to four fields in order.
        final List transform = CollectionUtils
                .transform(Splitter.on('.').splitToList(version), ProtoMapper.intParser);
        final MessageBuilder builder = VersionProto.DEFAULT_INSTANCE.createBuilder();
        // Each field is guarded by its own size check, so a list with fewer pieces leaves the
        // later fields and their bits untouched.
        if (!transform.isEmpty()) {
            final int intValue = (int) transform.get(0);
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            final VersionProto versionProto = (VersionProto) builder.instance;
            versionProto.bitfield |= 0x1;
            versionProto.major = intValue;
        }
        if (transform.size() > 1) {
            final int intValue2 = (int) transform.get(1);
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            final VersionProto versionProto2 = (VersionProto) builder.instance;
            versionProto2.bitfield |= 0x2;
            versionProto2.minor = intValue2;
        }
        if (transform.size() > 2) {
            final int intValue3 = (int) transform.get(2);
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            final VersionProto versionProto3 = (VersionProto) builder.instance;
            versionProto3.bitfield |= 0x4;
            versionProto3.micro = intValue3;
        }
        if (transform.size() > 3) {
            final int intValue4 = (int) transform.get(3);
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            final VersionProto versionProto4 = (VersionProto) builder.instance;
            versionProto4.bitfield |= 0x8;
            versionProto4.patch = intValue4;
        }
        // If the converted list is empty, the built message has no field or bit set.
        return (VersionProto) builder.build();
    }
}
