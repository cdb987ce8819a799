/*
 * Binds a free-text input step to an editable text view and turns what the user typed into an
 * answer. bind applies the step's hint, hint colour and text appearance, restores any saved text,
 * and attaches a watcher built around this layout. buildAnswer and isInputEmpty read the view
 * stored by bind, so bind must run before either.
 */
package com.google.android.libraries.social.login.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.FieldCallbacks;
import unnamed.FieldLayout;
import unnamed.FieldStep;
import unnamed.InputTextWatcher;
import unnamed.StepCopier;
import unnamed.TextAppearances;
import unnamed.TextInputAnswer;
import unnamed.TextInputStep;

public class TextInputFieldLayout extends FieldLayout
{
    /**
     * Assigned in bind and null until then.
     */
    private TextView textView;

    public TextInputFieldLayout(final Context context) {
        super(context);
    }

    public TextInputFieldLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public TextInputFieldLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    public void bind(final FieldStep field, final int n, final FieldCallbacks host) {
        super.bind(field, n, host);
        final TextInputStep input = this.getStep().textInput;
        this.textView = (TextView)this.getInputView();
        if (!TextUtils.isEmpty(input.hint)) {
            this.textView.setHint(input.hint);
            this.textView.setHintTextColor(this.getResources().getColor(2131427649));
        }
        TextAppearances.apply(this.textView, input.appearance);
        final String savedText = this.getSavedText();
        if (!TextUtils.isEmpty(savedText)) {
            this.textView.setText(savedText);
        }
        this.textView.addTextChangedListener(new InputTextWatcher(this));
    }

    @Override
    public TextInputStep buildAnswer() {
        final TextInputStep value = StepCopier.copy(this.getStep().textInput);
        (value.answer = new TextInputAnswer()).text = this.textView.getText().toString();
        return value;
    }

    @Override
    public boolean isInputEmpty() {
        // Whitespace-only text counts as empty: "  " trims to "" and returns true, while " a "
        // returns false.
        return this.textView.getText() == null || TextUtils.isEmpty(this.textView.getText().toString().trim());
    }
}
