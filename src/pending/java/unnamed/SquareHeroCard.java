package unnamed;

import com.google.android.apps.plus.util.StreamLayoutInfo;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.plus.squares.impl.SquareCardHeroView;

import java.nio.ByteBuffer;

/**
 * Stream card showing a square's banner, name and label. The hero view's height is 9/16 of the
 * card width.
 */
public final class SquareHeroCard extends CardBaseView {
    private final SquareCardHeroView heroView;
    private SquareCardData cardData;

    public SquareHeroCard(Context context) {
        super(context);
        this.heroView = (SquareCardHeroView) LayoutInflater.from(getContext()).inflate(R.layout.square_card_hero_view, this, false);
        this.heroView.setOnClickListener(this);
    }

    @Override
    public final void b() {
        super.b();
        this.cardData = null;
    }

    @Override
    protected final int c(int i, int i2, int i3) {
        this.ar = i;
        this.as = i2;
        // 0.5625 gives 16:9. For example, a width of 1080 px yields a height of 607 px. 1073741824
        // is MeasureSpec.EXACTLY.
        this.heroView.measure(View.MeasureSpec.makeMeasureSpec(i3, 1073741824), View.MeasureSpec.makeMeasureSpec((int) (i3 * 0.5625f), 1073741824));
        return this.as + this.heroView.getMeasuredHeight();
    }

    @Override
    protected final void d(StringBuilder sb) {
        TextAppender.i(sb, this.heroView.getContentDescription());
    }

    @Override
    protected final void e(Cursor cursor) {
        // Column 26 holds the serialized square card. Four strings are followed by two flag bytes,
        // and they must be read in the same order they were written.
        byte[] blob = cursor.getBlob(26);
        SquareCardData squareCardData;
        if (blob == null) {
            squareCardData = null;
        } else {
            // Card fields are stored one after another in the blob
            ByteBuffer buffer = ByteBuffer.wrap(blob);
            squareCardData = new SquareCardData();
            squareCardData.a = SquareCardData.k(buffer);
            squareCardData.b = SquareCardData.k(buffer);
            squareCardData.c = SquareCardData.k(buffer);
            squareCardData.d = SquareCardData.k(buffer);
            squareCardData.e = buffer.get() == 1;
            squareCardData.f = buffer.get() == 1;
        }
        this.cardData = squareCardData;
        SquareCardHeroView squareCardHeroView = this.heroView;
        // This line dereferences squareCardData, so a row with a null blob cannot be bound.
        String str = squareCardData.d;
        if (!TextUtils.isEmpty(str)) {
            BannerPhoto photo = BannerPhoto.create(squareCardHeroView.getContext(), str, 1);
            squareCardHeroView.a.K(photo);
        }
        squareCardHeroView.b.setText(squareCardData.b);
        // The flag e selects the review label; otherwise the card shows the private label.
        squareCardHeroView.c.setText(squareCardHeroView.getContext().getString(true != squareCardData.e ? R.string.square_private_label : R.string.square_review_stream_label));
    }

    @Override
    protected final void f() {
        super.f();
        N(this.heroView);
    }

    @Override
    public final boolean h(int i) {
        if (i != R.id.square_card_accessibility_open_square) {
            return super.h(i);
        }
        // Opens the square by its id (field a).
        this.Q.c(this.cardData.a);
        return true;
    }

    @Override
    protected final int i(Canvas canvas, int i) {
        return i + this.heroView.getMeasuredHeight();
    }

    @Override
    protected final boolean g() {
        return true;
    }

    @Override
    protected final void j(StreamLayoutInfo layoutInfo, int i) {
        // Removing the view first lets binding repeat without adding the hero view twice.
        removeView(this.heroView);
        addView(this.heroView);
        StringBuilder sb = new StringBuilder();
        TextAppender.i(sb, this.cardData.b);
        if (this.cardData.e) {
            TextAppender.i(sb, getContext().getString(R.string.square_review_stream_label));
        }
        this.heroView.setContentDescription(sb.toString());
    }

    @Override
    public final AccessibilityActionPeer k() {
        AccessibilityActionPeer peer = super.k();
        SquareCardData squareCardData = this.cardData;
        if (squareCardData != null) {
            peer.d(R.id.square_card_accessibility_open_square, getResources().getString(R.string.square_card_accessibility_open_square, abg.a().b(squareCardData.b)), 2);
        }
        return peer;
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        SquareCardHeroView squareCardHeroView = this.heroView;
        int i5 = this.ar;
        squareCardHeroView.layout(i5, this.as, squareCardHeroView.getMeasuredWidth() + i5, this.as + this.heroView.getMeasuredHeight());
    }

    @Override
    public final void onClick(View view) {
        // With accessibility services on, clicks go to the accessibility handler instead of
        // opening the square.
        if (!TextAppender.j(getContext())) {
            if (view == this.heroView && this.Q != null) {
                this.Q.c(this.cardData.a);
                return;
            } else {
                super.onClick(view);
                return;
            }
        }
        ((AccessibilityClickHandler) ComponentRegistry.get(getContext(), AccessibilityClickHandler.class)).c(this);
    }
}
