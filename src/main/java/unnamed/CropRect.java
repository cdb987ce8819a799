package unnamed;

/** A part of an image, as fractions (0 to 1) of its width (left, right) and height (top, bottom). */
public final class CropRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
