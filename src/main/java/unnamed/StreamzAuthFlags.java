package unnamed;

/**
 * Holds two named Flag2 constants, created after reading Flag2.EMPTY, which starts Flag2's
 * initialization if needed.
 */
final class StreamzAuthFlags {
    public static final Flag2 authAccount;
    public static final Flag2 authAttenuation;

    static {
        Flag2 initial = Flag2.EMPTY;
        authAccount = new Flag2("STREAMZ_ANDROID_AUTH_ACCOUNT");
        authAttenuation = new Flag2("STREAMZ_ANDROID_AUTH_ATTENUATION");
    }
}
