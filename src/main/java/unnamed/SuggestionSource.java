/*
 * Implemented by views that report their suggestions; SuggestionEventLogger casts each returned
 * item to AnimationBuilder.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface SuggestionSource {
    List getSuggestions(View parentView);
}
