package unnamed;

import android.graphics.Path;
import android.util.PathParser;

/**
 * Paths from SVG path data, such as "M 0,0 L 1,1".
 */
public final class ma {
    private ma() {
    }

    public static Path c(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
