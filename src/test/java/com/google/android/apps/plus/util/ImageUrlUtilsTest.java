/*
 * Checks how the image address helpers rewrite the options segment of a photo server address. Each
 * test passes a fixed address to a static helper and compares the returned string with the
 * expected one, so the tests share nothing but the PHOTO constant.
 */
package com.google.android.apps.plus.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageUrlUtilsTest {

    private static final String PHOTO =
            "https://lh3.googleusercontent.com/-a/b/c/d/s100/photo.jpg";

    @Test
    public void photoServerAddressGetsTheRequestedSizeAndCrop() {
        // The existing s100 segment before the file name is replaced, not kept alongside the new
        // one. A square size of 200 gives one options segment. A width of 300 and a height of 100,
        // with both booleans false, give another.
        assertEquals("https://lh3.googleusercontent.com/-a/b/c/d/s200-d-no-p/photo.jpg",
                ImageUtils.getCroppedAndResizedUrl(200, PHOTO));
        assertEquals("https://lh3.googleusercontent.com/-a/b/c/d/w300-h100-d-no/photo.jpg",
                ImageUrlUtils.getResizedUrl(300, 100, PHOTO, false, false));
    }

    @Test
    public void addressWithoutOptionsGetsThemBeforeTheFileName() {
        assertEquals("https://lh3.googleusercontent.com/-a/b/c/d/s64-d-no/photo.jpg",
                ImageUtils.getResizedUrl(64, "https://lh3.googleusercontent.com/-a/b/c/d/photo.jpg"));
    }

    @Test
    public void staticAddressAddsTheStillOptionOnce() {
        String still = ImageUrlUtils.getStaticUrl(PHOTO);
        assertEquals("https://lh3.googleusercontent.com/-a/b/c/d/s100-k/photo.jpg", still);
        // Feeding the result back in must return it unchanged, so the -k option is never appended
        // a second time.
        assertEquals(still, ImageUrlUtils.getStaticUrl(still));
    }
}
