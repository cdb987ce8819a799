/*
 * Contract for building card models and views for the ids it supports.
 */
package unnamed;

import android.content.Context;

public interface CardProvider {
    boolean supportsId(long id);
    CardModel createModel(Attribute atts);
    ListItemView createView(Context ctx);
}
