package unnamed;

import android.content.Context;

/** A flag of the app that is on or off, known by its name, with the value that it has when nothing sets it; CrashReportFilterModule binds them. */
public final class BooleanFlag {
    public BooleanFlag(Context context, String name, boolean defaultValue) {
    }
}
