/*
 * Runs the camera card of a media picker. It checks or requests storage permission, builds an
 * image or video capture intent whose output is a new file in the cache directory, and turns the
 * captured file into a SelectedMedia passed to config.select, followed by a MediaPickerOptions2
 * event sent to the host. capturedUri links the steps: createCaptureIntent sets it,
 * onSaveInstanceState and onCreate carry it across recreation, and the result paths or
 * cleanupMediaFile clear it. For images under scoped storage, the insert runs as a future through
 * mediaInserter, and its outcome reaches CameraMediaCallback, which onCreate registers with
 * callbackManager.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MediaPickerCameraCardMixin implements Attachable, ActivityResultListener2, SaveStateListener {
	public static final Logger2 logger = Logger2.forName("com/google/android/libraries/toolkit/mediapicker/cameracardutils/MediaPickerCameraCardMixin");
	public final Context context;
	public final MediaPickerSelection config;
	public final Fragment host;
	public final FragmentViewBinder uiRegistry;
	public Uri capturedUri;
	private final PermissionChecker permissionChecker;
	private final PermissionRequester permissionRequester;
	private final MixinFutureCallback mediaCallback;
	private final CallbackRegistry callbackManager;
	private final DirectoryHolder cacheDirectory;
	private final Optional2 directoryProvider;
	private final MediaInserter mediaInserter;
	public final ActivityResultListener imageClickListener;
	public final ActivityResultListener videoClickListener;
	public final PermissionResultListener imagePermissionListener;
	public final PermissionResultListener videoPermissionListener;

	public MediaPickerCameraCardMixin(Context context, FragmentViewBinder uiRegistry, PermissionRequester permissionRequester,
			DirectoryHolder directoryHolder, Optional2 optional2, MediaPickerSelection mediaPickerSelection,
			ComponentRegistrar3 componentRegistrar, Fragment fragment, CallbackRegistry quadrantDialogManager,
			MediaInserter mediaInserter) {
		// Runtime permission checks exist only from API 23, so older devices get
		// LegacyPermissionChecker.
		this.permissionChecker = Build.VERSION.SDK_INT < 23 ? new LegacyPermissionChecker() : new ApiPermissionChecker(6);
		this.mediaCallback = new CameraMediaCallback(this);
		this.imageClickListener = new ActivityResultHandler(this, 13);
		this.videoClickListener = new ActivityResultHandler(this, 14);
		this.imagePermissionListener = new CameraPermissionListener(this, 10);
		this.videoPermissionListener = new CameraPermissionListener(this, 11);
		this.context = context;
		this.config = mediaPickerSelection;
		this.host = fragment;
		this.cacheDirectory = directoryHolder;
		this.directoryProvider = optional2;
		this.uiRegistry = uiRegistry;
		this.permissionRequester = permissionRequester;
		this.callbackManager = quadrantDialogManager;
		this.mediaInserter = mediaInserter;
		componentRegistrar.register(this);
		// Each id ties a started activity or a permission request to its listener, with one pair
		// for images and one for videos.
		this.uiRegistry.register(2131428986, this.imageClickListener);
		this.uiRegistry.register(2131428987, this.videoClickListener);
		this.permissionRequester.registerPermissionListener(2131429016, this.imagePermissionListener);
		this.permissionRequester.registerPermissionListener(2131429017, this.videoPermissionListener);
	}

	/**
	 * Returns null after logging when the file can't be opened or read; the stream is closed in
	 * finally on both paths.
	 */
	static final String getFingerprint(String filePath) {
		String str = null;
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(filePath);
			str = MediaFingerprint.compute(fileInputStream);
		} catch (IOException e) {
			Utils.logWithCause(logger.atSevere(), "error generating fingerprint", "com/google/android/libraries/toolkit/mediapicker/cameracardutils/MediaPickerCameraCardMixin", "getFingerprint", '\u0205', "MediaPickerCameraCardMixin.java", e);
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e2) {
					Utils.logWithCause(logger.atSevere(), "error closing file after generating input stream", "com/google/android/libraries/toolkit/mediapicker/cameracardutils/MediaPickerCameraCardMixin", "getFingerprint", '\u020b', "MediaPickerCameraCardMixin.java", e2);
				}
			}
		}
		return str;
	}

	private final File createMediaFile(int i) {
		String formatFileName;
		String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		// Type 1 gives an image name (IMG_, then the yyyyMMdd_HHmmss timestamp, then .jpg); any
		// other type gets VID_ and .mp4.
		switch (i - 1) {
		case 0:
			formatFileName = Utils.surround(format, "IMG_", ".jpg");
			break;
		default:
			formatFileName = Utils.surround(format, "VID_", ".mp4");
			break;
		}
		File file = (File) this.cacheDirectory.directory;
		// mkdir creates only the last directory level, so a missing parent makes this return null
		// and createCaptureIntent gives up.
		if (file.exists() || file.mkdir()) {
			return new File(file, formatFileName);
		}
		return null;
	}

	private final void registerMedia(Uri uri, Uri collectionUri, String mimeType, int mediaType) {
		if (uri == null) {
			logger.atSevere().withInjectedLogSite("com/google/android/libraries/toolkit/mediapicker/cameracardutils/MediaPickerCameraCardMixin", "registerMedia", 447, "MediaPickerCameraCardMixin.java").log("Couldn't save captured media because we lost the file");
			return;
		}
		Uri insert;
		ContentResolver contentResolver = this.context.getContentResolver();
		String[] projection = { "_data" };
		String lastPathSegment = uri.getLastPathSegment();
		String path = uri.getPath();
		// Looks for a MediaStore row whose _data column equals this file's path, so a file that is
		// already known doesn't get a second row.
		Cursor query = contentResolver.query(collectionUri, projection, "_data = ?", new String[] { path }, null);
		if (query == null || !query.moveToFirst()) {
			ContentValues contentValues = new ContentValues(5);
			contentValues.put("_data", path);
			contentValues.put("title", lastPathSegment);
			contentValues.put("mime_type", mimeType);
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Reads only the image header to fill outWidth and outHeight, without allocating the
			// bitmap.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(uri.getPath(), options);
			int width = options.outWidth;
			int height = options.outHeight;
			contentValues.put("width", Integer.valueOf(width));
			contentValues.put("height", Integer.valueOf(height));
			// If the insert returns null, setUri below throws NullPointerException.
			insert = contentResolver.insert(collectionUri, contentValues);
		} else {
			// An existing row is reported by a file Uri built from its stored path, not by a
			// content Uri.
			insert = Uri.fromFile(new File(query.getString(query.getColumnIndexOrThrow("_data"))));
		}
		if (query != null) {
			query.close();
		}
		SelectedMediaBuilder builder = SelectedMedia.builder();
		builder.setUri(insert);
		builder.setContentDescription(lastPathSegment);
		builder.setMimeType(mimeType);
		builder.setMediaType(mediaType);
		builder.fingerprint = getFingerprint(path);
		SelectedMedia build = builder.build();
		this.config.select(build, this);
		Events.send(MediaPickerOptions2.create(), this.host);
	}

	public final void cleanupMediaFile() {
		if (this.capturedUri == null) {
			logger.atSevere().withInjectedLogSite("com/google/android/libraries/toolkit/mediapicker/cameracardutils/MediaPickerCameraCardMixin", "cleanupMediaFile", 583, "MediaPickerCameraCardMixin.java").log("Couldn't cleanup media file because we lost it");
			return;
		}
		String uri = this.capturedUri.toString();
		if (uri.startsWith("file:/")) {
			uri = uri.substring(6);
		}
		boolean delete = new File(uri).delete();
		// Cleared even when the delete fails, so a later call only logs that the file is lost.
		this.capturedUri = null;
		if (!delete) {
			logger.atSevere().withInjectedLogSite("com/google/android/libraries/toolkit/mediapicker/cameracardutils/MediaPickerCameraCardMixin", "cleanupMediaFile", 590, "MediaPickerCameraCardMixin.java").log("Couldn't delete file prepared for camera");
		}
	}

	/**
	 * Only external storage write access is requested; requestCode is one of the ids given
	 * permission listeners in the constructor.
	 */
	public final void requestPermission(int requestCode) {
		List arrayList = new ArrayList();
		arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");

		this.permissionRequester.requestPermissions(this.permissionChecker, requestCode, arrayList);
	}

	public final void launchCamera() {
		if (hasStoragePermission()) {
			// Only images are launched here; createCaptureIntent has already set capturedUri, even
			// when no activity resolves and nothing starts.
			Intent createCaptureIntent = createCaptureIntent(1);
			if (createCaptureIntent != null && createCaptureIntent.resolveActivity(this.context.getPackageManager()) != null) {
				this.uiRegistry.startForResult(2131428986, createCaptureIntent);
				return;
			}
			return;
		}
		requestPermission(2131429016);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		// Restores a capture that was in flight when the host was recreated; on a fresh start
		// capturedUri stays null.
		if (bundle != null) {
			this.capturedUri = (Uri) bundle.getParcelable("STATE_CAPTURED_MEDIA_PATH");
		}
		this.callbackManager.register(this.mediaCallback);
	}

	public final boolean hasStoragePermission() {
		// A result of zero is the platform's granted value.
		return this.permissionChecker.checkPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		bundle.putParcelable("STATE_CAPTURED_MEDIA_PATH", this.capturedUri);
	}

	public final Intent createCaptureIntent(int typeValue) {
		Intent intent;
		// Type 1 is an image capture; every other value records video.
		switch (typeValue - 1) {
		case 0:
			intent = new Intent("android.media.action.IMAGE_CAPTURE");
			break;
		default:
			intent = new Intent("android.media.action.VIDEO_CAPTURE");
			break;
		}
		File createMediaFile;
		Uri fromFile;
		// Before API 24 a content uri is only needed when the system or Google camera handles the capture
		boolean systemCamera = false;
		if (Build.VERSION.SDK_INT < 24) {
			for (ResolveInfo resolveInfo : this.context.getPackageManager().queryIntentActivities(intent, 64)) {
				ActivityInfo activityInfo = resolveInfo.activityInfo;
				if (activityInfo.packageName.equals("android") || activityInfo.packageName.equals("com.google.android.GoogleCamera")) {
					systemCamera = true;
					break;
				}
			}
		}
		createMediaFile = createMediaFile(typeValue);
		if (createMediaFile == null) {
			return null;
		}
		// From API 24 a file Uri can't be handed to another app, so the camera gets a content Uri
		// for the file under the cache directory's authority, with the same Uri also attached as
		// ClipData.
		if (Build.VERSION.SDK_INT >= 24 || systemCamera) {
			fromFile = FileUris.getUriForFile(this.context, (String) this.cacheDirectory.authority, createMediaFile);
			String string = this.context.getResources().getString(2132020404);
			intent.putExtra("output", fromFile);
			intent.setClipData(ClipData.newUri(this.context.getContentResolver(), string, fromFile));
			intent.setFlags(3);
		} else {
			fromFile = Uri.fromFile(createMediaFile);
			intent.putExtra("output", fromFile);
		}
		// Both branches store the plain file Uri here, whichever Uri the camera got, so
		// cleanupMediaFile can strip it to a path.
		this.capturedUri = Uri.fromFile(createMediaFile);
		return intent;
	}

	public final void onMediaCaptured(Uri uri, int typeValue) {
		switch (typeValue - 1) {
		case 0:
			if (AppUtils.requiresScopedStorage(this.context)) {
				// Under scoped storage, the image goes asynchronously into the fixed pictures
				// subfolder when a directory option is present, and into the standard pictures
				// directory otherwise; capturedUri stays set until CameraMediaCallback succeeds.
				ListenableFuture insert = this.mediaInserter.insert(uri, (String) this.directoryProvider.transform(MapperFunction.picturesFolderPath).orElse(Environment.DIRECTORY_PICTURES), 1);
				this.callbackManager.listen(FutureKeys.forFuture(insert), this.mediaCallback);
				return;
			}
			registerMedia(uri, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpg", 1);
			this.capturedUri = null;
			return;
		default:
			// Video results leave capturedUri set, unlike the synchronous image path.
			registerMedia(uri, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", 2);
			return;
		}
	}
}
