/*
 * Per-root layout state holding the line count that TagAutoCompleteController.setMaxHeight
 * compares and updates before requesting a layout of rootView.
 */
package unnamed;

import com.google.android.apps.plus.tags.autocomplete.TagAutoCompleteFragmentRootView;

public final class TagLayoutState extends TagLayoutBase
{
    public int lineCount;
    public TagAutoCompleteFragmentRootView rootView;

    public TagLayoutState(TagAutoCompleteFragmentRootView rootView1) { super(); rootView = rootView1; }
}
