// Stand-in for android.support.v8.renderscript.RenderScript (support RenderScript, not
// fetched). There is no RenderScript runtime on the host: this context and the allocations,
// types and elements made with it keep their cells in Java memory, where the app's kernels
// read and write them.
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {
    private boolean destroyed;

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
        destroyed = true;
    }

    /** Throws if the context was destroyed. */
    void validate() {
        if (destroyed) {
            throw new RSInvalidStateException("Calling RS with no Context active.");
        }
    }
}
