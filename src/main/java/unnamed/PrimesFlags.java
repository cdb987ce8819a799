package unnamed;

/**
 * Creates six Flag2 constants with fixed names, after first reading Flag2.EMPTY. Flag2 sets its
 * EMPTY to gplusPrimes, so that flag doubles as the empty flag.
 */
final class PrimesFlags {
    public static final Flag2 calendarPrimes;
    public static final Flag2 clientLoggingProd;
    public static final Flag2 docsPrimes;
    public static final Flag2 freighterPrimes;
    public static final Flag2 gmailPrimes;
    public static final Flag2 gplusPrimes;

    static {
        // Reading Flag2.EMPTY starts Flag2's class initialization if it has not begun, before any
        // field below is assigned.
        Flag2 initial = Flag2.EMPTY;
        gplusPrimes = new Flag2("GPLUS_ANDROID_PRIMES");
        gmailPrimes = new Flag2("GMAIL_ANDROID_PRIMES");
        calendarPrimes = new Flag2("CALENDAR_ANDROID_PRIMES");
        docsPrimes = new Flag2("DOCS_ANDROID_PRIMES");
        freighterPrimes = new Flag2("FREIGHTER_ANDROID_PRIMES");
        clientLoggingProd = new Flag2("CLIENT_LOGGING_PROD");
    }
}
