/*
 * Routes a view click to one of two targets according to the kind fixed at construction. Kinds 0
 * and default add base and offset and report the sum to the ListItemView's indexListener as a
 * previous or next index. Kind 1 passes base and offset separately to the PositionHost
 * controller's select. The target must match its kind, because onClick casts without checking.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    final Object target;
    final int base;
    final int offset;
    // 0: previous index, 1: selection on a PositionHost, otherwise next index
    private final int kind;

    @Override
    public final void onClick(View paramView) {
        int j;
        switch (this.kind) {
            default:
                // E.g. base 3 and offset 2 report index 5.
                j = base + offset;
                ((ListItemView) target).indexListener.onNext(j);
                return;
            case 0:
                j = base + offset;
                ((ListItemView) target).indexListener.onPrevious(j);
                return;
            case 1:
                PositionHost localHost = (PositionHost) target;
                j = base;
                int k = offset;
                // Unlike the other cases, the two values stay separate here.
                localHost.getController().select(j, k);
                return;
        }
    }

    public ClickDispatcher2(ListItemView paramListItemView1, int paramInt2, int paramInt1, int arg6) {
        kind = arg6;
        target = paramListItemView1;
        base = paramInt2;
        offset = paramInt1;
    }

    public ClickDispatcher2(PositionHost paramHost, int arg2, int offset, int paramInt1) {
        kind = paramInt1;
        target = paramHost;
        base = arg2;
        this.offset = offset;
    }
}
