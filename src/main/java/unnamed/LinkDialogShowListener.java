/*
 * Prepares the link dialog when it is shown: it finds the text and URL fields and their reset
 * icons, fills the fields with the initial values when these are non-empty, gives each icon a
 * reset action bound to its own field, and installs a LinkDialogClickListener on the positive
 * button. The variant chosen through the constructor decides whether the compose box is treated as
 * a RichComposeBox (0) or a RichTextEditor (any other value). The click listener is built with the
 * matching variant and casts the compose box the same way, so the two must agree.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;

import com.google.android.libraries.social.sharekit.comments.RichComposeBox;

/**
 * Implementation of {@link DialogInterface.OnShowListener} that fills in the link dialog's fields and
 * hooks up its buttons when the dialog is shown.
 */
public final class LinkDialogShowListener implements DialogInterface.OnShowListener {

  // selects which compose box type this listener serves
  private final int variant;
  /**
   * Held as the shared supertype and cast back in onShow according to variant.
   */
  public final MultiAutoCompleteTextView composeBox;
  /**
   * A null or empty initial value leaves the matching field as the layout set it.
   */
  public final String initialText;
  public final String initialUrl;
  public final AlertDialog2 dialog;
  public final Context context;

  public LinkDialogShowListener(
      RichComposeBox composeBox,
      String initialText,
      String initialUrl,
      AlertDialog2 dialog,
      Context context,
      int variant) {
    this.variant = variant;
    this.composeBox = composeBox;
    this.initialText = initialText;
    this.initialUrl = initialUrl;
    this.dialog = dialog;
    this.context = context;
  }

  /**
   * Takes context before dialog, the reverse of the other constructor.
   */
  public LinkDialogShowListener(
      RichTextEditor composeBox,
      String initialText,
      String initialUrl,
      Context context,
      AlertDialog2 dialog,
      int variant) {
    this.variant = variant;
    this.composeBox = composeBox;
    this.initialText = initialText;
    this.initialUrl = initialUrl;
    this.context = context;
    this.dialog = dialog;
  }

  @Override
  public void onShow(DialogInterface iface) {
    // Case 0 serves a RichComposeBox; any other value serves a RichTextEditor, matching the
    // constructor that was used.
    switch (variant) {
      case 0:
        {
          // The shown dialog is used for view lookups, while the dialog field is the one the click
          // listener later dismisses.
          AlertDialog2 dialog = (AlertDialog2) iface;

          ImageView resetTextField = (ImageView) dialog.findViewById(R.id.reset_text);
          EditText textField = (EditText) dialog.findViewById(R.id.text_to_link);
          String initialText = this.initialText;

          // Only non-empty text is written, so an empty value does not clear anything already in
          // the field.
          if (!TextUtils.isEmpty(initialText)) {
            textField.setText(initialText);
          }

          resetTextField.setOnClickListener(new ViewActionListener(textField, 7));

          ImageView resetUrlField = (ImageView) dialog.findViewById(R.id.reset_url);
          EditText urlField = (EditText) dialog.findViewById(R.id.url);
          String initialUrl = this.initialUrl;

          if (!TextUtils.isEmpty(initialUrl)) {
            urlField.setText(initialUrl);
          }

          resetUrlField.setOnClickListener(new ViewActionListener(urlField, 8));

          // Button -1 is DialogInterface.BUTTON_POSITIVE; the click listener dismisses the dialog
          // only on valid input.
          dialog.getButton(-1).setOnClickListener(
              new LinkDialogClickListener(
                  (RichComposeBox) composeBox,
                  textField,
                  urlField,
                  this.dialog,
                  context,
                  0));
          return;
        }
      default:
        {
          // Same steps as case 0, but with TextFieldActionListener for the reset icons and a
          // RichTextEditor for the compose box.
          AlertDialog2 dialog = (AlertDialog2) iface;

          ImageView resetTextField = (ImageView) dialog.findViewById(R.id.reset_text);
          EditText textField = (EditText) dialog.findViewById(R.id.text_to_link);
          String initialText = this.initialText;

          if (!TextUtils.isEmpty(initialText)) {
            textField.setText(initialText);
          }

          resetTextField.setOnClickListener(new TextFieldActionListener(textField, 13));

          ImageView resetUrlField = (ImageView) dialog.findViewById(R.id.reset_url);
          EditText urlField = (EditText) dialog.findViewById(R.id.url);
          String initialUrl = this.initialUrl;

          if (!TextUtils.isEmpty(initialUrl)) {
            urlField.setText(initialUrl);
          }

          resetUrlField.setOnClickListener(new TextFieldActionListener(urlField, 14));

          // Variant 1 sends the click listener down its RichTextEditor branch.
          dialog.getButton(-1).setOnClickListener(
              new LinkDialogClickListener(
                  (RichTextEditor) composeBox,
                  textField,
                  urlField,
                  context,
                  this.dialog,
                  1));
          return;
        }
    }
  }
}
