package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Draws a bundle card's footer (its PageSection's trailing row, that the bundle's binder,
 * CardViewAdapter, shows when flag 0x80 is set): the row's first content (its title, text and
 * "more" link) in a text row, as RowBinder binds a card's row.
 */
public final class BundleFooterPresenter extends AbstractBaseModel {
  private final WrappedContext context;
  private final MemberModerationPeer rows;

  public BundleFooterPresenter(WrappedContext context, MemberModerationPeer rows) {
    this.context = context;
    this.rows = rows;
  }

  @Override
  public View createView(ViewGroup parent) {
    return new DualPaneLayout(context);
  }

  @Override
  public void bindView(View view, Object data) {
    PageSection section = (PageSection) ((AccountKey2) data).account.getExtensionValue(PageSection.descriptor);
    CardRoot footer = section.trailing == null ? CardRoot.DEFAULT_INSTANCE : section.trailing;
    if (footer.children.isEmpty()) {
      unbindView(view);
      return;
    }
    rows.bindView((DualPaneLayout) view, (CardContent) footer.children.get(0));
  }

  @Override
  public void unbindView(View view) {
    ((DualPaneLayout) view).getPeer().clear();
  }
}
