/*
 * Exposes the RenderScript context and Android resources for pipeline code.
 */
package com.google.android.apps.plus.editor.pipeline;

import android.content.res.Resources;
import android.support.v8.renderscript.RenderScript;

public interface PipelineInterface {
    RenderScript getRSContext();
    Resources getResources();
}
