package com.google.android.libraries.social.sharekit.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import unnamed.CommitContentListener;
import unnamed.StringResolver;

/**
 * Text field of the compose boxes: mentions can be switched on, and content that the input method
 * commits (images, GIFs) goes to the listener that a host sets.
 */
public class MentionMultiAutoCompleteTextView extends MultiAutoCompleteTextView {
  public boolean mentionsEnabled;
  /** Takes content committed through the input connection; without one nothing is accepted. */
  public CommitContentListener inputConnectionContentCommitListener;
  /** MIME types announced to the input method while a content listener is set. */
  public String[] contentMimeTypes;

  public MentionMultiAutoCompleteTextView(Context context) {
    super(context);
  }

  public MentionMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MentionMultiAutoCompleteTextView(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
  }

  /** Hands committed content to the listener; false (not taken) when none is set. */
  public final boolean l(StringResolver content, int flags) {
    if (inputConnectionContentCommitListener == null) {
      return false;
    }
    return inputConnectionContentCommitListener.onCommitContent(content, flags, null);
  }
}
