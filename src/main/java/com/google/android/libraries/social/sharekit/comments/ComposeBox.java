/*
 * Text field that finds the first URL in its text and, while a suggestion listener is set, posts a
 * PendingTextCheck for that URL on the main thread. Each text change cancels the check posted
 * before it, so only the newest text is checked, and detaching from the window cancels any check
 * still waiting. A draftSource set before the view is attached is applied once, on attachment, and
 * then dropped.
 */
package com.google.android.libraries.social.sharekit.comments;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ActivityUtil;
import unnamed.AppUiUtils;
import unnamed.DraftSource;
import unnamed.ObjectDelegate;
import unnamed.PendingTextCheck;

/**
 * Compose box that schedules a check of its text whenever the text changes.
 */
public class ComposeBox extends MentionMultiAutoCompleteTextView {
  private PendingTextCheck pendingTextCheck;
  public ObjectDelegate suggestionListener;
  /** A draft to put in the box when it is shown; applied once. */
  public DraftSource draftSource;

  public ComposeBox(Context context) {
    super(context);
  }

  public ComposeBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ComposeBox(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (draftSource != null) {
      DraftSource draft = draftSource;
      // The field is cleared before applyDraft runs, so a later re-attach, or applyDraft itself,
      // cannot apply the same draft a second time.
      draftSource = null;
      draft.applyDraft();
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (pendingTextCheck != null) {
      ActivityUtil.removeMainCallbacks(pendingTextCheck);
    }
    pendingTextCheck = null;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    if (pendingTextCheck != null) {
      ActivityUtil.removeMainCallbacks(pendingTextCheck);
      pendingTextCheck = null;
    }
    // The cancel above runs even when no listener is set, so clearing suggestionListener also
    // stops any check that was already posted.
    if (suggestionListener == null) {
      return;
    }
    // Large insertions are checked right away, other edits after a delay.
    if (lengthAfter > lengthBefore && lengthAfter - lengthBefore > 10) {
      String suggestion = AppUiUtils.extractFirstUrl(getText());
      if (suggestion != null) {
        pendingTextCheck = new PendingTextCheck(this, suggestion, 2);
        ActivityUtil.postMain(pendingTextCheck);
      }
    } else {
      String suggestion = AppUiUtils.extractFirstUrl(getText());
      if (suggestion != null) {
        pendingTextCheck = new PendingTextCheck(this, suggestion, 2);
        ActivityUtil.postMainDelayed(pendingTextCheck, 2000L);
      }
    }
  }
}
