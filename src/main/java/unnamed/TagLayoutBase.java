/*
 * Base class whose constructor hands itself to PeerInjector before any subclass fields are set.
 */
package unnamed;

import com.google.android.apps.plus.tags.autocomplete.TagAutoCompleteFragmentRootView;

public class TagLayoutBase
{
    public TagAutoCompleteFragmentRootView container;

    public TagLayoutBase() { PeerInjector.inject(this); }
}
