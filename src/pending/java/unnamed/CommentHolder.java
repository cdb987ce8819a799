package unnamed;

import android.content.Context;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The comment photo uploads of a screen: the comment composers that register with it get the
 * result of each upload (CallbackAdapter kind 6).
 */
public final class CommentHolder {
  public final Set<CommentComposer> composers = new LinkedHashSet<>();
  public final Context context;
  public final Executor executor;

  public CommentHolder(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }
}
