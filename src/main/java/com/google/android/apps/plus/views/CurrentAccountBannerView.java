/*
 * Banner showing the current account's avatar, name and subtitle. When TextAppender.isEnabled is
 * true, bind() builds a description from the name and subtitle and schedules an UpdateRunnable for
 * this view. If the view is not attached yet, the schedule waits for onAttachedToWindow. onRecycle
 * clears both the description and the pending flag, so a recycled banner schedules nothing until
 * it is bound again.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import unnamed.OwnerRecord;
import unnamed.StringBuilderUtils;
import unnamed.TextAppender;
import unnamed.UiThread;
import unnamed.UpdateRunnable;

public class CurrentAccountBannerView extends RelativeLayout
    implements Recyclable
{
    private AvatarView avatarView;
    private String description;
    private boolean pendingUpdate;
    private boolean attached;
    private TextView nameView;
    private TextView subtitleView;

    /**
     * Static accessor that exposes the description built by bind(); it is null before binding and
     * after recycling.
     */
    public static String getDescription(CurrentAccountBannerView view)
    {
        return view.description;
    }

    /**
     * Clears the description and always returns null.
     */
    public static String clearDescription(CurrentAccountBannerView view)
    {
        view.description = null;
        return null;
    }

    public CurrentAccountBannerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CurrentAccountBannerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Posts an UpdateRunnable two seconds later on the main thread, and returns without posting
     * while TextAppender.isEnabled is false.
     */
    private void scheduleUpdate()
    {
        if (!TextAppender.isEnabled(getContext()))
            return;
        UiThread.postDelayed(new UpdateRunnable(this), 2000L);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        this.attached = true;
        // An update deferred by bind() runs here once. It is skipped if onRecycle cleared the
        // description in the meantime.
        if (this.pendingUpdate)
        {
            this.pendingUpdate = false;
            if (this.description != null)
                scheduleUpdate();
        }
    }

    public final void bind(OwnerRecord account)
    {
        this.avatarView.setAvatar(null, account.getAvatarUrl());
        this.nameView.setText(account.getDisplayName());
        this.subtitleView.setText(account.getSubtitle());
        if (TextAppender.isEnabled(getContext()))
        {
            StringBuilder builder = StringBuilderUtils.obtain();
            // The display name is appended only when the account has a name; the subtitle is
            // always appended.
            if (account.hasName())
                TextAppender.appendText(builder, account.getDisplayName());
            TextAppender.appendText(builder, account.getSubtitle());
            this.description = StringBuilderUtils.finish(builder);
            // Scheduling only while attached keeps the posted update from running for a detached
            // view; otherwise onAttachedToWindow schedules it.
            if (this.attached)
                scheduleUpdate();
            else
                this.pendingUpdate = true;
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        this.attached = false;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        this.avatarView = ((AvatarView)findViewById(2131689668));
        this.nameView = ((TextView)findViewById(2131689669));
        this.subtitleView = ((TextView)findViewById(2131689670));
    }

    @Override
    public final void onRecycle()
    {
        // Without these resets a recycled banner could schedule an update with the previous
        // account's text.
        this.description = null;
        this.pendingUpdate = false;
    }
}
