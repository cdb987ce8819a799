/*
 * Builds an alert dialog's view tree in code at onCreate from the fields of an
 * AlertDialogController that the setters fill. Setters called before onCreate only store values in
 * mAlert; setMessage also updates the live message view once one exists. makeContent stacks, top
 * to bottom, a custom title view or a built title row, a scrolling message, a list, a custom body
 * and a button row, skipping any part whose fields are empty, and stores each view it creates back
 * in mAlert so getButton and later setters can reach it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A dialog with a title, a message, a list or a view of its own, and up to three buttons, as an
 * AlertDialogBuilder (or setTitle, setMessage, setView and setButton) sets them in mAlert. Its
 * views are made on the framework's widgets when the dialog is first shown; the framework's ids
 * name them (android.R.id.title, message, custom, button1 to button3).
 */
public class AlertDialog2 extends Dialog {
  public final AlertDialogController mAlert;

  public AlertDialog2(Context context, int themeResId) {
    // The theme is resolved before super is called because the Dialog constructor takes it.
    super(context, resolveDialogTheme(context, themeResId));
    // Made after the superclass constructor, so the dialog's themed context and its window already
    // exist.
    mAlert = new AlertDialogController(getContext(), this, getWindow());
  }

  /** themeResId when it is a resource; 0 or an attribute gives the app's theme for these dialogs. */
  public static int resolveDialogTheme(Context context, int themeResId) {
    // An id whose top byte is zero, such as 0, fails the test and yields
    // R.style.AlertDialog2Theme; 0x7F0B0001 has top byte 0x7F and is returned as given.
    return ((themeResId >>> 24) & 0xff) >= 1 ? themeResId : R.style.AlertDialog2Theme;
  }

  /** The button of which (DialogInterface.BUTTON_POSITIVE and so on), or null before onCreate. */
  public Button getButton(int which) {
    switch (which) {
      case BUTTON_POSITIVE:
        return mAlert.positiveButton;
      case BUTTON_NEGATIVE:
        return mAlert.negativeButton;
      case BUTTON_NEUTRAL:
        return mAlert.neutralButton;
      // Any other value gives null, as does a button whose text was null, since addButton made
      // none.
      default:
        return null;
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    super.setTitle(title);
    // Kept in mAlert as well as on the Dialog, since makeContent builds its own title view from
    // the controller's fields.
    mAlert.setTitle(title);
  }

  public void setMessage(CharSequence message) {
    mAlert.message = message;
    // Before onCreate there is no message view; makeContent picks the text up when it builds one.
    if (mAlert.messageView != null) {
      mAlert.messageView.setText(message);
    }
  }

  /** The dialog's body: this view, below the message. */
  public void setView(View view) {
    mAlert.customView = view;
    // Zeroing checkedItem means no layout is inflated in place of the view, even when view is
    // null.
    mAlert.checkedItem = 0;
  }

  /** Sets the text and listener of a button (DialogInterface.BUTTON_POSITIVE and so on). */
  public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
    mAlert.setButton(which, text, listener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(makeContent());
  }

  private View makeContent() {
    Context context = getContext();
    AlertDialogController alert = mAlert;
    // 16 dp in pixels, truncated: at a density of 2.0 that is 32 px, at 1.5 it is 24.
    int pad = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);

    if (alert.contentView != null) {
      root.addView(alert.contentView);
    } else if (alert.title != null || alert.icon != null || alert.checkedItemIndex != 0) {
      LinearLayout titleRow = new LinearLayout(context);
      titleRow.setPadding(pad, pad, pad, 0);
      // An icon drawable wins; checkedItemIndex is used as an image resource only when no drawable
      // is set.
      if (alert.icon != null || alert.checkedItemIndex != 0) {
        alert.iconView = new ImageView(context);
        if (alert.icon != null) {
          alert.iconView.setImageDrawable(alert.icon);
        } else {
          alert.iconView.setImageResource(alert.checkedItemIndex);
        }
        titleRow.addView(alert.iconView);
      }
      alert.titleView = new TextView(context);
      alert.titleView.setId(android.R.id.title);
      alert.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
      alert.titleView.setText(alert.title);
      titleRow.addView(alert.titleView);
      root.addView(titleRow);
    }

    if (alert.message != null) {
      ScrollView scroll = new ScrollView(context);
      alert.messageView = new TextView(context);
      alert.messageView.setId(android.R.id.message);
      alert.messageView.setPadding(pad, pad, pad, pad);
      alert.messageView.setText(alert.message);
      scroll.addView(alert.messageView);
      // Weight 1 with zero height gives the message the space left over, and the ScrollView
      // scrolls it when it does not fit.
      root.addView(scroll, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    ListView list = alert.listView;
    if (list != null) {
      list.setAdapter(alert.adapter);
      if (alert.selectedPosition > -1) {
        list.setItemChecked(alert.selectedPosition, true);
        list.setSelection(alert.selectedPosition);
      }
      root.addView(list, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    View custom = alert.customView;
    // A view from setView takes precedence; checkedItem is inflated as a layout only without one,
    // using root for layout params but not attaching to it.
    if (custom == null && alert.checkedItem != 0) {
      custom = LayoutInflater.from(context).inflate(alert.checkedItem, root, false);
    }
    if (custom != null) {
      FrameLayout frame = new FrameLayout(context);
      frame.setId(android.R.id.custom);
      frame.addView(custom);
      root.addView(frame);
    }

    LinearLayout buttons = new LinearLayout(context);
    buttons.setGravity(android.view.Gravity.END);
    // Added neutral, negative, positive so that, with the row aligned to END, the positive button
    // sits at the far end; each field ends up null when its text is null.
    alert.neutralButton = addButton(buttons, android.R.id.button3, alert.neutralButtonText);
    alert.negativeButton = addButton(buttons, android.R.id.button2, alert.negativeButtonText);
    alert.positiveButton = addButton(buttons, android.R.id.button1, alert.positiveButtonText);
    if (buttons.getChildCount() > 0) {
      root.addView(buttons, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      if (buttons.getChildCount() == 1 && alert.centerButtons) {
        AlertDialogController.centerButton((Button) buttons.getChildAt(0));
      }
    }
    return root;
  }

  private Button addButton(LinearLayout row, int id, CharSequence text) {
    // A null text means no button: nothing is added to the row and null is stored in mAlert.
    if (text == null) {
      return null;
    }
    Button button = new Button(getContext());
    button.setId(id);
    button.setText(text);
    button.setOnClickListener(mAlert.buttonClickListener);
    row.addView(button, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return button;
  }
}
