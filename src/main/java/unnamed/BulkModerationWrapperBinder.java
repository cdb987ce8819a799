package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a square's bulk moderation wrapper card (ModerationCardsFunction wraps each member's
 * moderation card in one, as a SpanSpec extension): the wrapped card is shown by the member
 * moderation card's binder.
 */
public final class BulkModerationWrapperBinder extends AbstractBaseModel {
  private final ModelBase memberCardBinder;

  public BulkModerationWrapperBinder(ModelBase memberCardBinder) {
    this.memberCardBinder = memberCardBinder;
  }

  @Override
  public View createView(ViewGroup parent) {
    return memberCardBinder.createView(parent);
  }

  @Override
  public void bindView(View view, Object data) {
    AccountKey2 item = (AccountKey2) data;
    SpanSpec wrapper = (SpanSpec) item.account.getExtensionValue(SpanSpec.descriptor);
    PageRequest card = wrapper.span == null ? PageRequest.DEFAULT_INSTANCE : wrapper.span;
    memberCardBinder.bindView(view, new AccountKey2(card, item.options));
  }

  @Override
  public void unbindView(View view) {
    memberCardBinder.unbindView(view);
  }
}
