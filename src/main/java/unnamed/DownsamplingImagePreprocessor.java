/*
 * Decides whether an image must be shrunk before upload and, if so, decodes it from a content URI
 * at a reduced sample size, scales it to a target size and returns it as JPEG bytes. Images whose
 * width-to-height ratio is above 2 or below 0.5 count as panoramas and are capped by area; other
 * images are capped at 2048 px on their longer edge. shouldPreprocess and preprocess use the same
 * panorama test. preprocess does not recheck the limits, so callers are expected to ask
 * shouldPreprocess first. The width and height arguments are the caller's original dimensions, and
 * preprocess never compares them with the decoded bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DownsamplingImagePreprocessor implements ImagePreprocessor {

    private static final float PANORAMA_ASPECT_RATIO = 2.0F;
    private static final float REVERSE_PANORAMA_ASPECT_RATIO = 0.5F;
    private static final int PANORAMA_MAX_OUTPUT_AREA_PX = 3145728;
    private static final int MAX_IMAGE_EDGE_PX = 2048;

    private static final Logger2 logger = Logger2.forName("DownsamplingImagePrep");
    private final Context context;

    public DownsamplingImagePreprocessor(Context context) {
        this.context = context;
    }

    /**
     * Float division: 4000x1500 gives 2.67 and counts as a panorama. A zero height gives infinity
     * or NaN rather than an exception.
     */
    private static boolean isPanorama(int width, int height) {
        float whRatio = (float) width / (float) height;
        return whRatio > PANORAMA_ASPECT_RATIO || whRatio < REVERSE_PANORAMA_ASPECT_RATIO;
    }

    @Override
    public final boolean shouldPreprocess(int width, int height) {
        boolean isPanorama = isPanorama(width, height);
        // The area test uses int arithmetic, e.g. 8000x2000 = 16000000, which is above 3145728.
        boolean isPanoramaTooLarge = isPanorama && (width * height > PANORAMA_MAX_OUTPUT_AREA_PX);
        // Non-panoramas are tested per edge: 3000x1800 is resized, 2048x2048 is not.
        boolean isFileTooLarge = !isPanorama && (width > MAX_IMAGE_EDGE_PX || height > MAX_IMAGE_EDGE_PX);
        if (!(isPanoramaTooLarge || isFileTooLarge)) {
            // The message is logged only when no resize is needed. Its label, pano or image, comes
            // from the same panorama test.
            LogBuilder site = logger.atInfo().withInjectedLogSite("com/google/android/libraries/social/mediaupload/DownsamplingImagePreprocessor", "shouldPreprocess", 155, "DownsamplingImagePreprocessor.java");
            site.log("Don't resize; %s is too small; size: (%d, %d)", true != isPanorama ? "image" : "pano", width, height);
        }
        return isPanoramaTooLarge || isFileTooLarge;
    }

    @Override
    public final ResizedImage preprocess(int width, int height, Uri fileUri) throws IOException {
        InputStream inputStream;
        try {
            // A NullPointerException from the resolver is rethrown wrapped in an IOException, so
            // callers only have to handle IOException.
            inputStream = context.getContentResolver().openInputStream(fileUri);
        } catch (NullPointerException e) {
            throw new IOException(e);
        }
        try {
            Bitmap scaledBitmap;
            if (isPanorama(width, height)) {
                int areaPx = width * height;
                int scale = 1;
                while (true) {
                    // Raises scale until scale squared brings the area under the cap, then steps
                    // back one, so the decoded bitmap stays at or above the target and
                    // createScaledBitmap does the final reduction. Example: 8000x2000 = 16000000
                    // px; dividing by 1 and by 4 both stay above 3145728, dividing by 9 gives
                    // 1777777, so scale stops at 3 and becomes 2.
                    if (areaPx / Math.pow((double) scale, 2.0) > PANORAMA_MAX_OUTPUT_AREA_PX) {
                        scale++;
                    } else {
                        scale--;
                        BitmapFactory.Options pictureBitmapOptions = new BitmapFactory.Options();
                        // BitmapFactory treats values below 1 as 1, which covers scale 0 when the
                        // area is already under the cap. It also rounds other values down to a
                        // power of two.
                        pictureBitmapOptions.inSampleSize = scale;
                        Bitmap pictureBitmap = BitmapFactory.decodeStream(inputStream, null, pictureBitmapOptions);
                        // Solves w*h = cap while keeping the original ratio. For 8000x2000:
                        // sqrt(0.25 * 3145728) = 886.8, so newHeight is 886 and newWidth is 886.8
                        // / 2000 * 8000 = 3547.
                        double targetHeight = Math.sqrt(((double) height) / ((double) width) * PANORAMA_MAX_OUTPUT_AREA_PX);
                        int newHeight = (int) targetHeight;
                        int newWidth = (int) (targetHeight / ((double) height) * ((double) width));
                        scaledBitmap = Bitmap.createScaledBitmap(pictureBitmap, newWidth, newHeight, true);
                        // createScaledBitmap can return its input unchanged when the size already
                        // matches. Recycling only when they differ keeps the result usable.
                        if (pictureBitmap != scaledBitmap) {
                            pictureBitmap.recycle();
                        }
                        logger.atInfo().withInjectedLogSite("com/google/android/libraries/social/mediaupload/DownsamplingImagePreprocessor", "downsamplePanoImage", 97, "DownsamplingImagePreprocessor.java").log("RESIZE pano; orig: (%d, %d), new: (%d, %d)", width, height, newWidth, newHeight);
                        break;
                    }
                }
            } else {
                BitmapFactory.Options pictureBitmapOptions2 = new BitmapFactory.Options();
                // Sample size is the larger integer overshoot: 5000x3000 gives max(2, 1) = 2, so
                // the decoder returns about 2500x1500 before exact scaling.
                pictureBitmapOptions2.inSampleSize = Math.max(width / MAX_IMAGE_EDGE_PX, height / MAX_IMAGE_EDGE_PX);
                Bitmap pictureBitmap2 = BitmapFactory.decodeStream(inputStream, null, pictureBitmapOptions2);
                float aspectRatio = ((float) width) / ((float) height);
                int newWidth = MAX_IMAGE_EDGE_PX;
                int newHeight2 = MAX_IMAGE_EDGE_PX;
                // The longer edge becomes 2048 and the other edge follows the original ratio:
                // 5000x3000 (ratio 1.667) becomes 2048x1228, and a square image becomes 2048x2048.
                if (width > height) {
                    newHeight2 = (int) (((float) newWidth) / aspectRatio);
                } else if (width < height) {
                    newWidth = (int) (aspectRatio * ((float) newWidth));
                }
                scaledBitmap = Bitmap.createScaledBitmap(pictureBitmap2, newWidth, newHeight2, true);
                if (pictureBitmap2 != scaledBitmap) {
                    pictureBitmap2.recycle();
                }
                logger.atInfo().withInjectedLogSite("com/google/android/libraries/social/mediaupload/DownsamplingImagePreprocessor", "downsampleRegularImage", 131, "DownsamplingImagePreprocessor.java").log("RESIZE image; orig: (%d, %d), new: (%d, %d)", width, height, newWidth, newHeight2);
            }
            ProcessedImage processedImage = new ProcessedImage();
            // The reported size comes from the scaled bitmap, not from the arguments.
            processedImage.width = scaledBitmap.getWidth();
            processedImage.height = scaledBitmap.getHeight();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                // Compresses at JPEG quality 90 into memory. Exceptions from flush or close are
                // ignored, and toByteArray still returns whatever was written.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
            } catch (IOException ignored) {
                // Ignored
            } finally {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                    // Ignored
                }
            }
            // Once compressed, only the bytes and the recorded size are needed, so the bitmap's
            // pixels are released.
            scaledBitmap.recycle();
            byte[] bytes = outputStream.toByteArray();
            logger.atFine().withInjectedLogSite("com/google/android/libraries/social/mediaupload/DownsamplingImagePreprocessor", "compressBitmap", 64, "DownsamplingImagePreprocessor.java").log("compressBitmap: Image size: %d", bytes.length);
            processedImage.data = bytes;
            // limit comes from the ProcessedImage constructor, which always sets it to
            // UploadStatus.UNKNOWN.
            ResizedImage resizedImage = new ResizedImage(processedImage.data, processedImage.limit, processedImage.width, processedImage.height);
            scaledBitmap.recycle();
            return resizedImage;
        } finally {
            // Closes the stream on every exit path, including decode failures. A null stream from
            // the resolver is skipped.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // Ignored
                }
            }
        }
    }

    /**
     * Holds no resources beyond the stream, which preprocess closes itself.
     */
    @Override public final void release() {}
}
