/*
 * Renders an AclItem as a chip whose colors, icon, text style and spoken description depend on the
 * item's type, the enabled flag and the child-account flag. Colors are read from resources on
 * first use and kept in static fields shared by every instance, with -1 meaning not yet loaded.
 * The child flag is read once in the constructor. The enabled flag can change at any time through
 * setEnabled and is checked on each call.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

final class AclTypeIconProvider implements AclChip{
    private final Context context;
    private boolean enabled = true;
    private final boolean isChild;
    private final MediaItem2 item;
    /**
     * Static caches are filled on first lookup and then reused by every chip of this class.
     */
    private static int cachedDefaultColor = -1;
    private static int cachedChildColor = -1;
    private static int cachedSecondaryColor = -1;
    private static int cachedCircleColor = -1;
    private static int cachedPersonColor = -1;






    @Override
    public final void setEnabled(final boolean enabled) { this.enabled = enabled;
    }

    @Override
    public final boolean isRemovable() { return true; }


    @Override
    public final boolean isEnabled() { return this.enabled; }
    private final int getSecondaryColor()
    {
        // Shared by every disabled branch, so all types get the same disabled color.
        int cachedSecondaryColor = AclTypeIconProvider.cachedSecondaryColor;
        if (cachedSecondaryColor == -1)
        {
            cachedSecondaryColor = context.getResources().getColor(2131102351);
            AclTypeIconProvider.cachedSecondaryColor = cachedSecondaryColor;
        }
        return cachedSecondaryColor;
    }

    @Override
    public final Drawable getBackground()
    {
        final int c = item.getType();
        int res;
        // Base color by type: 7 uses the circle color, 8 and 9 the person color, and anything else
        // the default color. A disabled chip always gets the secondary color.
        switch (c)
        {
            default:
            {
                if (!enabled) {
                    res = getSecondaryColor();
                }else {
                    res = AclTypeIconProvider.cachedDefaultColor;
                    if (res == -1)
                    {
                        res = context.getResources().getColor(2131099675);
                        AclTypeIconProvider.cachedDefaultColor = res;
                    }
                }

                break;
            }
            case 7:
                if (enabled) {
                    res = AclTypeIconProvider.cachedCircleColor;
                    if (res == -1)
                    {
                        res = context.getResources().getColor(2131099678);
                        AclTypeIconProvider.cachedCircleColor = res;
                    }
                }
                else {
                    res = getSecondaryColor();
                }

                break;
            case 9:
            case 8:
                if (enabled)
                {
                    res = AclTypeIconProvider.cachedPersonColor;
                    if (res == -1)
                    {
                        res = context.getResources().getColor(2131099690);
                        AclTypeIconProvider.cachedPersonColor = res;
                    }
                }
                else {
                    res = getSecondaryColor();
                }
                break;
        }
        // Child accounts override types 7 and 9 afterwards. For example, an enabled type-9 chip
        // first gets the person color, then the child color replaces it; disabled chips stay
        // secondary.
        if ((isChild) && ((c == 9) || (c == 7)))
        {
            if (!enabled) {
                res = getSecondaryColor();
            } else{
                int cachedChildColor = AclTypeIconProvider.cachedChildColor;
                if (cachedChildColor == -1)
                {
                    cachedChildColor = context.getResources().getColor(2131099691);
                    AclTypeIconProvider.cachedChildColor = cachedChildColor;
                }
                res = cachedChildColor;
            }

        }

        return AclPickerUtils.createStateBackground(context, res);
    }

    @Override
    public final View getIconView()
    {
        final int c = item.getType();
        // Starting drawable. It stays in place for an enabled type 7 or 9 chip on a child account,
        // because those branches break without reassigning it.
        int intValue = 2131231875;
        switch (c)
        {
            case 7:
                if (isChild) {
                    if (!enabled) {
                        intValue = 2131231873;
                    }
                    break;
                }
                // Outside the child case, each type has its own enabled and disabled drawable
                // pair, and unknown types share another pair.
                intValue = (enabled ? 2131231870 : 2131231868);
                break;
            case 8:
                intValue = ((enabled)? 2131231916 : 2131231914);
                break;
            case 9:
                if (isChild) {
                    if (!enabled) {
                        intValue = 2131231873;
                    }
                    break;
                }
                intValue = (enabled ? 2131232028 : 2131232026);
                break;
            default:
                intValue = (enabled ? 2131230951 : 2131231873);
                break;
        }
        final ImageView view = new ImageView(context);
        view.setImageResource(intValue);
        view.setScaleType(ImageView.ScaleType.CENTER);
        return view;
    }

    @Override
    public final String getContentDescription() {
        final int c = this.item.getType();
        String e;
        // Types 7 and 9 speak only the name; type 8 and unknown types put the name into a
        // formatted string resource.
        switch (c) {
            case 7: {
                e = this.item.getName();
                break;
            }
            case 8: {
                Context context = this.context;
                e = context.getString(2132017568, this.item.getName());
                break;
            }
            case 9: {
                e = this.item.getName();
                break;
            }
            default: {
                Context context2 = this.context;
                e = context2.getString(2132017567, this.item.getName());
                break;
            }
        }
        if (this.isChild && (c == 9 || c == 7)) {
            return this.item.getName();
        }
        return e;
    }

    @Override
    public final String getLabel() { return item.getName(); }




    @Override
    public final int getTextStyle() { if (!enabled)  return 2132083758;
     int c = item.getType();
     if ((c == 9)||(c==8)||(c==7)) return 2132083763;
     else return 2132083746;



    }


    public AclTypeIconProvider(final Context context, final AclItem aclItem)
    {
        super();
        this.context = context;
        this.item = aclItem.acl;
        // The account is found through the context's component registry, so the child flag
        // reflects the account at the time the chip is created.
        final AccountStateSource accountStateSource = ComponentRegistry.getRegistry(context).get(AccountStateSource.class);
        this.isChild = accountStateSource.getAccountData().getBoolean2("is_child");
    }
}
