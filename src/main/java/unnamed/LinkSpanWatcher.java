/*
 * Watches for edits that break an auto-link mention and removes it whole. onTextChanged records
 * the first AutoLinkSpan in the inserted range and, when it finds one, the first Annotation there
 * if that Annotation's key is AutoLinkSpan.ANNOTATION_KEY. afterTextChanged compares the span's
 * text with the annotation's value. Once the value is no longer contained, it deletes the span's
 * text and both spans, then reports the link lists from before and after to the listener.
 */
package unnamed;

import android.text.Annotation;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.widget.EditText;

import java.util.List;

public final class LinkSpanWatcher implements TextWatcher {
    private final EditText editText; private Annotation keyAnnotation; private AutoLinkSpan linkSpan; public RecipientListListener listener;

    public LinkSpanWatcher(RecipientListListener listener, EditText editText) { super(); this.listener = listener; this.editText = editText; }

    @Override
    public final void afterTextChanged(Editable editable) {
        AutoLinkSpan span = linkSpan;
        // Example: an annotation value of "+Ann" over span text "+Ann" means no action, and a span
        // grown to "+Ann b" still contains it and is kept; text edited to "+Anxn" gets removed.
        if (span != null && keyAnnotation != null && !editable.subSequence(editable.getSpanStart(span), editable.getSpanEnd(linkSpan)).toString().equals(keyAnnotation.getValue())) {
            int start = editable.getSpanStart(linkSpan);
            int end = editable.getSpanEnd(linkSpan);
            String value = keyAnnotation.getValue();
            if (editable.subSequence(start, end).toString().contains(value)) {
                return;
            }
            int spanStart = editable.getSpanStart(linkSpan);
            int spanEnd = editable.getSpanEnd(linkSpan);
            // A span already detached from the text reports -1, so there is nothing to delete.
            if (spanStart < 0 || spanEnd < 0) { return; }
            List list = null;
            // The before-snapshot is taken only when a listener exists, so the listener can
            // receive both lists.
            if (listener != null) { list = SocialUtils.extractLinks(editText); }
            editable.removeSpan(linkSpan); editable.removeSpan(keyAnnotation); editable.replace(spanStart, spanEnd, ""); linkSpan = null;
            if (listener != null) { List extractLinks = SocialUtils.extractLinks(editText); listener.replaceItems(list, extractLinks); }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int after) {
        if (charSequence instanceof Spannable) {
            Spannable spannable = (Spannable) charSequence;
            // The range from start to start + after covers just the characters that were inserted.
            URLSpan[] urlSpans = spannable.getSpans(start, start + after, URLSpan.class);
            AutoLinkSpan first = (urlSpans == null || urlSpans.length <= 0 || !(urlSpans[0] instanceof AutoLinkSpan)) ? null : (AutoLinkSpan) urlSpans[0];
            linkSpan = first;
            if (first != null) {
                Annotation[] annotations = spannable.getSpans(start, start + after, Annotation.class);
                Annotation k = (annotations == null || annotations.length <= 0 || !Utils.equal(annotations[0].getKey(), AutoLinkSpan.ANNOTATION_KEY)) ? null : annotations[0];
                keyAnnotation = k;
            }
        }
    }
}
