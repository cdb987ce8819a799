package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * A popup window that shows a list of cards (moved from ShareDialogPeer, whose other roles have
 * nothing to do with it; nothing builds it yet).
 */
public final class CardListPopup {
  public final Object content;
  public final Object surface;
  public final Object popup;

  public CardListPopup(Context context, ArrayList cardList) {
    this.surface = new PopupItemBinder(3);
    LayoutInflater.from(context);
    context.getApplicationContext().getResources();
    bindCards(context, cardList);
    this.content = new PopupContentView(this, context);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
    PopupContentView contentView = (PopupContentView) this.content;
    contentView.setLayoutParams(params);
    contentView.setBackgroundResource(2131232280);
    this.popup = new PopupWindow((View) this.content, -2, -2);
  }

  public final void bindCards(Context context, ArrayList cardList) {
    ((PopupItemBinder) this.surface).bind(context, cardList);
  }

  public final void dismiss3() {
    ((PopupWindow) this.popup).dismiss();
  }
}
