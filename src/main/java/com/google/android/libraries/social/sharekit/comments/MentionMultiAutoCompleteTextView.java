package com.google.android.libraries.social.sharekit.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import unnamed.CommitContentListener;
import unnamed.MentionCallback;
import unnamed.MentionInput;
import unnamed.ObjectDelegate;
import unnamed.StringResolver;

/**
 * Text field of the compose boxes: mentions can be switched on, and content that the input method
 * commits (images, GIFs) goes to the listener that a host sets.
 */
public class MentionMultiAutoCompleteTextView extends MultiAutoCompleteTextView implements MentionInput {
  public boolean mentionsEnabled;
  /** Takes content committed through the input connection; without one nothing is accepted. */
  public CommitContentListener inputConnectionContentCommitListener;
  /** MIME types announced to the input method while a content listener is set. */
  public String[] contentMimeTypes;
  /** The post that mentions typed here belong to (MentionInput.setQuery). */
  public String socialPostId;
  /** The community whose tags are offered (MentionInput.setTagQuery). */
  public String tagQuery;
  /** Told when a mention is picked. */
  public MentionCallback mentionCallback;
  /** Told when the field's links change. */
  public ObjectDelegate mentionListener;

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

  /**
   * Sets the MIME types announced to the input method and the listener that takes committed
   * content; nulls switch content commits off.
   */
  public final void setDecorations(String[] mimeTypes, CommitContentListener listener) {
    contentMimeTypes = mimeTypes;
    inputConnectionContentCommitListener = listener;
  }

  /** Takes the query typed after a mention trigger; a field with a suggestion list shows its matches. */
  public void setSearchQuery(String query) {
  }

  /** Told while the suggestions for the query load; a field with a suggestion list shows it. */
  public void setLoading(boolean loading) {
  }

  @Override
  public void setQuery(String query) {
    socialPostId = query;
  }

  @Override
  public void setTagQuery(String tagQuery) {
    this.tagQuery = tagQuery;
  }

  @Override
  public void setMentionsAllowed(boolean allowed) {
    mentionsEnabled = allowed;
  }

  @Override
  public void setMentionCallback(MentionCallback callback) {
    mentionCallback = callback;
  }

  @Override
  public void setMentionListener(ObjectDelegate listener) {
    mentionListener = listener;
  }
}
