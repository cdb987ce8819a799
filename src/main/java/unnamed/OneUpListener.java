package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.ClickableStaticLayout;

/**
 * Told of the taps on a comment row of a post's one-up view: the author's avatar, the row itself,
 * and a link of the comment's text (onSpanClick).
 */
public interface OneUpListener extends ClickableStaticLayout.SpanClickListener {
  void onAuthorClick(String gaiaId, String name);

  /** The row (an OneUpCommentViewGroup) was tapped. */
  void onCommentClick(View commentView);
}
