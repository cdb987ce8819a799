/*
 * Produces the domain visibility message, filling its one argument with the display name the
 * string helper gives for the domain.
 */
package unnamed;

import android.content.Context;

public final class LocalizedStringResolver implements DomainStringResolver {
    private final Context context;
    private final StringHelperFactory stringHelper;

    public LocalizedStringResolver(Context context) {
        this.context = context;
        this.stringHelper = StringHelperFactory.create(context);
    }

    @Override
    public final String resolveString(String domainName) {
        return this.context.getString(R.string.collexion_domain_visibility_message, new Object[]{this.stringHelper.formatter.getDisplayName(domainName)});
    }
}
