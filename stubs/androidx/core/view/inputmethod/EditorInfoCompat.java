// Stand-in for androidx.core.view.inputmethod.EditorInfoCompat (AndroidX, not fetched): hands on
// to the framework EditorInfo's own fields.
package androidx.core.view.inputmethod;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {
    private EditorInfoCompat() {
    }

    /** Tells the input method which MIME types of content the editor accepts. */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
