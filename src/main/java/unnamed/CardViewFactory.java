/*
 * Creates a card's view group from a type string and view id, lists the type strings it supports,
 * and maps a view id to its numeric view type.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public interface CardViewFactory extends StreamBase {
    ViewGroup createView(final Context context, final String type, final long viewId);

    ArrayList getSupportedTypes();

    int getViewType(final long viewId);
}
