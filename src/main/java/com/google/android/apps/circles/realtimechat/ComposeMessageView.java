/*
 * Inflates a text field and a send button. The button is enabled only while sending is allowed and
 * the field is non-empty. When the button is clicked or the editor action fires, the typed text
 * goes to the Listener and the field is cleared. The button state is recomputed on every text
 * change and on each setAllowSendMessage call. Without a listener, a send does nothing and the
 * text stays.
 */
package com.google.android.apps.circles.realtimechat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Message text edit box and send button.
 */
public class ComposeMessageView extends FrameLayout implements TextView.OnEditorActionListener {

  private final View mSendButton;
  private final EditText mMessageText;
  private Listener mListener;
  /**
   * Set to true in the constructor and combined with the text length to decide whether the button
   * is enabled.
   */
  private boolean mAllowSendMessage;

  public ComposeMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.compose_message_view, this);
    mSendButton = findViewById(R.id.realtimechat_send_button);
    mMessageText = (EditText) findViewById(R.id.message_text);
    mMessageText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this callback is used, so the button is re-evaluated on each edit.
        updateSendButtonState();
      }
    });
    mMessageText.setOnEditorActionListener(this);

    findViewById(R.id.realtimechat_send_button).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The click path doesn't check the text itself, because the disabled button covers empty
        // text and disallowed sends.
        dispatchSendMessageEvent();
      }
    });
    mAllowSendMessage = true;
    // Run once after setup so the initially empty field starts with the button disabled.
    updateSendButtonState();
  }

  /**
   * Enables the send button if possible.
   */
  public void setAllowSendMessage(boolean allow) {
    mAllowSendMessage = allow;
    updateSendButtonState();
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Either the send action or any key-down event, such as Enter on a hardware keyboard, triggers
    // a send. Empty text is skipped.
    if (actionId == EditorInfo.IME_ACTION_SEND
        || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
      if (mMessageText.getText().length() > 0) {
        dispatchSendMessageEvent();
      }
    }
    // Returning true consumes every editor action, so the default handling never runs.
    return true;
  }

  public void setListener(Listener listener) {
    mListener = listener;
  }

  /**
   * Sets the message text. Selects all of the text if {@code editMode}.
   */
  public void setMessageText(String text, boolean editMode) {
    mMessageText.setText(text);
    if (editMode) {
      mMessageText.selectAll();
    }
  }

  private void updateSendButtonState() {
    boolean buttonEnabled = mAllowSendMessage && mMessageText.getText().length() > 0;
    // setEnabled is called only when the state actually changes.
    if (mSendButton.isEnabled() != buttonEnabled) {
      mSendButton.setEnabled(buttonEnabled);
    }
  }

  private void hideSoftKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(mMessageText.getWindowToken(), 0);
  }

  private void dispatchSendMessageEvent() {
    if (mListener != null) {
      mListener.onSendTextMessage(mMessageText.getText().toString());
      // Clearing the field fires onTextChanged, which disables the button again.
      mMessageText.setText("");
    }
  }

  public interface Listener {
    void onSendTextMessage(String text);
  }
}
