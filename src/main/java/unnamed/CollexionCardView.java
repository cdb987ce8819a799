package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import java.nio.ByteBuffer;

/**
 * Card for one collection row: the collection fields are read from a cursor blob in loadFromCursor
 * and shown in a single child content view.
 */
public final class CollexionCardView extends CardBaseView implements CollexionCardHost {
    private CollexionData collexionData;
    private final CollexionContentView contentView;
    private int heightMeasureSpec;
    private int measuredWidth;
    private int widthMeasureSpec;

    public CollexionCardView(Context context) {
        super(context);
        this.contentView = new CollexionContentView(context);
    }

    @Override
    public final void reset() {
        super.reset();
        this.contentView.reset();
        this.collexionData = null;
    }

    @Override
    protected final int measureContent(int left, int top, int width) {
        this.left = left;
        this.top = top;
        this.measuredWidth = width;
        // AT_MOST, so the content may be narrower than the width but never wider. The height spec
        // is UNSPECIFIED, so the content picks its own height.
        this.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        this.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        this.contentView.measure(this.widthMeasureSpec, this.heightMeasureSpec);
        return this.contentView.getMeasuredHeight() + top;
    }

    @Override
    protected final void appendContentDescription(StringBuilder builder) {
        TextAppender.append(builder, this.contentView.iconView.getContentDescription(), this.contentView.titleView.getText(), this.contentView.subtitleView.getText());
    }

    @Override
    protected final int getContentBottom(Canvas canvas, int bottom) {
        return this.contentView.getMeasuredHeight() + bottom;
    }

    @Override
    protected final void addContentView(RenderContext renderContext, int insertIdx) {
        addView(this.contentView);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.contentView.layout(this.left, this.top, this.contentView.getMeasuredWidth() + this.left, this.top + this.contentView.getMeasuredHeight());
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reuses the specs saved by measureContent rather than the incoming ones, so
        // measureContent must run before this or the specs are still 0.
        this.contentView.measure(this.widthMeasureSpec, this.heightMeasureSpec);
        setMeasuredDimension(this.measuredWidth, this.height);
    }

    @Override
    public final AccessibilityActionPeer buildActions() {
        String displayName;
        AccessibilityActionPeer actions = super.buildActions();
        // Accessibility actions are added only when there is bound data with a non-empty name.
        // The collexion's display name fills every action label.
        String id = this.collexionData != null ? this.collexionData.name : null;
        if (!(this.collexionData == null || TextUtils.isEmpty(id))) {
            Context context = getContext();
            displayName = AccountDisplayNames.getInstance().getDisplayName(id);
            actions.putAction(R.id.photos_lib_ui_view_clx, context.getString(R.string.photos_lib_ui_view_clx_content_description, new Object[]{displayName}), 2);
            // Follow-state values come from loadFromCursor, where they were shifted back up by one. 2 to 4
            // offer accepting an invitation, 5 and 6 offer leaving, 7 offers following, and any
            // other role gets only the view action.
            switch (this.collexionData.visibility) {
                case 2:
                case 3:
                case 4:
                    actions.putAction(R.id.photos_lib_ui_accept_clx_invitation, context.getString(R.string.photos_lib_ui_accept_clx_invitation_content_description, new Object[]{displayName}), 2);
                    break;
                case 5:
                case 6:
                    actions.putAction(R.id.photos_lib_ui_leave_clx, context.getString(R.string.photos_lib_ui_leave_clx_content_description, new Object[]{displayName}), 2);
                    break;
                case 7:
                    actions.putAction(R.id.photos_lib_ui_follow_clx, context.getString(R.string.photos_lib_ui_follow_clx_content_description, new Object[]{displayName}), 2);
                    break;
            }
        }
        return actions;
    }

    @Override
    public final boolean onMenuItemClicked(int itemId) {
        if (itemId == R.id.photos_lib_ui_view_clx) {
            // The view action passes the content view itself, while follow, leave and accept all
            // pass the content view's current actionId. That way the single handler performs
            // whichever action the content view is currently offering.
            this.contentView.handleAction(this.contentView);
            return true;
        } else if (itemId == R.id.photos_lib_ui_follow_clx || itemId == R.id.photos_lib_ui_leave_clx || itemId == R.id.photos_lib_ui_accept_clx_invitation) {
            this.contentView.handleAction(this.contentView.actionId);
            return true;
        } else {
            return super.onMenuItemClicked(itemId);
        }
    }

    @Override
    protected final void loadFromCursor(Cursor cursor) {
        CollexionData collexionData = null;
        // Column 26 holds the blob written by CollexionsDataHandler.createModel. The fields must
        // be read in exactly the order they were written: seven strings, color, follow state, then
        // sharing roster (CollexionData's parcel order).
        byte[] blob = cursor.getBlob(26);
        if (blob != null) {
            ByteBuffer wrap = ByteBuffer.wrap(blob);
            collexionData = new CollexionData();
            collexionData.id = CollexionData.readString(wrap);
            collexionData.name = CollexionData.readString(wrap);
            collexionData.osVersion = CollexionData.readString(wrap);
            collexionData.model = CollexionData.readString(wrap);
            collexionData.location = CollexionData.readString(wrap);
            collexionData.ownerStreet = CollexionData.readString(wrap);
            collexionData.description = CollexionData.readString(wrap);
            collexionData.color = wrap.getInt();
            // The follow state was stored minus one. A decoded value of 0 is mapped to 1 so it is
            // never 0.
            int role = Utils.decodeRank(wrap.getInt());
            collexionData.visibility = role == 0 ? 1 : role;
            collexionData.sharingRoster = CollexionData.readString(wrap);
        }
        // A null blob leaves collexionData null, and the content view is still bound with null, so
        // no stale data from a recycled row remains.
        this.collexionData = collexionData;
        this.contentView.host = this;
        this.contentView.bind(this.collexionData);
    }

    @Override
    protected final boolean shouldShowDivider() {
        return true;
    }

    @Override
    protected final void attachContent() {
        super.attachContent();
        attachView(this.contentView);
    }
}
