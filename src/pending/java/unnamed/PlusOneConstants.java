package unnamed;

public final class PlusOneConstants {
    public static final AdapterFactory DEFAULT_OPTIONS = new AdapterFactory(2);
}
