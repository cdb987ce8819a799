/*
 * Shows a read-only label whose HTML text is rendered with clickable links. bind extracts the link
 * targets from the raw HTML, then parses it with a tag handler that receives those links, a link
 * colour and this layout as its listener. It then trims trailing blank lines and applies the
 * label's text appearance. The handler's onTextChanged calls are forwarded to the host as link
 * clicks. The field builds no answer and never reports empty input.
 */
package com.google.android.libraries.social.login.impl;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

import unnamed.FieldCallbacks;
import unnamed.FieldLayout;
import unnamed.FieldStep;
import unnamed.LinkTagHandler;
import unnamed.TextAppearances;
import unnamed.TextChangeListener;

public class TextFieldLayout extends FieldLayout implements TextChangeListener
{
    public TextFieldLayout(final Context context) {
        super(context);
    }

    public TextFieldLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public TextFieldLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    public void bind(final FieldStep field, final int n, final FieldCallbacks host) {
        super.bind(field, n, host);
        final TextView textView = (TextView) this.getInputView();
        final String html = this.getStep().label.text;
        // Links are pulled from the unparsed HTML so the tag handler can match them while
        // Html.fromHtml walks the tags.
        final List<String> links = LinkTagHandler.extractLinks(html);
        final int color = this.getContext().getResources().getColor(2131427642);
        final Spanned fromHtml = Html.fromHtml(html, null, new LinkTagHandler(links, color, this));
        if (fromHtml instanceof SpannableStringBuilder) {
            final SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder)fromHtml;
            // Example: parsed text "Hello\n\n" has length 7, so indices 5 and 6 are deleted,
            // giving "Hello". Text ending in a single newline is left unchanged.
            final int length = spannableStringBuilder.length();
            // Drop a trailing pair of newlines left after the last block
            if (length >= 2 && spannableStringBuilder.charAt(length - 1) == '\n' && spannableStringBuilder.charAt(length - 2) == '\n') {
                spannableStringBuilder.delete(length - 2, length);
            }
        }
        textView.setText(fromHtml, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod makes the link spans respond to touches, and the view is made
        // non-focusable so the label itself takes no focus.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setFocusable(false);
        TextAppearances.apply(textView, field.label.appearance);
    }

    @Override
    public Object buildAnswer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isInputEmpty() {
        return false;
    }

    @Override
    public void onTextChanged(final String s) {
        // With no callbacks set, the click is dropped.
        if (this.getCallbacks() != null) {
            this.getCallbacks().onLinkClicked(s);
        }
    }
}
