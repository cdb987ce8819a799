package unnamed;

/**
 * The names of the enablement codes of a metric's configuration (1 default, 2 explicitly
 * disabled, 3 explicitly enabled; 0 unset), for the configurations' toString.
 */
public final class Enablement {
    private Enablement() {
    }

    public static String name(int code) {
        switch (code) {
            case 1:
                return "DEFAULT";
            case 2:
                return "EXPLICITLY_DISABLED";
            case 3:
                return "EXPLICITLY_ENABLED";
            default:
                return "null";
        }
    }

    public static String nameOf(int code) {
        return name(code);
    }
}
