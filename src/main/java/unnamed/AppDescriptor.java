package unnamed;

/** An app that the people sheet can hand a chat to, named by its package. */
public final class AppDescriptor {
    public final String packageName;

    public AppDescriptor(String packageName) {
        this.packageName = packageName;
    }
}
