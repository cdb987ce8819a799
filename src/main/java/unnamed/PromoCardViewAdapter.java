/*
 * Adapts a SocialPostCardPresenter to CardBinder3 by forwarding createView and bindView to it.
 * bindView casts the provider to AccountKey2, so any other provider type throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class PromoCardViewAdapter extends AbstractBaseModel
  implements CardBinder3
{
  @Override
  public final View createView(ViewGroup parent) {
    return promoController.createView(parent);
  }

  @Override
  public final void bindView(View view, Object provider)
  {
    bindPromo(view, (AccountKey2)provider);
  }

  public final void bindPromo(View view, AccountKey2 key) {
    promoController.bind(view, key);
  }

  private final SocialPostCardPresenter promoController;

  public PromoCardViewAdapter(SocialPostCardPresenter promoController)
  {
    this.promoController = promoController;
  }

}
