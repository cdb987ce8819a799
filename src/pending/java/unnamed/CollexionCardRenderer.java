package unnamed;

import android.content.Context;
import android.view.View;

public final class CollexionCardRenderer extends AttachmentRenderer
{
    @Override
    public final boolean canRender(Attribute attribute)
    {
        // An attribute is rendered only when its type list contains COLLEXION_V2.
        return (new EnumListAdapter(attribute.types, Attribute.TYPES_CONVERTER)).contains(AttributeType.COLLEXION_V2);
    }

    @Override
    public final View createView(Context context, Attribute attribute)
    {
        CollexionContentView collexioncontentview = new CollexionContentView(context, null);
        MessageExtension extension = CollexionState.collexionExtension;
        attribute.checkExtension(extension);
        Object value = attribute.extensions.getField((ContextKey)extension.descriptor);
        // If the attribute lacks the extension, the extension's default is used, so setData always
        // receives a non-null state object.
        if (value == null)
        {
            value = extension.defaultValue;
        } else
        {
            // The return value of this conversion is discarded, so value stays the raw field
            // object.
            extension.fromFieldSetType(value);
        }
        CollexionState collexionState = (CollexionState)value;
        collexioncontentview.setData(new CollexionData(collexionState, context));
        return collexioncontentview;
    }
}
