package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Builds the alert dialog of a dialog fragment whose buttons are logged as visual elements: a
 * click on the positive button sends {@link DialogPositiveClickEvent}, one on the negative button
 * {@link DialogNegativeClickEvent}, from the fragment, where its handlers (and the
 * {@link VisualElementsDialogMixin}) listen; the dialog closes after either. The neutral button
 * only closes it.
 */
public final class ConsentController {
  private final Fragment fragment;
  private CharSequence title;
  private CharSequence message;
  private CharSequence positiveText;
  private CharSequence negativeText;
  private CharSequence neutralText;
  private View view;
  private int layoutResId;
  private int themeResId;

  public ConsentController(Fragment fragment) {
    this.fragment = fragment;
  }

  public Context context() {
    return fragment.getContext();
  }

  public void setTitle(int titleId) {
    title = context().getText(titleId);
  }

  public void setTitle(CharSequence title) {
    this.title = title;
  }

  public void setMessage(int messageId) {
    message = context().getText(messageId);
  }

  public void setMessage(CharSequence message) {
    this.message = message;
  }

  public void setView(View view) {
    this.view = view;
  }

  /** The same as setLayoutResource, under the name of the platform builder's overload. */
  public void setView(int layoutResId) {
    setLayoutResource(layoutResId);
  }

  /** The dialog's body is this layout, inflated when the dialog is made. */
  public void setLayoutResource(int layoutResId) {
    this.layoutResId = layoutResId;
  }

  /** The dialog's theme. */
  public void setStyleResource(int themeResId) {
    this.themeResId = themeResId;
  }

  public void setPositiveButton(int textId) {
    positiveText = context().getText(textId);
  }

  public void setPositiveButton(CharSequence text) {
    positiveText = text;
  }

  public void setNegativeButton(int textId) {
    negativeText = context().getText(textId);
  }

  public void setNegativeButton(CharSequence text) {
    negativeText = text;
  }

  public void setNeutralButton(int textId) {
    neutralText = context().getText(textId);
  }

  public AlertDialog2 create() {
    Context context = context();
    AlertDialog2 dialog = new AlertDialog2(context, themeResId);
    if (title != null) {
      dialog.setTitle(title);
    }
    if (message != null) {
      dialog.setMessage(message);
    }
    View body = view;
    if (body == null && layoutResId != 0) {
      body = LayoutInflater.from(dialog.getContext()).inflate(layoutResId, null, false);
    }
    if (body != null) {
      dialog.setView(body);
    }
    if (positiveText != null) {
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText,
          (d, which) -> Events.send(new DialogPositiveClickEvent(), fragment));
    }
    if (negativeText != null) {
      dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText,
          (d, which) -> Events.send(new DialogNegativeClickEvent(), fragment));
    }
    if (neutralText != null) {
      dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, (d, which) -> {});
    }
    return dialog;
  }
}
