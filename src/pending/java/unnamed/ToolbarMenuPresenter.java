package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ToolbarMenuPresenter implements iq {

    final Toolbar toolbar;
    public ie expandedItem;
    ic menu;

    public ToolbarMenuPresenter(final Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void c(final Context context, final ic menu) {
        final ic menu2 = this.menu;
        if (menu2 != null) {
            final ie expandedItem = this.expandedItem;
            if (expandedItem != null) {
                menu2.t(expandedItem);
            }
        }
        this.menu = menu;
    }

    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final Parcelable eD() {
        return null;
    }

    @Override
    public final void n(final Parcelable parcelable) {
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final void e(final ip callback) {
        throw null;
    }

    @Override
    public final boolean g(final ix subMenu) {
        return false;
    }

    @Override
    public final void d(final ic item, final boolean b) {
    }

    @Override
    public final boolean h(final ie item) {
        final View h = this.toolbar.h;
        if (h instanceof hd) {
            ((hd)h).a();
        }
        final Toolbar toolbar = this.toolbar;
        toolbar.removeView(toolbar.h);
        final Toolbar toolbar2 = this.toolbar;
        toolbar2.removeView(toolbar2.g);
        final Toolbar toolbar3 = this.toolbar;
        toolbar3.h = null;
        for (int i = toolbar3.u.size() - 1; i >= 0; --i) {
            toolbar3.addView((View)toolbar3.u.get(i));
        }
        toolbar3.u.clear();
        this.expandedItem = null;
        this.toolbar.requestLayout();
        item.h(false);
        this.toolbar.z();
        return true;
    }

    @Override
    public final boolean i(final ie expandedItem) {
        Toolbar toolbar;
        if ((toolbar = this.toolbar).g == null) {
            toolbar.g = new jz(toolbar.getContext(), null, 2130970123);
            toolbar.g.setImageDrawable(toolbar.e);
            toolbar.g.setContentDescription(toolbar.f);
            final pq params = Toolbar.E();
            params.a = (toolbar.m & 0x70) | 0x800003;
            params.b = 2;
            toolbar.g.setLayoutParams(params);
            toolbar.g.setOnClickListener(new jc(toolbar, 4));
        }
        final ViewParent parent = this.toolbar.g.getParent();
        final Toolbar toolbar2 = this.toolbar;
        if (parent != toolbar2) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(toolbar2.g);
            }
            final Toolbar toolbar3 = this.toolbar;
            toolbar3.addView(toolbar3.g);
        }
        this.toolbar.h = expandedItem.getActionView();
        this.expandedItem = expandedItem;
        final ViewParent parent2 = this.toolbar.h.getParent();
        final Toolbar toolbar4 = this.toolbar;
        if (parent2 != toolbar4) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup)parent2).removeView(toolbar4.h);
            }
            final pq actionViewParams = Toolbar.E();
            final Toolbar toolbar5 = this.toolbar;
            actionViewParams.a = (0x800003 | (toolbar5.m & 0x70));
            actionViewParams.b = 2;
            toolbar5.h.setLayoutParams(actionViewParams);
            final Toolbar toolbar6 = this.toolbar;
            toolbar6.addView(toolbar6.h);
        }
        final Toolbar toolbar7 = this.toolbar;
        for (int i = toolbar7.getChildCount() - 1; i >= 0; --i) {
            final View child = toolbar7.getChildAt(i);
            if (((pq)child.getLayoutParams()).b != 2 && child != toolbar7.a) {
                toolbar7.removeViewAt(i);
                toolbar7.u.add(child);
            }
        }
        this.toolbar.requestLayout();
        expandedItem.h(true);
        final View h = this.toolbar.h;
        if (h instanceof hd) {
            ((hd)h).b();
        }
        this.toolbar.z();
        return true;
    }

    @Override
    public final void j() {
            if (this.expandedItem != null) {
                final ic menu = this.menu;
                if (menu != null) {
                    for (int size = menu.size(), i = 0; i < size; ++i) {
                        if (this.menu.getItem(i) == this.expandedItem) {
                            return;
                        }
                    }
                }
                this.h(this.expandedItem);
            }
    }
}
