package unnamed;

public final class BackupManagerHolder {
    private static Initializer instance;

    static {
        // Loads the listener interface together with this holder.
        ItemListener.class.getName();
    }

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new Initializer();
            return;
        }
    }
}
