/*
 * Shows the device's images and videos, newest first, behind one or two placeholder rows, and lets
 * the user capture a new photo or video with the camera app. A CursorLoader queries the media
 * store, and onLoadFinished merges the placeholder rows with its result before handing them to the
 * PhotoGridAdapter. For a capture, showPickerDialog offers two choices, onPickerChoice calls
 * launchCapture, and launchCapture records the target file in currentPhotoUri and starts the
 * camera activity. onActivityResult then registers that file with the media store and adds it to
 * the shared PickerSelectionModel. The fragment listens to that model only between onResume and
 * onPause.
 */
package com.google.android.libraries.social.sharekit.pickers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ChoiceDialogFragment;
import unnamed.ChoiceDialogListener;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import unnamed.HostedComponentFragment;
import unnamed.MediaPickerHost;
import unnamed.PickerMedia;
import unnamed.PickerSelectionModel;
import unnamed.MediaSelectionListener;
import unnamed.MediaType;
import unnamed.PhotoGridAdapter;
import unnamed.TexturePreview;

public class PhotoPickerFragment extends HostedComponentFragment implements LoaderManager.LoaderCallbacks, MediaSelectionListener, ChoiceDialogListener {
    /**
     * The same three columns are used by the newer loader query and by the placeholder
     * MatrixCursors, so every cursor merged in onLoadFinished has one column layout.
     */
    private static final String[] projection = new String[] {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED
    };
    private PhotoGridAdapter adapter;
    private PickerSelectionModel mediaObserver;
    private GridView gridView;
    /**
     * Holds the file Uri of a capture in progress, or null when none is pending;
     * checkCaptureResult treats null as "nothing to handle".
     */
    private Uri currentPhotoUri;

    private TexturePreview videoPreview;
    private MediaPickerHost listener;
    /**
     * Decides whether the -101 placeholder row is added in onLoadFinished.
     */
    private boolean hasCamera;

    public static TexturePreview getVideoPreview(PhotoPickerFragment f) {
        return f.videoPreview;
    }

    /**
     * Returns the value it assigns, so a caller can set the field and use the result in one
     * expression.
     */
    public static TexturePreview setVideoPreview(PhotoPickerFragment f, TexturePreview videoPreview1) {
        f.videoPreview = videoPreview1;
        return videoPreview1;
    }

    public static void stopVideoPreview(PhotoPickerFragment f) {
        f.releaseVideoPreview();
    }

    public static void showPickerDialog(PhotoPickerFragment f){
        // The first string is choice 0, which onPickerChoice maps to image capture; any other
        // choice means video.
        ChoiceDialogFragment dialog = ChoiceDialogFragment.newInstance(null, new String[]{f.getResources().getString(2131296886), f.getResources().getString(2131296885)});
        dialog.setTargetFragment(f, 6);
        dialog.show(f.fragmentManager, "PhotoOrVideo");
    }

    public static void startCapture(PhotoPickerFragment f, int mediaType) {
        f.launchCapture(mediaType);
    }

    public static PickerSelectionModel getMediaObserver(PhotoPickerFragment f) {
        return f.mediaObserver;
    }

