package unnamed;

public final class CardConstants {
    /**
     * One shared instance, built with the argument 13.
     */
    public static final AdapterFactory sharedCache = new AdapterFactory(13);
}
