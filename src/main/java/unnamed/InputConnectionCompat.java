package unnamed;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/** Input connections that hand the content a keyboard commits (images, GIFs) to a listener. */
public final class InputConnectionCompat {
    private InputConnectionCompat() {
    }

    /**
     * Wraps connection so that committed content goes to listener first; what the listener does
     * not take goes on to the wrapped connection.
     */
    public static InputConnection createWrapper(InputConnection connection, EditorInfo editorInfo,
            final CommitContentListener listener) {
        return new InputConnectionWrapper(connection, false) {
            @Override
            public boolean commitContent(InputContentInfo content, int flags, Bundle opts) {
                if (listener.onCommitContent(new StringResolver(new ContentInfoApi25(content)), flags, opts)) {
                    return true;
                }
                return super.commitContent(content, flags, opts);
            }
        };
    }
}
