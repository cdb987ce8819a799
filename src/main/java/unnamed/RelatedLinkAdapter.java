/*
 * Adapter over LinkInfo rows for editing related links. Each row is recycled or inflated from one
 * layout and treated as an EditRelatedLinkListItem. The presenter's prepare and release calls
 * bracket the binding. A row with an empty URL becomes a placeholder, and every row is tagged with
 * a visual element, its position and the RelatedLinkEditor as listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.libraries.social.squares.impl.edit.EditRelatedLinkListItem;

import java.util.ArrayList;

public final class RelatedLinkAdapter extends ArrayAdapter<LinkInfo> {
    private final Context mContext;
    private final RelatedLinkEditor mLinkEditor;
    private final ItemPresenter mPresenter;

    public RelatedLinkAdapter(RelatedLinkEditor editor, Context context, ArrayList<LinkInfo> links) {
        // The same layout resource is passed here and inflated in getView.
        super(context, 2131624153, links);
        this.mContext = context;
        this.mLinkEditor = editor;
        this.mPresenter = ComponentRegistry.get(context, ItemPresenter.class);
    }

    @Override // android.widget.ArrayAdapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        View relatedLinkListItem = convertView;
        if (relatedLinkListItem == null) {
            // The row is inflated against parent for its layout params but not attached, which the
            // list does itself.
            relatedLinkListItem = LayoutInflater.from(this.mContext).inflate(2131624153, parent, false);
        }
        // The layout root must be an EditRelatedLinkListItem, or this cast fails.
        EditRelatedLinkListItem editRelatedLinkListItem = (EditRelatedLinkListItem) relatedLinkListItem;
        this.mPresenter.prepare(editRelatedLinkListItem);
        LinkInfo linkInfo = getItem(position);
        // The row's own listener is replaced below by a ClickListenerAdapter wrapping the row.
        relatedLinkListItem.setOnClickListener(editRelatedLinkListItem);
        String str = linkInfo.title;
        // The title is shown in subtitleView and the URL in titleView, so the emptiness check
        // below tests the URL. Example: a LinkInfo with url "" takes the placeholder branch.
        editRelatedLinkListItem.subtitleView.setText(str);
        editRelatedLinkListItem.titleView.setText(linkInfo.url);
        IconType iconType;
        // An empty URL makes a placeholder row. The action button and drag handle are INVISIBLE
        // so they keep their space, the text views are GONE, and urlView is shown.
        if (TextUtils.isEmpty(editRelatedLinkListItem.titleView.getText().toString())) {
            editRelatedLinkListItem.actionButton.setVisibility(View.INVISIBLE);
            editRelatedLinkListItem.dragHandle.setVisibility(View.INVISIBLE);
            editRelatedLinkListItem.subtitleView.setVisibility(View.GONE);
            editRelatedLinkListItem.titleView.setVisibility(View.GONE);
            editRelatedLinkListItem.urlView.setVisibility(View.VISIBLE);
            iconType = VisualElements.EMPTY_RELATED_LINK;
        } else {
            editRelatedLinkListItem.actionButton.setVisibility(View.VISIBLE);
            editRelatedLinkListItem.dragHandle.setVisibility(View.VISIBLE);
            editRelatedLinkListItem.subtitleView.setVisibility(View.VISIBLE);
            editRelatedLinkListItem.titleView.setVisibility(View.VISIBLE);
            editRelatedLinkListItem.urlView.setVisibility(View.GONE);
            iconType = VisualElements.RELATED_LINK;
        }
        ViewUtils2.attachVisualElement(editRelatedLinkListItem, new ActionSpec(iconType));
        editRelatedLinkListItem.setOnClickListener(new ClickListenerAdapter(editRelatedLinkListItem));
        // Position and listener let the row report edits at its index back to the editor.
        editRelatedLinkListItem.position = position;
        editRelatedLinkListItem.listener = this.mLinkEditor;
        // Must follow all binding, closing the prepare call above.
        this.mPresenter.release(editRelatedLinkListItem);
        return relatedLinkListItem;
    }
}
