package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

final class DeleteKeyConnection extends InputConnectionWrapper {

    public DeleteKeyConnection(InputConnection parent) {
        // false makes the wrapped target fixed.
        super(parent, false);
    }

    /*
     * A deletion of exactly one character before the cursor and none after it is
     * sent as a KEYCODE_DEL key event instead.
     */
    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Only the (1, 0) case becomes a KEYCODE_DEL down event, so key listeners see a single
        // backspace even at position 0. All other lengths pass through unchanged.
        if (beforeLength == 1) {
            if (afterLength == 0) {
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                return sendKeyEvent(event);
            }
            beforeLength = 1;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
