package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The click listeners of small views, one job each by kind: 1 a recent account's avatar in the
 * account row (the tap is logged, then the account's listener switches to it), 4 an option of a
 * bottom sheet (the option's event is sent from its view).
 */
public final class ClickHandler2 implements View.OnClickListener {
    private final int kind;
    private final Object owner;
    private final Object first;
    private final Object second;

    public ClickHandler2(AvatarRowPresenter owner, AccountCardModel account, View.OnClickListener listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = account;
        this.second = listener;
    }

    public ClickHandler2(BottomSheetManager owner, Event event, TextView optionView, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = event;
        this.second = optionView;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((AvatarRowPresenter) owner).logAvatarClick(view);
                ((View.OnClickListener) second).onClick(view);
                return;
            default:
                Events.send((Event) first, (TextView) second);
                return;
        }
    }
}
