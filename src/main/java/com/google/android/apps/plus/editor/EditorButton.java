/*
 * Draws a bitmap scaled to fit inside static margins in place of the usual button drawing, and
 * takes that bitmap from MasterState updates; stateUpdated only stores the thumbnail, which
 * appears on the next draw.
 */
package com.google.android.apps.plus.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.Button;

import com.google.android.apps.plus.R;

@Deprecated
public class EditorButton extends Button implements MasterState.StateUpdateListener {
    private static int sMargin = 8;
    private static int sTextSize;
    private Bitmap mBitmap;

    public static void setMargin(int margin) {
        sMargin = margin;
    }

    public static void setTextSize(int textSize) {
        sTextSize = textSize;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (this.mBitmap != null) {
            Rect bounds = new Rect();
            Paint paint = null;
            bounds.set(0, 0, this.mBitmap.getWidth(), this.mBitmap.getHeight());
            float maxW = (float) (canvas.getWidth() - (sMargin * 2));
            // bounds still holds the full bitmap size here, so the bitmap's own height is
            // subtracted along with three margins; e.g. canvas height 300, margin 8 and bitmap
            // height 50 give 226.
            float maxH = (float) ((canvas.getHeight() - (sMargin * 3)) - bounds.height());
            float origW = (float) this.mBitmap.getWidth();
            float origH = (float) this.mBitmap.getHeight();
            float aspect = origW / origH;
            // Height is fitted first, then width, both keeping the aspect ratio; e.g. a 400x200
            // bitmap in a 184-wide box ends at 184x92.
            if (origH > maxH) {
                origW = maxH * aspect;
                origH = maxH;
            }
            if (origW > maxW) {
                origW = maxW;
                origH = maxW / aspect;
            }
            float left;
            float top;
            // Wider images sit at the left margin and are centred vertically; others sit at the
            // top margin and are centred horizontally.
            if (origW > origH) {
                left = (float) sMargin;
                top = ((float) sMargin) + ((maxH - origH) / 2.0f);
            } else {
                left = ((float) sMargin) + ((maxW - origW) / 2.0f);
                top = (float) sMargin;
            }
            bounds.set((int) left, (int) top, (int) (left + origW), (int) (top + origH));
            canvas.drawBitmap(this.mBitmap, null, bounds, paint);
        }
    }

    @Override
    public final void stateUpdated(MasterState updatedState, int props) {
        if (getId() == R.id.originalImage && (props & 64) != 0) {
            this.mBitmap = updatedState.getThumbnailBitmap();
        }
    }

    protected EditorButton() {
        super(null);
    }
}
