/*
 * Turns picker items into chips. A factory built with type 0 accepts PersonItem and makes
 * PersonAclItem; any other type accepts AclItem and makes AclTypeIconProvider.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public final class AclItemFactory implements AclChipFactory
{
    private final int type;


    @Override
    public final boolean handles(final Parcelable parcelable)
    {
        switch (type)
        {
            default:
                return parcelable instanceof AclItem;
            case 0:
                return parcelable instanceof PersonItem;
        }
    }

    @Override
    public final AclChip createChip(final Context context, final Parcelable parcelable)
    {
        // createChip casts without checking, so callers should ask handles first, and both
        // switches must keep the same mapping.
        switch (type)
        {
            default:
                return new AclTypeIconProvider(context, (AclItem)parcelable);
            case 0:
                return new PersonAclItem(context, (PersonItem)parcelable);
        }
    }

    public AclItemFactory(final int type)
    {
        this.type = type;
    }
}
