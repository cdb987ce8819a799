package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The peer of a post's action row (TitleRowView): the +1 row at the start (leading), then the
 * comments button (title, the side-text button) and the reshare button (trailing) at the end, laid
 * out by layoutHelper. CardBinder2 binds them. postActionHandler is what the component hands in
 * for the row's actions (PostActionHandler).
 */
public final class TitleRowPeer {
    public final Context context;
    public final TitleRowView row;
    public final TooltipLayout layoutHelper;
    public final SquareLabelRow labelRow;
    public final ButtonWithSideTextView sideTextButton;
    public final ButtonWithSideTextView reshareButton;
    public final View leading;
    public final View title;
    public final View trailing;
    public final Object postActionHandler;

    public TitleRowPeer(Context context, TitleRowView row, Object postActionHandler) {
        this.context = context;
        this.row = row;
        this.postActionHandler = postActionHandler;
        this.layoutHelper = new TooltipLayout(row);
        this.labelRow = new SquareLabelRow(context);
        this.sideTextButton = new ButtonWithSideTextView(context);
        this.reshareButton = new ButtonWithSideTextView(context);
        this.leading = labelRow;
        this.title = sideTextButton;
        this.trailing = reshareButton;
        row.addView(labelRow);
        row.addView(sideTextButton);
        row.addView(reshareButton);
    }
}
