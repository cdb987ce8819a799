/*
 * Loads the photo on its own thread, decoding it in two passes (first the size, then with a
 * power-of-two sample size), and hands the bitmap back to the UI thread. There a mutable copy and
 * the intent's starting crop and rotation build the master state before loading is marked
 * finished. On Apply the state is read back through a FilterPacker and written out as one
 * crop-and-rotate FilterParams. The rotation travels as a "ROTATE_<degrees>" string in the packer
 * and as a float angle in the EditInfo.
 */
package com.google.android.apps.plus.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.api.services.plusi.model.CropAndRotateFilterParams;
import com.google.api.services.plusi.model.EditInfo;
import com.google.api.services.plusi.model.EditInfoJson;
import com.google.api.services.plusi.model.EditList;
import com.google.api.services.plusi.model.FilterParams;
import com.google.api.services.plusi.model.VectorParamsVector2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The photo editor screen (Intents.getPlusEditorIntent). It edits the photo that the intent's
 * data names, else its "unfiltered_ref" or "photo_ref" (a local file or an address), starting
 * from the edits in "edit_info" (serialized EditInfo) when given; Apply returns RESULT_OK with the
 * edits in "edit_info". The crop and rotation travel in the EditInfo's crop-and-rotate
 * parameters. In crop mode (PlusCropActivity) the crop opens at once.
 */
public class PlusEditorActivity extends PlusEditorActivityBase {
    /** The longer side that the photo is edited at. */
    private static final int MAX_SIZE = 1024;

    protected boolean cropMode;

    /** The editor edits the photos of a signed-in account. */
    public static boolean isPhotoEditingSupported(Context context, EsAccount account) {
        // Any non-null account counts; the context is not consulted.
        return account != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri uri = photoUri(getIntent());
        // With no data and no usable ref, the screen closes before any loading starts.
        if (uri == null) {
            finish();
            return;
        }
        // Decoding may read from the network, so it runs off the UI thread. onPhotoLoaded checks
        // isFinishing because the screen may have closed in the meantime.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(uri);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPhotoLoaded(bitmap);
                    }
                });
            }
        }, "PlusEditorLoader").start();
    }

    /** The photo to edit: the intent's data, else its unfiltered original, else the photo. */
    private static Uri photoUri(Intent intent) {
        if (intent.getData() != null) {
            return intent.getData();
        }
        MediaRef ref = intent.getParcelableExtra("unfiltered_ref");
        // The unfiltered original is used only when it has a local uri or an address; otherwise
        // photo_ref is tried.
        if (ref == null || (!ref.hasLocalUri() && !ref.hasUrl())) {
            ref = intent.getParcelableExtra("photo_ref");
        }
        if (ref == null) {
            return null;
        }
        // A local uri wins over an address. A ref with neither gives null, which closes the
        // screen.
        return ref.hasLocalUri() ? ref.getLocalUri() : ref.hasUrl() ? Uri.parse(ref.getUrl()) : null;
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        // Web addresses are read straight from the network; every other scheme goes through the
        // content resolver.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        return getContentResolver().openInputStream(uri);
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This pass reads only the size, so the stream is opened a second time for the real
            // decode.
            bounds.inJustDecodeBounds = true;
            InputStream in = open(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inSampleSize = 1;
            // Doubles the sample size while a decode at twice that size would still have a side of
            // at least MAX_SIZE. For 4000 pixels, 4000 / 2 = 2000 ≥ 1024 gives 2, then 4000 / 4 =
            // 1000 < 1024 stops, so about 2000 pixels are decoded. A longer side under 2048 keeps
            // sample size 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2)
                    >= MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            in = open(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            // The null that is returned makes onPhotoLoaded finish with RESULT_CANCELED.
            Log.w("PlusEditorActivity", "cannot read " + uri, e);
            return null;
        }
    }

    private void onPhotoLoaded(Bitmap bitmap) {
        if (isFinishing()) {
            return;
        }
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The master state is built at scale 1 before loading is marked finished, and crop mode
        // opens only after that.
        createMasterState(bitmap.copy(Bitmap.Config.ARGB_8888, true), 1f, packerFromIntent());
        onLoadingFinished();
        if (cropMode) {
            openCrop();
            openCropPanel();
        }
    }

    /** The edits that the intent starts from: its crop and rotation. */
    private FilterPacker packerFromIntent() {
        FilterPacker pack = new FilterPacker();
        byte[] bytes = getIntent().getByteArrayExtra("edit_info");
        EditInfo info = bytes == null ? null : (EditInfo) EditInfoJson.getInstance().fromByteArray(bytes);
        // A missing extra, or an EditInfo without filter parameters, leaves the packer empty.
        if (info == null || info.editList == null || info.editList.filterParams == null) {
            return pack;
        }
        // When several entries carry an angle or corners, the later ones overwrite the earlier
        // ones.
        for (FilterParams params : info.editList.filterParams) {
            CropAndRotateFilterParams crop = params.cropAndRotateParamsExt;
            if (crop == null) {
                continue;
            }
            if (crop.angle != null) {
                // Rounds the angle and brings it into 0..359, negative angles included: -90.4
                // rounds to -90, % 360 keeps -90, + 360 gives 270 and % 360 keeps 270, so the
                // packer gets ROTATE_270.
                int degrees = ((Math.round(crop.angle) % 360) + 360) % 360;
                pack.mRotate = "ROTATE_" + degrees;
            }
            // The crop is taken only when both corners are present, and the corners are copied as
            // they are given.
            if (crop.cropMins != null && crop.cropMaxs != null) {
                pack.mX0 = crop.cropMins.x;
                pack.mY0 = crop.cropMins.y;
                pack.mX1 = crop.cropMaxs.x;
                pack.mY1 = crop.cropMaxs.y;
            }
        }
        return pack;
    }

    /** Returns the edits as "edit_info" and closes the editor. */
    @Override
    public void saveAndFinishIfSuccess() {
        FilterPacker pack = new FilterPacker();
        saveState(pack);
        int degrees = 0;
        // Only a value with the ROTATE_ prefix is parsed; any other value, or none, gives 0
        // degrees.
        if (pack.mRotate != null && pack.mRotate.startsWith("ROTATE_")) {
            degrees = Integer.parseInt(pack.mRotate.substring("ROTATE_".length()));
        }
        CropAndRotateFilterParams crop = new CropAndRotateFilterParams();
        crop.angle = (float) degrees;
        // The packer's corners go out as the mins and maxs that packerFromIntent reads, so this
        // result can be passed in again as the next edit_info.
        crop.cropMins = vector(pack.mX0, pack.mY0);
        crop.cropMaxs = vector(pack.mX1, pack.mY1);
        FilterParams params = new FilterParams();
        params.cropAndRotateParamsExt = crop;
        EditInfo info = new EditInfo();
        info.editList = new EditList();
        info.editList.filterParams = new ArrayList<FilterParams>();
        // The result always holds exactly one FilterParams, with angle 0 when there is no
        // rotation.
        info.editList.filterParams.add(params);
        setResult(RESULT_OK, new Intent().putExtra("edit_info",
                EditInfoJson.getInstance().toByteArray(info)));
        finish();
    }

    private static VectorParamsVector2 vector(Float x, Float y) {
        VectorParamsVector2 vector = new VectorParamsVector2();
        vector.x = x;
        vector.y = y;
        return vector;
    }
}
