// Stand-in for androidx.work.Configuration (AndroidX WorkManager, not fetched): the work manager's
// settings; only the process that runs the work (null: the app's default process) is read.
package androidx.work;

public final class Configuration {
    private final String defaultProcessName;

    public Configuration(String defaultProcessName) {
        this.defaultProcessName = defaultProcessName;
    }

    public String getDefaultProcessName() {
        return defaultProcessName;
    }
}
