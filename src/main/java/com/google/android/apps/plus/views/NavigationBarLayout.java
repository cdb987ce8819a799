/*
 * A vertical navigation panel with an account header view and two list pages. After inflation it
 * sets itself as the header's listener, gives two fixed rows an icon, a label and a background,
 * and finds both lists. The header's mode picks the page: 0 shows the first list and 1 the second.
 * selectPage sets the mode and swaps pages with no animation, while refreshPages swaps with fade
 * and slide animations. onFinishInflate must run before either call, since both read the views it
 * finds.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import unnamed.PageRefreshable;

public class NavigationBarLayout extends LinearLayout implements PageRefreshable {
    SelectedAccountNavigationView accountView;
    public View firstRow;
    public ListView firstPageList;

    public View secondRow;
    public ListView secondPageList;

    public NavigationBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 1 is LinearLayout.VERTICAL, so the children stack top to bottom.
        this.setOrientation(1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.accountView = (SelectedAccountNavigationView) this.findViewById(R.id.account_navigation_view);
        this.accountView.listener = this;
        this.firstRow = this.findViewById(R.id.item_row_01);
        // Both rows reuse the account-row layout ids: the avatar slot shows a fixed icon and the
        // spinner is hidden, leaving just the icon and the label.
        ImageView icon = (ImageView) this.firstRow.findViewById(R.id.avatar_image);
        icon.setImageResource(R.drawable.ic_stream_list_drk);
        icon.setVisibility(View.VISIBLE);
        this.firstRow.findViewById(R.id.selected_spinner).setVisibility(View.GONE);
        ((TextView) this.firstRow.findViewById(R.id.account_name)).setText(R.string.account_sync_and_settings_title);
        this.firstRow.setBackgroundColor(this.getContext().getResources().getColor(R.color.account_navigation_view_item_sync_settings_background_color));
        this.secondRow = this.findViewById(R.id.item_row_02);
        icon = (ImageView) this.secondRow.findViewById(R.id.avatar_image);
        icon.setImageResource(R.drawable.ic_external_share_drk);
        icon.setVisibility(View.VISIBLE);
        this.secondRow.findViewById(R.id.selected_spinner).setVisibility(View.GONE);
        ((TextView) this.secondRow.findViewById(R.id.account_name)).setText(R.string.application_name);
        this.secondRow.setBackgroundColor(this.getContext().getResources().getColor(R.color.account_navigation_view_item_sync_settings_background_color));
        this.firstPageList = (ListView) this.findViewById(R.id.first_page_content);
        this.findViewById(R.id.first_page_separator);
        this.secondPageList = (ListView) this.findViewById(R.id.second_page_content);
    }

    public final void selectPage(int mode) {
        this.accountView.setMode(mode);
        // Passing false clears any animation left from an earlier refresh before the visibility
        // flips.
        this.updatePages(false);
    }

    @Override
    public final void refreshPages() {
        this.updatePages(true);
    }

    private void updatePages(boolean animate) {
        // A mode other than 0 or 1 matches no case, which leaves both lists and their animations
        // as they were.
        switch(this.accountView.mode) {
        case 0:
            if(animate) {
                Animation animation;
                (animation = new AlphaAnimation(0.0F, 1.0F)).setDuration(200L);
                this.firstPageList.setAnimation(animation);
                (animation = new TranslateAnimation(0, 0.0F, 0, 0.0F, 1, 0.0F, 1, -1.0F)).setInterpolator(new AccelerateInterpolator(0.8F));
                animation.setDuration(200L);
                this.secondPageList.setAnimation(animation);
            } else {
                this.firstPageList.setAnimation((Animation) null);
                this.secondPageList.setAnimation((Animation) null);
            }

            this.firstPageList.setVisibility(View.VISIBLE);
            this.secondPageList.setVisibility(View.GONE);
            break;
        case 1:
            Animation animation;
            if(animate) {
                (animation = new AlphaAnimation(1.0F, 0.0F)).setDuration(200L);
                // The first list starts its fade-out 133 ms in, while the second list slides down
                // from one height above into place over 200 ms, decelerating.
                animation.setStartOffset(133L);
                this.firstPageList.setAnimation(animation);
                animation = new TranslateAnimation(0, 0.0F, 0, 0.0F, 1, -1.0F, 1, 0.0F);
                animation.setInterpolator(new DecelerateInterpolator(0.8F));
                animation.setDuration(200L);
                this.secondPageList.setAnimation(animation);
            } else {
                this.firstPageList.setAnimation((Animation) null);
                this.secondPageList.setAnimation((Animation) null);
            }

            this.firstPageList.setVisibility(View.GONE);
            this.secondPageList.setVisibility(View.VISIBLE);
        }

    }
}
