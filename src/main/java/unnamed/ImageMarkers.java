/*
 * Holds two NUL-terminated header byte strings and a signed-short test that passes thirteen values
 * from -64 to -49.
 */
package unnamed;

final class ImageMarkers
{
    public static final byte[] exifHeader = "Exif\0\0".getBytes();

    public static final byte[] xmpNamespace = "http://ns.adobe.com/xap/1.0/\0".getBytes();

    public static final boolean isSofMarker(short marker)
    {
	return marker >= -64 && marker <= -49 && marker != -60 && marker != -56 && marker != -52;
    }
}
