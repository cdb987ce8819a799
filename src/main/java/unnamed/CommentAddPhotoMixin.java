/*
 * Holds the media a user picked for a comment and replaces it with a copy made by the media
 * processor. A picker result goes to loadSelectedMedia, which starts the copy future. When the
 * copy finishes, CopyMediaCallback rewrites the shared selectedMedia field and sends an
 * UpdateEvent to the fragment. Clearing the selection skips the copy and notifies the fragment at
 * once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public final class CommentAddPhotoMixin
    implements Attachable, SaveStateListener, ActivityResultListener2, ActivityResultListener {

  /**
   * Until the copy finishes, selectedMedia holds the picked media itself, so state saved in
   * between keeps the uncopied item.
   */
  final void loadSelectedMedia(SelectedMedia media) {
    this.selectedMedia = Optional2.fromNullable(media);
    if (!this.selectedMedia.isPresent()) {
      Events.send(UpdateEvent.create(), this.fragment);
      return;
    }
    this.futures.listen(FutureKeys.forFuture(itemAdapter.copyMedia(media)),
        FutureKeys.emptyKey(), this.copyCallback);
  }

  final void clearSelection() {
    loadSelectedMedia(null);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      this.selectedMedia = Optional2.fromNullable((SelectedMedia) savedInstanceState
          .getParcelable("state_selected_media"));
    }
    // Runs on every create, restored or not, so the copyCallback that loadSelectedMedia names in
    // listen is known to the futures registry.
    this.futures.register(this.copyCallback);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    if (this.selectedMedia.isPresent()) {
      outState.putParcelable("state_selected_media", (Parcelable) this.selectedMedia.get());
    }
  }

  @Override
  public final void onResult(int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK; a cancelled pick leaves the current selection unchanged.
    if (resultCode == -1) {
      loadSelectedMedia((SelectedMedia) data.getParcelableExtra("selected_media"));
    }
  }

  public CommentAddPhotoMixin(Context context,
      FragmentViewBinder componentActivity2, Fragment fragment, CallbackRegistry futures,
      MediaProcessor itemAdapter, ComponentRegistrar3 componentRegistrar2, ProfileData permissions,
      UploadHelper photoPicker) {
    this.context = context;
    this.fragment = fragment;
    this.futures = futures;
    this.itemAdapter = itemAdapter;
    this.permissions = permissions;
    this.mixinRegistry = componentActivity2;
    this.photoPicker = photoPicker;
    componentActivity2.register(2131427861, this);
    componentRegistrar2.register(this);
  }

  /**
   * Starts empty; onSaveInstanceState writes it only when present, so a restored empty selection
   * stays empty.
   */
  public Optional2 selectedMedia = EmptyOptional.INSTANCE;

  public final FragmentViewBinder mixinRegistry;

  private final CallbackRegistry futures;

  public final Context context;
  public final ProfileData permissions;
  public final MediaProcessor itemAdapter;
  public final Fragment fragment;
  public final UploadHelper photoPicker;

  private final CopyMediaCallback copyCallback = new CopyMediaCallback(this);

  public static final Logger2 logger =
      Logger2.forName("com/google/android/apps/plus/comments/tiktok/CommentAddPhotoMixin");
}
