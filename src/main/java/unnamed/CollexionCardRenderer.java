/*
 * Renders an embed card for attributes whose types include the COLLEXION_V2 object type, building
 * a CollexionContentView from the CollexionState held in the attribute's extension.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class CollexionCardRenderer extends EmbedRenderer
{
    @Override
    public final boolean supports(Attribute attribute)
    {
        // The attribute's types are converted through Attribute.CONVERTER before the membership
        // test against the ObjectType value.
        return (new ConvertingList(attribute.types, Attribute.CONVERTER)).contains(ObjectType.COLLEXION_V2);
    }

    @Override
    public final View createView(Context context, Attribute attribute)
    {
        CollexionContentView collexioncontentview = new CollexionContentView(context, null);
        Descriptor extension = CollexionState.extension;
        attribute.verifyExtension(extension);
        Object value = attribute.extensions.getField(extension.descriptor);
        // An attribute with no stored extension value falls back to the extension's default state.
        if (value == null)
        {
            value = extension.defaultValue;
        } else
        {
            extension.fromStoredValue(value);
        }
        CollexionState collexionState = (CollexionState)value;
        collexioncontentview.setData(new CollexionData(collexionState, context));
        return collexioncontentview;
    }
}
