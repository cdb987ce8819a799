package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The UriActionDispatcher of an activity made of parts (ModuleProvider kind 8), for activities
 * whose fragments bind no ActionExecutorImpl: a card action that names a URL (type 2) opens it,
 * through the registered ContentSink (custom tabs) when there is one that takes it, else in a
 * plain VIEW intent; a conditional action and other actions ask nothing of the activity.
 */
public final class UriActionHandler implements UriActionDispatcher, Attachable {
    private Context context;
    private ComponentRegistry registry;

    public UriActionHandler(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        this.context = context;
        this.registry = registry;
    }

    @Override
    public void execute(ElementAction action) {
        if (!(action instanceof CardActions)) {
            return;
        }
        CardMetadata metadata = ((CardActions) action).metadata;
        int cardType = Utils.parseType(metadata.primaryCode);
        if (cardType != 2) {
            return;
        }
        NamedEntry entry = metadata.entry != null ? metadata.entry : NamedEntry.DEFAULT_INSTANCE;
        if (TextUtils.isEmpty(entry.name)) {
            return;
        }
        Uri parsed = Uri.parse(entry.name);
        Uri uri = TextUtils.isEmpty(parsed.getScheme()) ? Uri.parse("http://" + parsed) : parsed;
        ContentSink sink = registry != null ? registry.getOptional(ContentSink.class) : null;
        if (sink != null && sink.addItem(null, -1, uri)) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
