/*
 * Adapter factory that builds a ContactListAdapter from its four arguments unchanged;
 * ServiceModules binds it as the AdapterFactory.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;

final class CardFactory3 implements AdapterFactory {
    @Override
    public final ContactListAdapter create(Context context, FragmentManager fm, ImageFetcher imageFetcher, int i) {
        return new ContactListAdapter(context, fm, imageFetcher, i);
    }

    public CardFactory3() {
    }
}
