/*
 * Draws a tooltip bubble as a ViewGroup with five children: a background image, an arrow image, a
 * message, a primary button and an optional action button. bind fills the children from a
 * TooltipModel and stores the model; until then onMeasure reports zero size and onLayout does
 * nothing. The view and its primary button register this view's onClick through
 * ClickListenerAdapter, and onClick dismisses as acknowledged. dismiss and onDetachedFromWindow
 * notify the TooltipListener entries in listeners. onMeasure decides whether the two buttons share
 * a row, and onLayout follows that choice through buttonsStacked.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TooltipView2 extends ViewGroup implements View.OnClickListener, ThemeProvider {
    /**
     * Shared by every instance and filled from resources by the first view constructed. Later
     * views reuse those sizes.
     */
    private static final TooltipDimens dimens = new TooltipDimens();
    /**
     * Notified in order on dismiss and on detach. TooltipController adds itself in show.
     */
    public final List listeners;
    public TooltipModel model;
    /** The request that the tooltip was bound from, when a {@link TooltipManager} shows it. */
    public ActionRequest request;
    public final List pendingListeners;
    /**
     * onLayout uses this as the arrow's offset from the alignment edge. A value of 0, or one
     * beyond the measured width, centers the arrow instead.
     */
    public int maxWidth;
    /**
     * Records whether the view was inside its RecyclerView's bounds at the last check. show sets
     * it, and the scroll listener updates it.
     */
    public boolean inRecycler;
    private final ImageView background;
    private final Button primaryButton;
    private final TextView message;
    private final Button actionButton;
    private final ImageView arrow;
    public int alignment;
    public final int arrowWidth;
    private final int arrowHeight;
    /**
     * 0 puts the arrow above the background with the drawable as it is. 1 puts it below, rotated
     * 180 degrees.
     */
    private int arrowPosition;
    private final TooltipLayout layoutHelper;
    /**
     * Set by onMeasure and read by onLayout, so layout follows the most recent measure.
     */
    private boolean buttonsStacked;
    /**
     * Once true, dismiss does nothing and detaching no longer notifies listeners.
     */
    private boolean dismissed;

    public TooltipView2(Context context) {
        super(context);
        Context context2 = getContext();
        Resources resources = getResources();
        TooltipDimens tooltipDimens = dimens;
        if (!tooltipDimens.initialized) {
            int dimensionPixelSize = resources.getDimensionPixelSize(2131167661);
            int dimensionPixelSize2 = resources.getDimensionPixelSize(2131167662);
            int dimensionPixelSize3 = resources.getDimensionPixelSize(2131167654);
            int dimensionPixelSize4 = resources.getDimensionPixelSize(2131167653);
            tooltipDimens.horizontalPadding = dimensionPixelSize;
            tooltipDimens.verticalPadding = dimensionPixelSize2;
            tooltipDimens.buttonSpacing = dimensionPixelSize3;
            tooltipDimens.buttonMinHeight = dimensionPixelSize4;
            tooltipDimens.initialized = true;
        }
        this.background = new ImageView(context2);
        this.background.setBackgroundResource(2131231517);
        this.arrow = new ImageView(context2);
        this.arrow.setImageResource(2131231518);
        this.arrowHeight = this.arrow.getDrawable().getIntrinsicHeight();
        this.arrowWidth = this.arrow.getDrawable().getIntrinsicWidth();
        this.setArrowPosition(0);
        this.alignment = 0;
        Button primary = new Button(context2, null, 2132084346);
        this.primaryButton = primary;
        this.primaryButton.setBackgroundResource(0);
        this.primaryButton.setMaxLines(1);
        this.primaryButton.setTextAppearance(context2, 2132083737);
        this.primaryButton.setAlpha(0.54F);
        this.primaryButton.setEllipsize(TextUtils.TruncateAt.END);
        int padding = dimens.horizontalPadding;
        primary.setPadding(padding, 0, padding, 0);
        this.primaryButton.setGravity(Gravity.CENTER_VERTICAL);
        this.primaryButton.setAllCaps(true);
        this.primaryButton.setOnClickListener(new ClickListenerAdapter(this));
        this.message = new TextView(context2);
        this.message.setMaxLines(5);
        this.message.setTextAppearance(context2, 2132083763);
        padding = dimens.horizontalPadding;
        this.message.setPadding(padding, 0, padding, 0);
        this.actionButton = new Button(context2);
        this.actionButton.setBackgroundResource(0);
        this.actionButton.setMaxLines(1);
        this.actionButton.setTextAppearance(context2, 2132083774);
        this.actionButton.setEllipsize(TextUtils.TruncateAt.END);
        padding = dimens.horizontalPadding;
        this.actionButton.setPadding(padding, 0, padding, 0);
        ViewUtils2.setActionSpec(this.actionButton, new ActionSpec(ConstantsGroupX.ACTION_BUTTON));
        this.actionButton.setOnClickListener(new ClickListenerAdapter(new ViewActionListener(this, 13)));
        this.actionButton.setGravity(Gravity.CENTER_VERTICAL);
        this.addView(this.background);
        this.addView(this.arrow);
        this.addView(this.primaryButton);
        this.addView(this.message);
        this.addView(this.actionButton);
        this.layoutHelper = new TooltipLayout(this);
        this.setOnClickListener(new ClickListenerAdapter(this));
        this.listeners = new ArrayList();
        this.pendingListeners = new ArrayList();
    }

    public final void bind(TooltipModel model) {
        String html = model.messageHtml;
        // The message shows the formatted HTML, while its description is the plain text of the
        // same HTML.
        this.message.setText(AppUiUtils.fromHtmlWithHandler(html));
        this.message.setContentDescription(Html.fromHtml(html).toString());
        StringBuilder builder = StringBuilderUtils.obtain();
        String text = Html.fromHtml(html).toString();
        TextAppender.append(builder, text);
        text = this.getContext().getString(2132017617);
        TextAppender.append(builder, text);
        text = StringBuilderUtils.finish(builder);
        // The whole view's description is the plain message followed by a fixed resource string,
        // joined through TextAppender.
        this.setContentDescription(text);
        text = model.buttonText;
        this.primaryButton.setText(text);
        text = model.actionText;
        // A null or empty action text hides the action button, which sends onMeasure and onLayout
        // down the single-button path.
        if (TextUtils.isEmpty(text)) {
            this.actionButton.setVisibility(View.GONE);
        } else {
            this.actionButton.setVisibility(View.VISIBLE);
            this.actionButton.setText(text);
        }

        this.setTag(2131427408, 1);
        this.actionButton.setTag(2131427408, 1);
        this.model = model;
    }

    /**
     * Binds a tooltip request: its text is the message, its title the button, its handler the
     * visual element, and its flags the most times the tooltip is seen.
     */
    public final void bind(ActionRequest request) {
        this.request = request;
        // The model's id is the handler's id as a decimal string, and the view's current alignment
        // is carried into the model.
        bind(new TooltipModel(Integer.toString(request.handler.id), request.type, request.handler, request.tag,
                request.accountName, null, null, 0, this.alignment, 0, 1, request.flags));
    }

    @Override
    public final ActionSpec getVisualElement() {
        TooltipModel current = this.model;
        ActionSpec key;
        if (current == null) {
            key = null;
        } else {
            key = new ActionSpec(current.visualElement);
        }

        return key;
    }

    public final void dismiss(boolean acknowledged) {
        // Only the first call takes effect. The view hides, then each listener present at the
        // start gets onDismiss with the same flag. TooltipController's onDismiss then removes the
        // view from its parent.
        if (!this.dismissed) {
            this.dismissed = true;
            this.setVisibility(View.GONE);
            int count = this.listeners.size();

            for (int index = 0; index < count; ++index) {
                TooltipListener listener = (TooltipListener) this.listeners.get(index);
                listener.onDismiss(this, acknowledged);
            }

        }
    }

    public final void setArrowPosition(int position) {
        this.arrowPosition = position;
        // Rotates the image half a turn about the drawable's center. Any other position restores
        // the identity matrix and FIT_CENTER.
        if (position == 1) {
            Matrix matrix = new Matrix();
            matrix.postRotate(180.0F, (float) (this.arrowWidth / 2), (float) (this.arrowHeight / 2));
            this.arrow.setScaleType(ImageView.ScaleType.MATRIX);
            this.arrow.setImageMatrix(matrix);
        } else {
            this.arrow.setImageMatrix(new Matrix());
            this.arrow.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

    }

    @Override
    public final void onClick(View view) {
        this.dismiss(true);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Skipped after dismiss, because TooltipController's onDismiss has already untracked the
        // view and decided whether to count it. This keeps a dismissed view from being handled
        // again when its removal detaches it.
        if (!this.dismissed) {
            int count = this.listeners.size();

            for (int index = 0; index < count; ++index) {
                TooltipListener listener = (TooltipListener) this.listeners.get(index);
                listener.onViewDetached(this);
            }

        }
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.model == null) {
            return;
        }
        this.layoutHelper.setBounds(left, top, right, bottom);
        int measuredWidth = this.getMeasuredWidth();
        int arrowLeft = this.maxWidth;
        // Example: a width of 300 and an arrow of 24 with maxWidth 0 gives (300 - 24) / 2 = 138.
        // maxWidth 50 keeps 50, which alignment 1 in left-to-right turns into 300 - 50 - 24 = 226.
        if (arrowLeft <= 0 || measuredWidth < arrowLeft) {
            arrowLeft = (measuredWidth - this.arrowWidth) / 2;
        }

        boolean isRtl = RtlUtils.getLayoutDirection(this) == 1;
        // Alignment 0 counts the arrow offset from the start edge, alignment 1 from the end edge.
        if ((this.alignment == 0 && isRtl) || (this.alignment == 1 && !isRtl)) {
            arrowLeft = measuredWidth - arrowLeft - this.arrowWidth;
        }

        ImageView background = this.background;
        int backgroundHeight = background.getMeasuredHeight();
        int arrowTop = 0;
        // Example with arrowHeight 12 and a background height of 100: position 0 puts the arrow at
        // 0 to 12 and the background at 12 to 112. Position 1 puts the background at 0 to 100 and
        // the arrow at 100 to 112.
        if (1 == this.arrowPosition) {
            arrowTop = backgroundHeight;
        }

        this.arrow.layout(arrowLeft, arrowTop, arrowLeft + this.arrowWidth, arrowTop + this.arrowHeight);
        int backgroundTop = 0;
        if (this.arrowPosition == 0) {
            backgroundTop = this.arrowHeight;
        }

        background.layout(0, backgroundTop, background.getMeasuredWidth(), backgroundTop + backgroundHeight);
        int y = backgroundTop + dimens.verticalPadding;
        this.layoutHelper.layoutStart(this.message, 0, y);
        y += this.message.getMeasuredHeight();
        int primaryHeight = this.primaryButton.getMeasuredHeight();
        // The primary button, skipped when it has no height, follows the message after one
        // spacing. A visible action button goes below it when the buttons are stacked, or at the
        // end edge of the same row with no spacing when they sit side by side. This matches the
        // heights onMeasure added.
        if (this.actionButton.getVisibility() == View.GONE) {
            if (primaryHeight > 0) {
                y += dimens.buttonSpacing;
                this.layoutHelper.layoutStart(this.primaryButton, 0, y);
            }

        } else {
            if (this.buttonsStacked) {
                if (primaryHeight > 0) {
                    y += dimens.buttonSpacing;
                    this.layoutHelper.layoutStart(this.primaryButton, 0, y);
                    y += this.primaryButton.getMeasuredHeight();
                }

                this.layoutHelper.layoutStart(this.actionButton, 0, y);
            } else {
                if (primaryHeight > 0) {
                    this.layoutHelper.layoutStart(this.primaryButton, 0, y);
                }

                this.layoutHelper.layoutEnd(this.actionButton, 0, y);
            }

        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int bottomPadding = 0;
        // A spec of size 0 and mode UNSPECIFIED is the int 0, so an unbound view measures as 0 by
        // 0.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (this.model == null) {
            this.setMeasuredDimension(unspecified, unspecified);
            return;
        }
        this.buttonsStacked = false;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int atMost = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        this.message.measure(atMost, 0);
        this.primaryButton.measure(atMost, unspecified);
        if (this.actionButton.getVisibility() != View.GONE) {
            this.actionButton.measure(atMost, unspecified);
            // The buttons share a row only when each fits in half of the width.
            int half = width / 2;
            // Example: a width of 400 gives a half of 200. Buttons 150 and 180 wide share a row,
            // and the primary is measured again with the minimum height. An action button 220 wide
            // stacks them.
            if (this.primaryButton.getMeasuredWidth() <= half && this.actionButton.getMeasuredWidth() <= half) {
                this.primaryButton.setMinHeight(dimens.buttonMinHeight);
                this.primaryButton.measure(atMost, unspecified);
            } else {
                this.buttonsStacked = true;
            }
        }

        int buttonsHeight;
        int buttonsWidth;
        if (this.actionButton.getVisibility() != View.GONE) {
            if (this.buttonsStacked) {
                buttonsHeight = this.primaryButton.getMeasuredHeight() + this.actionButton.getMeasuredHeight() + dimens.buttonSpacing;
                buttonsWidth = Math.max(this.primaryButton.getMeasuredWidth(), this.actionButton.getMeasuredWidth());
            } else {
                buttonsHeight = Math.max(this.primaryButton.getMeasuredHeight(), this.actionButton.getMeasuredHeight());
                buttonsWidth = this.primaryButton.getMeasuredWidth() + this.actionButton.getMeasuredWidth();
            }
        } else {
            buttonsHeight = this.primaryButton.getMeasuredHeight();
            if (buttonsHeight > 0) {
                buttonsHeight += dimens.buttonSpacing;
            }

            buttonsWidth = this.primaryButton.getMeasuredWidth();
            bottomPadding = dimens.verticalPadding;
        }

        int measuredWidth = Math.max(this.message.getMeasuredWidth(), buttonsWidth);
        // Example with verticalPadding 16 and buttonSpacing 8: a message of 80, an arrow of 12 and
        // a lone primary button of 40 give 80 + 12 + 48 + 16 + 16 = 172, before resolveSize
        // applies the height spec.
        int measuredHeight = resolveSize(this.message.getMeasuredHeight() + this.arrowHeight + buttonsHeight + dimens.verticalPadding + bottomPadding, heightMeasureSpec);
        this.arrow.measure(unspecified, unspecified);
        // The background is measured exactly to the full width and to the height minus the arrow,
        // and onLayout then uses that as its height.
        this.background.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight - this.arrowHeight, MeasureSpec.EXACTLY));
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
