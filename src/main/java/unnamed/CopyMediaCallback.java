/*
 * Finishes the media copy started by CommentAddPhotoMixin. On success it rebuilds the selected
 * media around the copied Uri and notifies the fragment; on failure it only logs, leaving the
 * selection as it was.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Replaces the selected media with its copy once the copy has finished.
 */
final class CopyMediaCallback implements MixinFutureCallback {
  final CommentAddPhotoMixin mixin;

  public CopyMediaCallback(CommentAddPhotoMixin mixin) {
    this.mixin = mixin;
  }

  @Override
  public final void onPending(Object p) {
  }

  @Override
  public final void onSuccess(Object p, Object result) {
    Uri copiedUri = (Uri) result;
    // The selection may have been cleared while the copy ran; the copied Uri is then dropped.
    if (!this.mixin.selectedMedia.isPresent()) {
      return;
    }

    SelectedMedia original = (SelectedMedia) this.mixin.selectedMedia.get();
    // An empty or null description is replaced by photoPicker.computeHash of the copied Uri
    // string.
    String comment = TextUtils.isEmpty(original.contentDescription)
        ? this.mixin.photoPicker.computeHash(copiedUri.toString(), true) : original.contentDescription;
    CommentAddPhotoMixin commentAddPhotoMixin = this.mixin;

    // Every field except the Uri, and possibly the description, is carried over from the original.
    SelectedMediaBuilder builder = SelectedMedia.builder();
    builder.setMimeType(original.mimeType);
    builder.mediaKey = original.mediaKey;
    builder.setMediaType(original.mediaType);
    builder.setContentDescription(comment);
    builder.setUri(copiedUri);
    builder.fingerprint = original.fingerprint;
    commentAddPhotoMixin.selectedMedia = Optional2.of(builder.build());
    Events.send(UpdateEvent.create(), this.mixin.fragment);
  }

  @Override
  public final void onFailure(Object p, Throwable t) {
    Logger2 logger = CommentAddPhotoMixin.logger;
    Utils.logWithCause(
        logger.atSevere(),
        "could not copy file",
        "com/google/android/apps/plus/comments/tiktok/CommentAddPhotoMixin$CopyMediaFuturesCallback",
        "onFailure",
        '\u00b5',
        "CommentAddPhotoMixin.java",
        t);
  }
}
