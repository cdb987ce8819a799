package unnamed;

/** The platform a people-intelligence client runs on, by its enum number. */
public final class PlatformInfo {
    public final int type;

    public PlatformInfo(int type) {
        this.type = type;
    }
}
