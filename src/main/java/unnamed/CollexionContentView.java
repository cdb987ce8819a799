package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * A collexion in a card (CollexionCardView) or an attachment (CollexionCardRenderer): its cover
 * image, its name and its description. A tap opens the collexion's screen; the action that its
 * follow state offers (accept an invitation, leave, follow: actionId) is taken there too.
 */
public final class CollexionContentView extends LinearLayout implements Resettable, View.OnClickListener {
    public final MediaView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public CollexionCardHost host;
    /** The action that the bound collexion's follow state offers (R.id.photos_lib_ui_*), or 0. */
    public int actionId;
    private CollexionData data;

    public CollexionContentView(Context context) {
        this(context, null);
    }

    public CollexionContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = getResources().getDimensionPixelSize(R.dimen.collexion_content_icon_size);
        iconView = new MediaView(context);
        addView(iconView, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        int padding = size / 4;
        texts.setPadding(padding, 0, padding, 0);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView = new TextView(context);
        subtitleView.setMaxLines(2);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(titleView);
        texts.addView(subtitleView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setOnClickListener(this);
    }

    /** Shows data (null shows nothing). */
    public void bind(CollexionData data) {
        this.data = data;
        if (data == null) {
            reset();
            return;
        }
        titleView.setText(data.name);
        subtitleView.setText(data.description);
        iconView.setContentDescription(data.name);
        if (!TextUtils.isEmpty(data.location)) {
            iconView.setMediaRef(BannerPhoto.create(getContext(), data.location, 1));
        } else {
            iconView.setMediaRef(null);
        }
        switch (data.visibility) {
            case 2:
            case 3:
            case 4:
                actionId = R.id.photos_lib_ui_accept_clx_invitation;
                break;
            case 5:
            case 6:
                actionId = R.id.photos_lib_ui_leave_clx;
                break;
            case 7:
                actionId = R.id.photos_lib_ui_follow_clx;
                break;
            default:
                actionId = 0;
        }
    }

    public void setData(CollexionData data) {
        bind(data);
    }

    @Override
    public void reset() {
        data = null;
        actionId = 0;
        titleView.setText(null);
        subtitleView.setText(null);
        iconView.setContentDescription(null);
        iconView.setMediaRef(null);
    }

    @Override
    public void onClick(View view) {
        handleAction(view);
    }

    /** Opens the bound collexion's screen. */
    public void handleAction(View view) {
        if (data == null || data.id == null) {
            return;
        }
        Context context = getContext();
        AccountStateSource account = ComponentRegistry.getOptional(context, AccountStateSource.class);
        int accountId = account != null ? account.getCount() : -1;
        Intent intent = ComponentRegistry.get(context, CollexionIntents.class).createLinkIntent(accountId, data.id);
        context.startActivity(intent);
    }

    /** Takes the action offered (accept, leave or follow) on the collexion's screen, which holds them. */
    public void handleAction(int actionId) {
        if (actionId != 0) {
            handleAction(this);
        }
    }
}
