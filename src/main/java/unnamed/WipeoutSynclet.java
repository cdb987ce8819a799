package unnamed;

/** The sync step that waits on the storage wipeout tasks; a failed task is logged under its name. */
public final class WipeoutSynclet {
    public static final Logger2 logger = Logger2.forName("WipeoutSynclet");
}
