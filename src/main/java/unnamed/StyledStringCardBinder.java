package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binds a styled string card (STYLED_STRING_CARD, a list's header text as ResourceStyler,
 * SearchStreamProvider and the other card lists build it with a SpecProto): the text of its
 * binding's entry.
 */
public final class StyledStringCardBinder extends ModelBase {
  @Override
  public View createView(ViewGroup parent) {
    return new TextView(parent.getContext());
  }

  @Override
  public void bindView(View view, Object data) {
    SpecProto spec = (SpecProto) ((AccountKey2) data).account.getExtensionValue(SpecProto.SPEC);
    ContactEntry entry = spec.binding == null ? null : spec.binding.contactEntry;
    ((TextView) view).setText(entry == null || entry.origin == null ? "" : NetworkTypeResolver.toText(entry.origin));
  }
}
