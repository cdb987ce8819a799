/*
 * Connects a text-input form step to an on-screen text field and turns what the user typed into an
 * answer. bind runs the superclass binding, then sets up the field: it shows the step's hint,
 * applies the step's input options, restores any saved text and attaches a text watcher.
 * isInputEmpty and buildAnswer both read inputView, which is assigned only in bind, so bind must
 * run before either of them.
 */
package com.google.android.libraries.social.login.plusi.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.FieldCallbacks;
import unnamed.FieldLayout;
import unnamed.FieldStep;
import unnamed.InputOptionsHelper;
import unnamed.InputTextWatcher;
import unnamed.StepCopier;
import unnamed.TextInputAnswer;
import unnamed.TextInputStep;

/**
 * Layout for a single text input field.
 */
public class TextInputFieldLayout
  extends FieldLayout
{
  private TextView inputView;

  public TextInputFieldLayout(Context context)
  {
    super(context);
  }

  public TextInputFieldLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public TextInputFieldLayout(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  @Override
  public void bind(FieldStep step, int stepIndex, FieldCallbacks callbacks)
  {
    super.bind(step, stepIndex, callbacks);

    TextInputStep textInputStep = getStep().textInput;
    inputView = (TextView) getInputView();
    // The hint and its colour are set only when the step has a non-empty hint. Otherwise the view
    // keeps whatever hint it already had.
    if (!TextUtils.isEmpty(textInputStep.hint)) {
      inputView.setHint(textInputStep.hint);
      inputView.setHintTextColor(getResources().getColor(2131427656));
    }

    InputOptionsHelper.apply(inputView, textInputStep.inputOptions);

    String userInput = getSavedText();
    // Saved text that is empty or null leaves the field's current text unchanged.
    if (!TextUtils.isEmpty(userInput)) {
      inputView.setText(userInput);
    }

    // Each call to bind adds one more watcher to the view and removes none.
    inputView.addTextChangedListener(new InputTextWatcher(this));
  }

  @Override
  public boolean isInputEmpty()
  {
    // The text is trimmed before the check, so whitespace-only input such as "  " counts as empty.
    return inputView.getText() == null || TextUtils.isEmpty(inputView.getText().toString().trim());
  }

  @Override
  public TextInputStep buildAnswer()
  {
    TextInputStep answer = StepCopier.copy(getStep().textInput);
    answer.answer = new TextInputAnswer();
    // The stored answer is the untrimmed text, so " a " is kept as " a ".
    answer.answer.text = inputView.getText().toString();
    return answer;
  }
}
