/*
 * Stores the author-name bytes from the owner's text stream as UTF-8 text in shareSubject, which
 * the share intent uses as its subject. Absent data, errors and pending states change nothing.
 */
package unnamed;

import java.nio.charset.Charset;

final class TextBodyCallback implements ResultObserver {
  final ShareMenuController owner;

  @Override
  public void onNewData(Object obj) {
    Optional2 optional = (Optional2) obj;
    if (!optional.isPresent()) {
      return;
    }
    ShareMenuController shareMenuController = this.owner;
    byte[] bytes = ((CacheableData) optional.get()).bytes;
    shareMenuController.shareSubject = new String(bytes, Charset.forName("UTF-8"));
  }

  public TextBodyCallback(ShareMenuController shareMenuController) {
    this.owner = shareMenuController;
  }

  @Override
  public void onError(Throwable th) {}

  @Override
  public void onPending() {}
}
