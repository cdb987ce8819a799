package unnamed;

import android.os.Bundle;

/** Receives content (an image, a GIF) that an input method commits to an editor. */
public interface CommitContentListener {
  /** Returns true when the content was taken. */
  boolean onCommitContent(StringResolver content, int flags, Bundle opts);
}