    public static MediaPickerHost getListener(PhotoPickerFragment f) {
        return f.listener;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // True if the device has either a back or a front camera.
        this.hasCamera = hostContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || hostContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        this.mediaObserver = this.controller.get(PickerSelectionModel.class);
        this.adapter = new PhotoGridAdapter(this, this.host.getApplicationContext());
        // The loader is created here, restarted in onResume and destroyed in onStop, so the media
        // list is queried again each time the fragment returns to the foreground.
        getLoaderManager().initLoader(0, null, this);
        if (savedInstanceState != null) {
            // Restoring the pending capture Uri lets onActivityResult find the captured file even
            // if the fragment was recreated while the camera app was open.
            this.currentPhotoUri = savedInstanceState.getParcelable("STATE_CURRENT_PHOTO_PATH");
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement MediaPickerHost, listener stays null and getListener
        // returns null.
        if (activity instanceof MediaPickerHost) {
            this.listener = (MediaPickerHost) activity;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("STATE_CURRENT_PHOTO_PATH", this.currentPhotoUri);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2130969029, container, false);
        this.gridView = (GridView) root.findViewById(2131559746);
        this.gridView.setSelector(2130838915);
        this.gridView.setAdapter(this.adapter);
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        getLoaderManager().restartLoader(0, null, this);
        this.mediaObserver.addListener(this);
        // TextureView needs API 14. A preview is built only for the first grid child, only if none
        // exists yet, and only once the grid has children.
        if (isIceCreamSandwichOrLater() && this.gridView != null && this.videoPreview == null && this.gridView.getChildCount() != 0) {
            TextureView textureView = (TextureView) this.gridView.getChildAt(0).findViewById(2131559748);
            if (textureView != null) {
                this.videoPreview = new TexturePreview(this.host, textureView);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.mediaObserver.removeListener(this);
        // Releasing here pairs with the preview created in onResume, so at most one preview exists
        // while the fragment is resumed.
        releaseVideoPreview();
    }

    @Override
    public final void onStop() {
        getLoaderManager().destroyLoader(0);
        super.onStop();
    }

    public static boolean isHoneycombMr1OrLater() {
        // SDK_INT greater than 11 means API 12 or later; below that, onCreateLoader falls back to
        // an images-only query.
        return Build.VERSION.SDK_INT > 11;
    }

    public static boolean isIceCreamSandwichOrLater() {
        return Build.VERSION.SDK_INT >= 14;
    }

    private void releaseVideoPreview() {
        if (this.videoPreview != null) {
            this.videoPreview.release();
            this.videoPreview = null;
        }
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader loader;
        // On older platforms only the images table is queried, with _ID as the sole column, newest
        // first.
        if (!isHoneycombMr1OrLater()) {
            String[] projection = new String[]{MediaStore.MediaColumns._ID};
            loader = new CursorLoader(this.host, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Files.FileColumns._ID, null, new StringBuilder().append("date_added").append(" DESC").toString());
        } else {
            // The files table holds both images and videos, so the media_type filter keeps exactly
            // those two kinds.
            Uri uri = Uri.parse("content://media/external/file");
            loader = new CursorLoader(this.host, uri, projection, new StringBuilder().append("media_type=").append(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE).append(" OR ").append("media_type").append("=").append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO).toString(), null, "date_added DESC");
        }
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object result) {
        Cursor data = (Cursor) result;
        ArrayList<Cursor> cursors = new ArrayList();
        MatrixCursor headerRow;
        // Placeholder rows with negative ids come before the media items.
        if (this.hasCamera) {
            headerRow = new MatrixCursor(projection);
            headerRow.addRow(createRow(-101L));
            cursors.add(headerRow);
        }
        // The -102 row is always added, so with a camera the order is -101, -102, then the media
        // rows; without one it is -102, then the media rows.
        headerRow = new MatrixCursor(projection);
        headerRow.addRow(createRow(-102L));
        cursors.add(headerRow);
        cursors.add(data);
        Cursor[] cursorArray = new Cursor[cursors.size()];
        cursors.toArray(cursorArray);
        MergeCursor cursor = new MergeCursor(cursorArray);
        this.adapter.changeCursor(cursor);
    }

    private static Object[] createRow(long id) {
        // The id goes in the _ID column; media_type and date_added stay null.
        return new Object[]{id, null, null};
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        this.adapter.changeCursor(null);
    }

    @Override
    public final void onItemsChanged(ArrayList<Object> changedItems, Object source) {
        // Changes whose source is this fragment, such as captures added in onActivityResult, are
        // skipped; others redraw the grid through its current adapter.
        if (this != source && this.gridView.getAdapter() != null) {
            ((PhotoGridAdapter) this.gridView.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is image capture and 3 is video capture, matching the codes chosen in
        // launchCapture.
        if (2 == requestCode) {
            if (checkCaptureResult(resultCode)) {
                String capturePhotoPath = getCapturePath();
                String name = new File(capturePhotoPath).getName();
                try {
                    // insertImage copies the captured file into the media store and returns the
                    // new content Uri as a string. If the file is missing it throws
                    // FileNotFoundException, and the finally block clears the pending Uri either
                    // way.
                    this.mediaObserver.add(new PickerMedia(this.host, Uri.parse(MediaStore.Images.Media.insertImage(this.host.getContentResolver(), capturePhotoPath, name, name)), MediaType.IMAGE), this);
                } catch (FileNotFoundException e) {
                    Log.e("PhotoPickerFragment", "Could not find taken photo", e);
                } finally {
                    this.currentPhotoUri = null;
                }
            }
        } else if (3 == requestCode && checkCaptureResult(resultCode)) {
            try {
                ContentValues values = new ContentValues();
                // Unlike photos, the video file is not copied; its path is registered through the
                // DATA column.
                values.put(MediaStore.MediaColumns.DATA, getCapturePath());
                Uri uri = this.hostContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                this.mediaObserver.add(new PickerMedia(this.host, uri, MediaType.VIDEO), this);
            } catch (Exception e) {
                Log.e("PhotoPickerFragment", "Could not find taken video", e);
            } finally {
                this.currentPhotoUri = null;
            }
        }
    }

    /**
     * Returns true only when a capture is pending and resultCode is -1, Activity.RESULT_OK. For
     * any other code, the partly written file is deleted and the pending state is cleared. With
     * nothing pending it returns false and touches nothing.
     */
    private boolean checkCaptureResult(int resultCode) {
        boolean result = false;
        if (this.currentPhotoUri != null) {
            if (resultCode != -1) {
                new File(getCapturePath()).delete();
                this.currentPhotoUri = null;
            } else {
                result = true;
            }
        }
        return result;
    }

    private String getCapturePath() {
        String path = this.currentPhotoUri.toString();
        if (path.startsWith("file:/")) {
            return path.substring("file:/".length());
        }
        return path;
    }

    private void launchCapture(int mediaType) {
        String timeStamp;
        // Any media type other than IMAGE gets the video capture action.
        Intent cameraIntent = new Intent(mediaType == MediaType.IMAGE ? "android.media.action.IMAGE_CAPTURE" : "android.media.action.VIDEO_CAPTURE");
        timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        if (mediaType == MediaType.IMAGE) {
            // The name is "IMG_" or "VID_", then the time formatted as yyyyMMdd_HHmmss, then the
            // extension; the file goes in the public Pictures directory.
            timeStamp = "IMG_" + timeStamp + ".jpg";
        } else if (mediaType == MediaType.VIDEO) {
            timeStamp = "VID_" + timeStamp + ".mp4";
        } else {
            timeStamp = null;
        }
        this.currentPhotoUri = timeStamp == null ? null : Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), timeStamp));
        // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app where to write.
        cameraIntent.putExtra("output", this.currentPhotoUri);
        if (mediaType == MediaType.VIDEO) {
            // A videoQuality of 1 requests high quality, as defined for
            // MediaStore.EXTRA_VIDEO_QUALITY.
            cameraIntent.putExtra("android.intent.extra.videoQuality", 1);
        }
        int requestCode = mediaType == MediaType.IMAGE ? 2 : 3;
        try {
            startActivityForResult(cameraIntent, requestCode);
        } catch (ActivityNotFoundException e) {
            // If no app handles the capture intent, a long toast is shown instead of starting an
            // activity.
            Toast.makeText(this.hostContext, getResources().getString(2131296887), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onPickerChoice(int which, Bundle args, String tag) {
        if (which == 0) {
            launchCapture(MediaType.IMAGE);
        } else {
            launchCapture(MediaType.VIDEO);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only onPickerChoice acts on the dialog; the remaining ChoiceDialogListener callbacks do
     * nothing.
     */
    @Override
    public final void onDialogCancel(Bundle args, String tag) {
    }

    @Override
    public final void onDialogPositive(Bundle args, String tag) {
    }

    @Override
    public final void onDialogNeutral(Bundle args, String tag) {
    }

    @Override
    public final void onDialogResult(int resultCode, boolean success, Bundle extras, String tag) {
    }
}
