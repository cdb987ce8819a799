package unnamed;

/**
 * One step of a database schema upgrade, from startVersion to endVersion (StringResolver's
 * migration container groups them by the two versions).
 */
public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
