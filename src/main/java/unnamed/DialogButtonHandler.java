package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.lang.ref.WeakReference;

/**
 * Runs the messages of an alert dialog's buttons on the main thread: a button's message (what is
 * the button, -1 to -3; obj its listener) calls the listener, and message 1 (obj the dialog)
 * dismisses the dialog.
 */
final class DialogButtonHandler extends Handler {
  private static final int MSG_DISMISS_DIALOG = 1;
  private final WeakReference<DialogInterface> dialog;

  DialogButtonHandler(DialogInterface dialog) {
    super(Looper.getMainLooper());
    this.dialog = new WeakReference<>(dialog);
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case DialogInterface.BUTTON_NEUTRAL:
      case DialogInterface.BUTTON_NEGATIVE:
      case DialogInterface.BUTTON_POSITIVE:
        ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
        break;
      case MSG_DISMISS_DIALOG:
        ((DialogInterface) msg.obj).dismiss();
        break;
      default:
        break;
    }
  }
}
