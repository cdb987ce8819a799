package unnamed;

import java.util.EnumSet;

/**
 * Where a logged event comes from: the app's package and version, the log source, the account it
 * is uploaded for and the id scopes that the logger may attach.
 */
public final class LogContextInfo {
    public final String packageName;
    public final int packageVersion;
    public final String logSource;
    public final String uploadAccount;
    public final int logSourceKind;
    public final EnumSet scopes;

    public LogContextInfo(String packageName, int packageVersion, String logSource, String uploadAccount,
            int logSourceKind, EnumSet scopes) {
        this.packageName = packageName;
        this.packageVersion = packageVersion;
        this.logSource = logSource;
        this.uploadAccount = uploadAccount;
        this.logSourceKind = logSourceKind;
        this.scopes = scopes;
    }

    @Override
    public String toString() {
        return "LogContextInfo[" + packageName + " v" + packageVersion + ", source " + logSource + "]";
    }
}
