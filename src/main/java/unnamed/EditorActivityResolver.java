/*
 * Picks the editor activity class name once, at class load. It uses the "debug.editor.use.editor"
 * system property when that is non-empty, and otherwise the built-in PhotoEditorActivity name.
 */
package unnamed;

import com.google.android.apps.circles.compatibility.SystemProperties;

public final class EditorActivityResolver {
    static final String editorActivityName;
    private static final String debugOverride;

    static {
        debugOverride = SystemProperties.get("debug.editor.use.editor", "");
        editorActivityName = "".equals(debugOverride) ? "com.google.android.apps.photoeditor.fragments.PhotoEditorActivity" : debugOverride;
    }
}
