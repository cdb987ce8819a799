/*
 * Delivers activity results to one of several screens, picking the branch by an integer kind fixed
 * at construction. The screens are the profile editor, the cover and banner photo pickers, the
 * account chooser, and the media picker's camera and gallery. Each constructor stores its owner as
 * target, and onResult casts target to the type that kind's branch expects, so kind and target
 * must be paired to match or the cast fails. Most branches act only on RESULT_OK (-1), and some
 * clean up on RESULT_CANCELED (0). Results are written into the target's fields or passed on to
 * its listeners, task runners or activity, and any kind not matched, such as 1 or 3, falls to the
 * gallery branch.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.social.mediapicker.CropAndSavePhotoTask;
import com.google.android.apps.plus.mediapicker.MediaPickerActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityResultHandler implements ActivityResultListener {
    /**
     * Chooses the branch in onResult and never changes after construction.
     */
    private final int kind;
    /**
     * Held as Object and cast separately in each branch, so kind 5 needs a CoverPhotoFragment,
     * kind 8 an object that is both MediaPickerActivity and BaseActivity, and so on.
     */
    public final Object target;

    @Override // unnamed.ActivityResultListener
    public final void onResult(int resultCode, Intent data) {
        int i = this.kind;
        switch (i) {
            case 0:
                Object obj = this.target;
                // Kind 0 reads the flair visibility and the hidden square ids from a successful
                // result, then drops each flair item whose url is among those ids. A null intent
                // or any code other than OK leaves the host unchanged.
                if (resultCode == -1 && data != null) {
                    ProfileEditorDataHost profileEditorDataHost = (ProfileEditorDataHost) obj;
                    // The extra defaults to the current mode's number, so an absent extra gives
                    // back the same mode. When forNumber yields nothing, orElse keeps the current
                    // visibility.
                    profileEditorDataHost.allSquaresFlairVisibility = (SelectionMode) Optional2.of(SelectionMode.forNumber(data.getIntExtra("extra_all_squares_flair_visibility", profileEditorDataHost.allSquaresFlairVisibility.value))).orElse(profileEditorDataHost.allSquaresFlairVisibility);
                    profileEditorDataHost.hiddenSquareIds = data.getStringArrayListExtra("extra_hidden_square_ids");
                    Iterator<ProfileFlairParcel> it = profileEditorDataHost.flairItems.iterator();
                    while (it.hasNext()) {
                        if (profileEditorDataHost.hiddenSquareIds.contains(it.next().url)) {
                            // Removing through the iterator rather than the list filters in place
                            // without a ConcurrentModificationException.
                            it.remove();
                        }
                    }
                    return;
                }
                return;
            // Kind 1 (the Dasher bridge's refresh; nothing in the build makes it) was moved out
            // (README, "Left out").
            case 2:
                Object obj2 = this.target;
                if (resultCode == -1 && data != null) {
                    ProfileEditorDataHost profileEditorDataHost2 = (ProfileEditorDataHost) obj2;
                    profileEditorDataHost2.allSquaresFlairVisibility = (SelectionMode) Optional2.of(SelectionMode.forNumber(data.getIntExtra("extra_all_squares_flair_visibility", profileEditorDataHost2.allSquaresFlairVisibility.value))).orElse(profileEditorDataHost2.allSquaresFlairVisibility);
                    // Unlike kind 0, kind 2 replaces the whole flair list with the pinned items
                    // from the result instead of filtering the existing one.
                    profileEditorDataHost2.flairItems = data.getParcelableArrayListExtra("extra_pinned_flair_items");
                    return;
                }
                return;
            case 4:
                Object obj3 = this.target;
                // The result is sent up the view tree from the fragment's view, to whichever view
                // listens for it.
                Events.send(new ActivityResultEvent(resultCode, data), ((Fragment) obj3).getView());
                return;
            case 5:
                if (resultCode == -1) {
                    // On OK, the crop rectangle and the fragment's current photo are queued as a
                    // CropAndSavePhotoTask, and the listener moves to step 1.
                    RectF rectF = (RectF) data.getParcelableExtra("coordinates");
                    ((CoverPhotoFragment) this.target).taskRunner.submit(new CropAndSavePhotoTask(rectF, ((CoverPhotoFragment) this.target).photo));
                    ((CoverPhotoFragment) this.target).listener.setStep(1);
                    return;
                }
                // On cancel, the cached file is deleted only when a photo exists and is ready, but
                // the photo state is reset in either case. Other codes do nothing.
                if (resultCode == 0) {
                    CoverPhotoFragment coverPhotoFragment = (CoverPhotoFragment) this.target;
                    BannerPhoto bannerPhoto = coverPhotoFragment.photo;
                    if (bannerPhoto != null && bannerPhoto.isReady()) {
                        AppUtils.deleteCachedFile(bannerPhoto.uri.toString(), coverPhotoFragment.context);
                    }
                    CoverPhotoFragment.resetPhoto((CoverPhotoFragment) this.target);
                    return;
                }
                return;
            case 6:
                // The picked banner and its description are kept in the fragment's fields before
                // being applied, so they stay available after setPhotoWithDescription.
                if (resultCode == -1) {
                    ((EditCollexionFragment) this.target).savedPhoto = (BannerPhoto) data.getParcelableExtra("banner_photo_picker_media_ref");
                    ((EditCollexionFragment) this.target).photoDescription = data.getCharSequenceExtra("banner_photo_picker_description");
                    EditCollexionFragment editCollexionFragment = (EditCollexionFragment) this.target;
                    editCollexionFragment.setPhotoWithDescription(editCollexionFragment.savedPhoto, editCollexionFragment.photoDescription);
                    return;
                }
                return;
            case 7:
                // Kind 7 ignores resultCode and looks only at "account_id", with -1 serving as the
                // missing marker. A null intent, an absent extra, a stored id of -1 or a null
                // listener all skip the update.
                int intExtra = data != null ? data.getIntExtra("account_id", -1) : -1;
                if (intExtra != -1) {
                    AccountSelectionListener listener = ((AccountChooserFragment) this.target).listener;
                    if (listener != null) {
                        listener.setAccountId(intExtra);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // A successful picker result is handed on unchanged as this activity's own OK
                // result, and then the activity closes.
                if (resultCode == -1 && data != null) {
                    ((MediaPickerActivity) this.target).setResult(-1, data);
                    ((BaseActivity) this.target).finish();
                    return;
                }
                return;
            case 9:
                if (resultCode == -1) {
                    Object obj4 = this.target;
                    BannerPhoto bannerPhoto2 = null;
                    // A "shareables" extra takes precedence over photo_id/photo_url, and only the
                    // first shareable's photo is used.
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (data.hasExtra("shareables")) {
                            ArrayList parcelableArrayList = extras.getParcelableArrayList("shareables");
                            if (parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
                                bannerPhoto2 = ((Shareable) parcelableArrayList.get(0)).getPhoto();
                            }
                        } else {
                            PhotoPickerHost photoPickerHost = (PhotoPickerHost) obj4;
                            if (extras != null) {
                                long j = extras.getLong("photo_id", 0L);
                                String string = extras.getString("photo_url");
                                // An empty or missing url gives no Uri, and a Uri whose MIME type
                                // MimeTypeResolver does not support is dropped. The url string
                                // itself is still passed on.
                                Uri parse = !TextUtils.isEmpty(string) ? Uri.parse(string) : null;
                                if (parse != null && !MimeTypeResolver.isSupported(parse)) {
                                    parse = null;
                                }
                                // The branches differ only in the id passed: a nonzero id is kept,
                                // and otherwise 0 is used. With id 0 and an empty url, no photo is
                                // built.
                                if (j != 0) {
                                    bannerPhoto2 = BannerPhoto.create(photoPickerHost.mediaSource, j, string, parse, 1);
                                } else if (!TextUtils.isEmpty(string)) {
                                    bannerPhoto2 = BannerPhoto.create(photoPickerHost.mediaSource, 0L, string, parse, 1);
                                } else if (parse != null) {
                                    bannerPhoto2 = BannerPhoto.create(photoPickerHost.mediaSource, 0L, string, parse, 1);
                                }
                            }
                        }
                        // The listener is told only about a photo that was actually built. An OK
                        // result that yields none is dropped without a callback.
                        if (bannerPhoto2 != null) {
                            ((PhotoPickerHost) obj4).listener.onPhoto(bannerPhoto2);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (resultCode == 0) {
                    ((PhotoPickerHost) this.target).listener.onCancel();
                    return;
                } else {
                    return;
                }
            case 10:
                Object obj5 = this.target;
                if (resultCode == -1) {
                    Fragment fragment = (Fragment) obj5;
                    // Kind 10 merges the result's extras into an "activity_result_bundle" stored
                    // in the fragment's arguments, so extras from repeated launches add up and
                    // later keys overwrite earlier ones. The merged bundle then becomes the host
                    // activity's OK result.
                    Bundle bundle = fragment.getArguments();
                    Bundle bundle2 = bundle.getBundle("activity_result_bundle");
                    if (bundle2 == null) {
                        bundle2 = new Bundle();
                    }
                    bundle2.putAll(data.getExtras());
                    bundle.putBundle("activity_result_bundle", bundle2);
                    Intent intent = new Intent();
                    intent.putExtras(bundle2);
                    fragment.getActivity().setResult(-1, intent);
                    return;
                }
                return;
            case 11:
                if (resultCode == -1) {
                    // An empty or missing shareables list ends here. Otherwise the first
                    // shareable's photo is stored on the mixin and a picker is started for the
                    // current account, keyed by R.id.cover_photo_fragment.
                    ArrayList parcelableArrayListExtra2 = data.getParcelableArrayListExtra("shareables");
                    if (parcelableArrayListExtra2 == null || parcelableArrayListExtra2.isEmpty()) {
                        return;
                    }
                    Object obj6 = this.target;
                    BannerPhoto selectedPhoto = ((Shareable) parcelableArrayListExtra2.get(0)).getPhoto();
                    ProfileCoverPhotoMixin profileHeaderFragment = (ProfileCoverPhotoMixin) obj6;
                    profileHeaderFragment.photo = selectedPhoto;
                    Intent createIntent = profileHeaderFragment.intentFactory.createPickerIntent(profileHeaderFragment.accountSource.getAccountId(), profileHeaderFragment.photo);
                    profileHeaderFragment.launcher.startForResult(R.id.cover_photo_fragment, createIntent);
                    return;
                }
                return;
            case 12:
                if (resultCode == -1) {
                    // The coordinates are stored on the mixin first, so the task and any later
                    // reader use the same rectangle together with the photo stored by kind 11. The
                    // task manager is fetched through lookup.
                    RectF rectF2 = (RectF) data.getParcelableExtra("coordinates");
                    ProfileCoverPhotoMixin profileHeaderFragment2 = (ProfileCoverPhotoMixin) this.target;
                    profileHeaderFragment2.coordinates = rectF2;
                    ProfileCoverPhotoMixin profileHeaderFragment3 = (ProfileCoverPhotoMixin) this.target;
                    profileHeaderFragment3.lookup.get(TaskManager.class).submit(new CropAndSavePhotoTask(profileHeaderFragment3.coordinates, profileHeaderFragment3.photo));
                    return;
                } else if (resultCode == 0) {
                    ((ProfileCoverPhotoMixin) this.target).reset();
                    ((ProfileCoverPhotoMixin) this.target).photo = null;
                    return;
                } else {
                    return;
                }
            case 13:
                if (resultCode == -1) {
                    MediaPickerCameraCardMixin cameraCardMixin = (MediaPickerCameraCardMixin) this.target;
                    // Cases 13 and 14 differ only in the media type: 1 (image) here, 2 (video)
                    // below. Any non-OK code deletes the file prepared for the camera.
                    cameraCardMixin.onMediaCaptured(cameraCardMixin.capturedUri, 1);
                    return;
                }
                ((MediaPickerCameraCardMixin) this.target).cleanupMediaFile();
                return;
            case 14:
                if (resultCode == -1) {
                    MediaPickerCameraCardMixin cameraCardMixin2 = (MediaPickerCameraCardMixin) this.target;
                    cameraCardMixin2.onMediaCaptured(cameraCardMixin2.capturedUri, 2);
                    return;
                }
                ((MediaPickerCameraCardMixin) this.target).cleanupMediaFile();
                return;
            default:
                Object obj7 = this.target;
                // The default branch imports gallery picks for a GalleryMixin. It needs
                // requestedMediaType to have been recorded when the gallery was opened, and
                // without it the result is logged and dropped.
                if (resultCode != -1) {
                    return;
                }
                GalleryMixin galleryMixin = (GalleryMixin) obj7;
                if (galleryMixin.requestedMediaType == null) {
                    Log.e("MediaPickerGalleryMixin", "Received a gallery activityresult but don't remember what we asked for");
                    return;
                }
                ArrayList<Uri> arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // URIs come first from ClipData for multi-select and then from getData for a
                // single pick. The contains check keeps a URI that appears in both from being
                // listed twice, and a null getData is skipped in the loop below.
                ClipData clipData = data.getClipData();
                if (clipData != null && clipData.getItemCount() > 0) {
                    for (int i2 = 0; i2 < clipData.getItemCount(); i2++) {
                        arrayList.add(clipData.getItemAt(i2).getUri());
                    }
                }
                Uri data2 = data.getData();
                if (!arrayList.contains(data2)) {
                    arrayList.add(data2);
                }
                int size = arrayList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    Uri uri = arrayList.get(i3);
                    if (uri != null) {
                        // For file URIs, the canonical path resolves links and ".." segments
                        // before the prefix check. A path that cannot be resolved is skipped.
                        if (MimeTypeResolver.isLocalFile(uri)) {
                            File file = new File(uri.getPath());
                            try {
                                // Files inside the private data directory are never accepted.
                                if (file.getCanonicalPath().startsWith(Environment.getDataDirectory().toString())) {
                                    continue;
                                }
                            } catch (IOException unused) {
                                Log.e("MediaPickerGalleryMixin", "Unable to resolve canonical path for selected media.");
                                continue;
                            }
                        }
                        String mimeType = MimeTypeResolver.getMimeType(galleryMixin.host.getContext().getContentResolver(), uri);
                        // A URI whose MIME type cannot be determined is skipped.
                        if (mimeType != null) {
                            MediaPickerMediaType mediaPickerMediaType = MediaPickerMediaType.ALL_CONTENT;
                            // The filter goes by the requested type's ordinal: 0 accepts images or
                            // videos, 1 only images, 2 only videos, and any other ordinal rejects
                            // every item. For example, ordinal 1 with "video/mp4" is skipped.
                            int ordinal = galleryMixin.requestedMediaType.ordinal();
                            if (ordinal == 0) {
                                if (!mimeType.startsWith("video/") && !mimeType.startsWith("image/")) {
                                    continue;
                                }
                            } else if (ordinal == 1) {
                                if (!mimeType.startsWith("image/")) {
                                    continue;
                                }
                            } else if (ordinal == 2) {
                                if (!mimeType.startsWith("video/")) {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                            SelectedMediaBuilder newBuilder = SelectedMedia.builder();
                            newBuilder.setUri(uri);
                            newBuilder.setContentDescription("");
                            newBuilder.setMimeType(mimeType);
                            String mimeType2 = MimeTypeResolver.getMimeType(galleryMixin.host.getContext().getContentResolver(), uri);
                            // The media type code starts at 4, becomes 2 when the MIME type
                            // contains "video", and becomes 1 when it contains "image", or 3 when
                            // PhotosphereDetector reports 2. For example, "image/jpeg" with the
                            // detector returning 2 gives 3.
                            int i4 = 4;
                            if (mimeType2 != null) {
                                if (mimeType2.contains("video")) {
                                    i4 = 2;
                                } else if (mimeType2.contains("image")) {
                                    i4 = PhotosphereDetector.detectType(uri.toString()) == 2 ? 3 : 1;
                                }
                            }
                            newBuilder.setMediaType(i4);
                            arrayList2.add(newBuilder.build());
                        }
                    }
                }
                // Only items that passed every filter reach the selection, in the order they were
                // gathered.
                MediaPickerSelection mediaPickerController = galleryMixin.selection;
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    SelectedMedia mediaItem = (SelectedMedia) it2.next();
                    // Removing before adding moves an already-selected item to the end instead of
                    // duplicating it. This relies on SelectedMedia equality.
                    mediaPickerController.selected.remove(mediaItem);
                    mediaPickerController.selected.add(mediaItem);
                }
                // Listeners are notified once per result, even when no item was accepted.
                mediaPickerController.notifyListeners();
                return;
        }
    }

    /**
     * Each constructor only pairs a kind with a target, and the casts in onResult decide which
     * kinds a given target type can be used with.
     */
    public ActivityResultHandler(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    public ActivityResultHandler(MediaPickerActivity mediaPickerActivity, int i) {
        this.kind = i;
        this.target = mediaPickerActivity;
    }

    public ActivityResultHandler(ProfileEditorDataHost profileEditorDataHost, int i) {
        this.kind = i;
        this.target = profileEditorDataHost;
    }

    public ActivityResultHandler(CoverPhotoFragment coverPhotoFragment, int i) {
        this.kind = i;
        this.target = coverPhotoFragment;
    }

    public ActivityResultHandler(EditCollexionFragment editCollexionFragment, int i) {
        this.kind = i;
        this.target = editCollexionFragment;
    }

    public ActivityResultHandler(AccountChooserFragment accountChooserFragment, int i) {
        this.kind = i;
        this.target = accountChooserFragment;
    }

    public ActivityResultHandler(PhotoPickerHost photoPickerHost, int i) {
        this.kind = i;
        this.target = photoPickerHost;
    }

    public ActivityResultHandler(ScrollHolder scrollHolder, int i) {
        this.kind = i;
        this.target = scrollHolder;
    }

    public ActivityResultHandler(ProfileCoverPhotoMixin profileCoverPhotoMixin, int i) {
        this.kind = i;
        this.target = profileCoverPhotoMixin;
    }

    public ActivityResultHandler(MediaPickerCameraCardMixin cameraCardMixin, int i) {
        this.kind = i;
        this.target = cameraCardMixin;
    }

    public ActivityResultHandler(GalleryMixin galleryMixin, int i) {
        this.kind = i;
        this.target = galleryMixin;
    }
}
