package unnamed;

import com.google.android.libraries.photoeditor.filterparameters.FilterParameter;

/** What the photo editor that hosts the filters hands them: the handler that applies a style or preset picked on a preset key. */
public final class FilterHost {
    /** Applies the style or preset that value picks on the key of a filter. */
    public interface StyleHandler {
        void activateStyleOrPreset(FilterParameter filter, int parameterKey, int value);
    }

    public static StyleHandler styleHandler;

    private FilterHost() {
    }
}
