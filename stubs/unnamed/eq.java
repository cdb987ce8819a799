// Stand-in for the minified AlertDialog.Builder of the AndroidX appcompat library (not fetched),
// under the name its callers use: p sets the title, d whether the dialog can be cancelled, m and
// k the positive and negative buttons, r the view, and b makes the dialog (an er).
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class eq {
  private final Context context;
  private CharSequence title;
  private boolean cancelable = true;
  private CharSequence positiveText;
  private DialogInterface.OnClickListener positiveListener;
  private CharSequence negativeText;
  private DialogInterface.OnClickListener negativeListener;
  private View view;

  public eq(Context context) {
    this.context = context;
  }

  public eq p(CharSequence title) {
    this.title = title;
    return this;
  }

  public eq d(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  public eq m(CharSequence text, DialogInterface.OnClickListener listener) {
    this.positiveText = text;
    this.positiveListener = listener;
    return this;
  }

  public eq k(CharSequence text, DialogInterface.OnClickListener listener) {
    this.negativeText = text;
    this.negativeListener = listener;
    return this;
  }

  public eq r(View view) {
    this.view = view;
    return this;
  }

  public er b() {
    er dialog = new er(context);
    dialog.setTitle(title);
    dialog.setCancelable(cancelable);
    if (positiveText != null) {
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
    }
    if (negativeText != null) {
      dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
    }
    if (view != null) {
      dialog.setView(view);
    }
    return dialog;
  }
}
