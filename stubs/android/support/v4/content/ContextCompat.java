// Stand-in for the support library's android.support.v4.content.ContextCompat (outside code, not
// fetched): permission checks and colours, handed on to the framework.
package android.support.v4.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Process;

public final class ContextCompat {
    private ContextCompat() {
    }

    /** PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The colour of the resource, in the context's theme. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /** The colour state list of the resource, in the context's theme. */
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
