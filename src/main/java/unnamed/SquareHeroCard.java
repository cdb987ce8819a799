/*
 * Card that shows a square's hero banner, name and label, taken from a blob column of the stream
 * row. loadFromCursor parses the blob into cardData, and addContentView and buildActions derive
 * the content description and the open-square accessibility action from it. measureContent records
 * the left and top edges that onLayout later uses to place the hero view at a 16:9 size. A click
 * opens the square through the card listener, or shows the action menu when accessibility is
 * enabled; reset clears cardData.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.plus.squares.impl.SquareCardHeroView;

import java.nio.ByteBuffer;

public final class SquareHeroCard extends CardBaseView {
    private final SquareCardHeroView heroView;
    private SquareCardData cardData;

    public SquareHeroCard(Context context) {
        super(context);
        // Inflated without attaching; attachContent and addContentView add it to this card later.
        this.heroView = (SquareCardHeroView) LayoutInflater.from(getContext()).inflate(R.layout.square_card_hero_view, this, false);
        this.heroView.setOnClickListener(this);
    }

    @Override
    public final void reset() {
        super.reset();
        // With cardData null, clicks fall back to the base class and no description or open-square
        // action is built until the next load.
        this.cardData = null;
    }

    @Override
    protected final int measureContent(int i, int i2, int i3) {
        // Stored for onLayout, which must place the hero view at the same origin used here.
        this.left = i;
        this.top = i2;
        // 0.5625 gives 16:9. For example, a width of 1080 px yields a height of 607 px.
        this.heroView.measure(View.MeasureSpec.makeMeasureSpec(i3, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (i3 * 0.5625f), View.MeasureSpec.EXACTLY));
        // Returns the content's bottom edge; for example, top 40 and width 1080 give 40 + 607 =
        // 647.
        return this.top + this.heroView.getMeasuredHeight();
    }

    @Override
    protected final void appendContentDescription(StringBuilder sb) {
        TextAppender.append(sb, this.heroView.getContentDescription());
    }

    @Override
    protected final void loadFromCursor(Cursor cursor) {
        // Column 26 holds the packed card data; a null blob leaves the hero view as it was.
        byte[] blob = cursor.getBlob(26);
        SquareCardData squareCardData;
        if (blob == null) {
            squareCardData = null;
        } else {
            // Card fields are stored one after another in the blob
            ByteBuffer buffer = ByteBuffer.wrap(blob);
            squareCardData = new SquareCardData();
            squareCardData.a = SquareCardData.readString(buffer);
            squareCardData.b = SquareCardData.readString(buffer);
            squareCardData.c = SquareCardData.readString(buffer);
            squareCardData.d = SquareCardData.readString(buffer);
            // Each flag takes one byte and only the value 1 counts as true; a blob too short for
            // these reads makes get throw BufferUnderflowException.
            squareCardData.e = buffer.get() == 1;
            squareCardData.f = buffer.get() == 1;
        }
        this.cardData = squareCardData;
        if (squareCardData == null) {
            return;
        }
        SquareCardHeroView squareCardHeroView = this.heroView;
        // A row with a null blob returns above, so squareCardData is set here.
        String str = squareCardData.d;
        // An empty string skips the banner update, so the banner keeps whatever media it already
        // had.
        if (!TextUtils.isEmpty(str)) {
            BannerPhoto photo = BannerPhoto.create(squareCardHeroView.getContext(), str, 1);
            squareCardHeroView.bannerView.setMediaRef(photo);
        }
        squareCardHeroView.nameView.setText(squareCardData.b);
        // When e is true the review stream label is shown, otherwise the private label.
        squareCardHeroView.labelView.setText(squareCardHeroView.getContext().getString(true != squareCardData.e ? R.string.square_private_label : R.string.square_review_stream_label));
    }

    @Override
    protected final void attachContent() {
        super.attachContent();
        attachView(this.heroView);
    }

    @Override
    public final boolean onMenuItemClicked(int i) {
        if (i != R.id.square_card_accessibility_open_square) {
            return super.onMenuItemClicked(i);
        }
        this.cardListener.onSquareClick(this.cardData.a);
        return true;
    }

    @Override
    protected final int getContentBottom(Canvas canvas, int i) {
        return i + this.heroView.getMeasuredHeight();
    }

    @Override
    protected final boolean shouldShowDivider() {
        return true;
    }

    @Override
    protected final void addContentView(RenderContext layoutInfo, int i) {
        // Removing first keeps the hero view from being added twice; removeView on a view that is
        // not a child does nothing.
        removeView(this.heroView);
        addView(this.heroView);
        if (this.cardData == null) {
            this.heroView.setContentDescription(null);
            return;
        }
        // The description is the name, followed by the review stream label only when e is true.
        StringBuilder sb = new StringBuilder();
        TextAppender.append(sb, this.cardData.b);
        if (this.cardData.e) {
            TextAppender.append(sb, getContext().getString(R.string.square_review_stream_label));
        }
        this.heroView.setContentDescription(sb.toString());
    }

    @Override
    public final AccessibilityActionPeer buildActions() {
        AccessibilityActionPeer peer = super.buildActions();
        SquareCardData squareCardData = this.cardData;
        // The action is added only when data is loaded; onMenuItemClicked handles this same id.
        if (squareCardData != null) {
            peer.putAction(R.id.square_card_accessibility_open_square, getResources().getString(R.string.square_card_accessibility_open_square, AccountDisplayNames.getInstance().getDisplayName(squareCardData.b)), 2);
        }
        return peer;
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        SquareCardHeroView squareCardHeroView = this.heroView;
        int i5 = this.left;
        // Uses the size from measureContent, which Android always runs before layout.
        squareCardHeroView.layout(i5, this.top, squareCardHeroView.getMeasuredWidth() + i5, this.top + this.heroView.getMeasuredHeight());
    }

    @Override
    public final void onClick(View view) {
        // With accessibility enabled, every click shows the action menu rather than opening the
        // square.
        if (!TextAppender.isAccessibilityEnabled(getContext())) {
            if (view == this.heroView && this.cardListener != null && this.cardData != null) {
                this.cardListener.onSquareClick(this.cardData.a);
                return;
            } else {
                super.onClick(view);
                return;
            }
        }
        ComponentRegistry.get(getContext(), AccessibilityClickHandler.class).showActions(this);
    }
}
