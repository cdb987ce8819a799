package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kinds 3 and up of ItemSelectionListener, moved here with their constructors: 3 opens the link of
 * the selected suggestion (or sends it as a URL navigation, logging the tap when its flags ask
 * for it), the others select the position on a ClickHandler2. Left out of the build: the
 * suggestion adapter (SuggestionAdapter) is in no file, the SuggestionRow and FontSpec of the
 * build are other roles (a people row, a font) without spec, url or flags, and ClickHandler2 has
 * no selection.
 */
public final class SuggestionSelectionListener implements AdapterView.OnItemSelectedListener {
    private final int kind;
    final Object target;

    public SuggestionSelectionListener(ClickHandler2 clickHandler2, int kind) {
        this.kind = kind;
        this.target = clickHandler2;
    }

    public SuggestionSelectionListener(SuggestionAdapter suggestionAdapter, int kind) {
        this.kind = kind;
        this.target = suggestionAdapter;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.kind == 3) {
            FontSpec fontSpec = ((SuggestionRow) ((SuggestionAdapter) this.target).items.getItem(position)).spec;
            if (((SuggestionAdapter) this.target).linkHandler.tryOpen(fontSpec.url)) {
                return;
            }
            if ((fontSpec.flags & 4) != 0) {
                ((SuggestionAdapter) this.target).eventLogger.logInteraction(4, view);
            }
            String str = fontSpec.url;
            Events.send(new UrlNavigation(str), view);
        } else {
            ((ClickHandler2) this.target).selectPosition(position);
        }
    }
}
