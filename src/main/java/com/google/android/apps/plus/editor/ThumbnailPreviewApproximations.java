/*
 * Static tables for preview filters: nine 20-entry colour matrices in rows of five for the red,
 * green, blue and alpha outputs, and five arrays of four vignette colours. The static block runs
 * once when the class loads and rescales the matrices' colour offsets before any caller reads
 * them. The fields are public, static and not final, so all callers share the same arrays and can
 * change them.
 */
package com.google.android.apps.plus.editor;

public final class ThumbnailPreviewApproximations {
    // Color filters matrices
    static public float[] blackAndWhite = new float[] {
        0.333f, 0.333f, 0.333f, 0, 0.008f,
        0.333f, 0.333f, 0.333f, 0, 0.008f,
        0.333f, 0.333f, 0.333f, 0, 0.008f,
        0, 0, 0, 1.14f, 0,
    };
    /**
     * Each colour row weights its own channel 0.632 and the other two 0.181 (sum 0.994), and the
     * alpha row scales alpha by 0.909.
     */
    static public float[] contrast = new float[] {
        0.632f, 0.181f, 0.181f, 0.0f, -0.054f,
        0.181f, 0.632f, 0.181f, 0.0f, -0.054f,
        0.181f, 0.181f, 0.632f, 0.0f, -0.054f,
        0.000f, 0.000f, 0.000f, 0.909f, 0.000f,
    };
    static public float[] cool = new float[] {
        0.755f, 0.007f, 0.007f, 0, 0.002f,
       -0.001f, 0.852f, -0.001f, 0, 0.000f,
       -0.001f, -0.001f, 0.850f, 0, 0.000f,
        0.000f,  0.000f, 0.000f, 0.909f, 0.000f,
    };
    static public float[] cross = new float[] {
        0.808f, 0.003f, 0.003f, 0, -0.154f,
       -0.001f, 0.897f, -0.001f, 0, -0.007f,
       -0.002f, -0.002f, 0.915f, 0, 0.056f,
        0.000f,  0.000f, 0.000f, 0.909f, 0.000f,
    };
    static public float[] drama1 = new float[] {
        0.614f, 0.228f, 0.228f, 0, 0.009f,
        0.228f, 0.614f, 0.228f, 0, 0.009f,
        0.228f, 0.228f, 0.614f, 0, 0.009f,
        0, 0, 0, 0.909f, 0,
    };
    static public float[] drama2 = new float[] {
        0.352f, 0.182f, 0.182f, 0.0f, -0.130f,
        0.182f, 0.352f, 0.182f, 0.0f, -0.130f,
        0.178f, 0.178f, 0.346f, 0.0f, -0.106f,
        0.000f, 0.000f, 0.000f, 0.909f, 0.000f,
    };
    static public float[] retrolux1 = new float[] {
        0.850f, 0.155f, 0.155f, 0, -0.046f,
        0.155f, 0.770f, 0.155f, 0, -0.007f,
        0.156f, 0.156f, 0.773f, 0, -0.054f,
        0.000f, 0.000f, 0.000f, 0.909f, 0.000f,
    };
    static public float[] retrolux2 = new float[] {
        0.419f, 0.118f, 0.119f, 0, 0.318f,
        0.097f, 0.493f, 0.115f, 0, 0.178f,
        0.097f, 0.109f, 0.476f, 0, 0.067f,
        0.000f, 0.000f, 0.000f, 0.909f, 0.000f,
    };
    /**
     * Unlike the other matrices, this one keeps alpha at 1.0 and has no cross-channel weights; it
     * scales red, green and blue separately by 0.983, 0.817 and 0.645.
     */
    static public float[] warm = new float[] {
        0.983f, 0.000f, 0.000f, 0, 0.094f,
        0.000f, 0.817f, 0.000f, 0, -0.035f,
        0.000f, 0.000f, 0.645f, 0, 0.180f,
        0.000f, 0.000f, 0.000f, 1.000f, 0.000f,
    };

    // Vignette gradient colors.
    static public int[] vignette_warm = new int[] {
        0x007B7D7E, 0x117B797D, 0x50000000, 0xD4000000,
    };
    /**
     * Each int packs ARGB with alpha in the top byte; the static block does not change these
     * arrays.
     */
    static public int[] vignette_retrolux1 = new int[] {
        0x11FF8888, 0x11FF8888, 0x11717477, 0xDF002637,
    };
    static public int[] vignette_cool = new int[] {
        0x03808182, 0x0D7B7B7D, 0x4865666D, 0xE8302B3D,
    };
    static public int[] vignette_retrolux2 = new int[] {
        0x05767072, 0x056D696E, 0x0000303D, 0x2040303D,
    };
    static public int[] vignette_cross = new int[] {
        0x0E698089, 0x1C72787A, 0xA122506D, 0xFF000028,
    };

    // Scale the offset column of each color matrix
    static {
        // Offsets are written on a 0..1 scale and rescaled to 0..255 in place. They must run only
        // once, and entry 19, the alpha offset, is left unscaled.
        float[][] PROCESS_LIST = {
            ThumbnailPreviewApproximations.blackAndWhite,
            ThumbnailPreviewApproximations.contrast,
            ThumbnailPreviewApproximations.cool,
            ThumbnailPreviewApproximations.cross,
            ThumbnailPreviewApproximations.drama1,
            ThumbnailPreviewApproximations.drama2,
            ThumbnailPreviewApproximations.retrolux1,
            ThumbnailPreviewApproximations.retrolux2,
            ThumbnailPreviewApproximations.warm,
        };
        // Indices 4, 9 and 14 are the red, green and blue offset columns, e.g. contrast's -0.054
        // becomes about -13.77.
        for (int i = 0; i < PROCESS_LIST.length; ++i) {
            // The scaling multiplies in place, so an array listed twice would be scaled twice.
            // Example: warm's blue offset 0.180 becomes 45.9.
            PROCESS_LIST[i][4] *= 255.0f;
            PROCESS_LIST[i][9] *= 255.0f;
            PROCESS_LIST[i][14] *= 255.0f;
        }
    }
}
