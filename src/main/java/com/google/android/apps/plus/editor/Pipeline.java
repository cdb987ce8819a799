package com.google.android.apps.plus.editor;

import android.content.Context;
import android.support.v8.renderscript.RenderScript;

/**
 * The photo editor's rendering pipeline: the RenderScript context that the editor screen creates
 * when it opens and destroys when it closes, shared by every buffer and filter of the pipeline.
 */
public final class Pipeline {
    private static RenderScript sRenderScriptContext;

    /** Creates the shared context, replacing one that is left over. */
    public static synchronized void createRenderscriptContext(Context context) {
        if (sRenderScriptContext != null) {
            sRenderScriptContext.destroy();
        }
        sRenderScriptContext = RenderScript.create(context);
    }

    /** The shared context; null before createRenderscriptContext and after destroy. */
    public static synchronized RenderScript getRenderScriptContext() {
        return sRenderScriptContext;
    }

    public static synchronized void destroyRenderScriptContext() {
        if (sRenderScriptContext != null) {
            sRenderScriptContext.destroy();
            sRenderScriptContext = null;
        }
    }
}
