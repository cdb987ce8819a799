/*
 * Loads one photo off the main thread and shows it. Once the photo is loaded, the user can confirm
 * it from the options menu, which returns the image, cropped if asked, as the screen's result. The
 * loaded bitmap in mBitmap is the state shared by the load, the menu and the pick.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsPhotosData;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.util.ImageUtils;

/**
 * Shows the photo of "photo_ref" under its "display_name"; picking it makes the screen's result
 * the image as JPEG "data" bytes, cut to the centred square when "allow_crop" is set.
 */
public class PhotoPickerActivity extends EsFragmentActivity {
    private ImageView mImageView;
    /**
     * Null until the load succeeds; while it is null the pick item stays disabled and its
     * selection is passed on to the superclass.
     */
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("display_name"));
        mImageView = new ImageView(this);
        setContentView(mImageView);
        final MediaRef ref = (MediaRef) getIntent().getParcelableExtra("photo_ref");
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // A missing photo_ref, like a failed load, reaches finish() in onPostExecute
                // without any result being set.
                if (ref == null) {
                    return null;
                }
                // A photo on the device is decoded from its local URI; otherwise its bytes are
                // fetched by photo id and URL and decoded here, and null bytes give no bitmap.
                if (ref.hasLocalUri()) {
                    return ImageUtils.createLocalBitmap(getContentResolver(), ref.getLocalUri(), 0);
                }
                byte[] bytes = EsPhotosData.loadPicasaImageBytes(PhotoPickerActivity.this,
                        ref.getPhotoId(), ref.getUrl(), 0, 0, 0);
                return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap == null) {
                    finish();
                    return;
                }
                mBitmap = bitmap;
                mImageView.setImageBitmap(bitmap);
                // Rebuilds the menu so onCreateOptionsMenu enables the pick item now that mBitmap
                // is set.
                invalidateOptionsMenu();
            }
        }.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem pick = menu.add(0, Menu.FIRST, 0, R.string.ok).setEnabled(mBitmap != null);
        pick.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != Menu.FIRST || mBitmap == null) {
            return super.onOptionsItemSelected(item);
        }
        Bitmap picked = mBitmap;
        if (getIntent().getBooleanExtra("allow_crop", false)) {
            // Cuts the largest centred square: a 400x300 bitmap gives size 300 with offsets 50 and
            // 0.
            int size = Math.min(picked.getWidth(), picked.getHeight());
            picked = Bitmap.createBitmap(picked, (picked.getWidth() - size) / 2,
                    (picked.getHeight() - size) / 2, size, size);
        }
        setResult(RESULT_OK, new Intent().putExtra("data", ImageUtils.compressBitmap(picked)));
        finish();
        return true;
    }
}
