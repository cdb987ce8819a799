package unnamed;

/**
 * The served flags, each named "namespace flagName" (for example "com.google.android.apps.plus.system.user
 * PlusFeatures__enable_client_logging_plusone_android") and read through PhenotypeFlags; an unset flag is off.
 */
public final class ServedFlags implements FlagSource {
    public static final ServedFlags INSTANCE = new ServedFlags();

    private ServedFlags() {}

    @Override
    public final ServedFlags getFlags() {
        return this;
    }

    public final ServedFlag getFlag(String qualifiedName) {
        int space = qualifiedName.indexOf(' ');
        String namespace = space < 0 ? "" : qualifiedName.substring(0, space);
        String name = qualifiedName.substring(space + 1);
        return new ServedFlag(Boolean.parseBoolean(PhenotypeFlags.getInstance().get(name, namespace)));
    }
}
