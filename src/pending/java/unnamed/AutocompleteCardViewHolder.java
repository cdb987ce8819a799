package unnamed;

import android.widget.TextView;

import com.google.android.apps.plus.search.autocomplete.autocompletecard.PlusAutocompleteCardView;
import com.google.android.libraries.toolkit.mediaview.MediaView;
import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

public final class AutocompleteCardViewHolder {
    // Typed as Object because the two constructors store different kinds of values in these fields.
    public final Object imageCallback;
    public final Object cardView;
    public final Object textFormatter;
    public final Object imageLoader;
    public final Object mediaView;
    public final Object avatarView;
    public final Object primaryText;
    public final Object secondaryText;

    public AutocompleteCardViewHolder(CacheStore cache, StringResolver resolver, TaskRunner firstRunner, TaskRunner secondRunner, TaskRunner thirdRunner, TaskRunner fourthRunner) {
        this.mediaView = cache;
        this.secondaryText = new CacheProvider(resolver);
        primaryText = new ListenerSet();
        synchronized (this) {
            synchronized (primaryText) {
            }
        }
        cardView = new KeyIndex();
        textFormatter = new StringResolver((byte[]) null, (byte[]) null, (char[]) null);
        avatarView = new JobBuilder(firstRunner, secondRunner, fourthRunner, this, this);
        CacheProvider cacheProvider = (CacheProvider) this.secondaryText;
        imageLoader = new JobDecoder((CacheProvider) this.secondaryText);
        imageCallback = new ResourceRecycler((byte[]) null);
        cache.owner = this;
    }

    public AutocompleteCardViewHolder(PlusAutocompleteCardView cardView, AvatarOptions avatarOptions, DrawableImageSourceFactory imageLoader, MediaViewBinder databaseHelper, ViewRecycler textFormatter) {
        imageCallback = new ScaleTypeMatrixTransform(1);
        this.cardView = cardView;
        this.imageLoader = imageLoader;
        this.textFormatter = textFormatter;
        mediaView = (MediaView) cardView.findViewById(2131428425);
        avatarView = (AvatarView) cardView.findViewById(2131427567);
        primaryText = (TextView) cardView.findViewById(2131428907);
        secondaryText = (TextView) cardView.findViewById(2131429112);
        MediaView media = (MediaView) this.mediaView;
        databaseHelper.bindMediaView((MediaView) this.mediaView);
        AvatarView avatar = (AvatarView) this.avatarView;
        ((AvatarView) this.avatarView).c(avatarOptions);
    }

    public final void hideMediaViews() {
        ((MediaView) mediaView).setVisibility(8);
        ((AvatarView) avatarView).setVisibility(8);
    }

    public final synchronized void addListener(Listener listener, ListenerKey key) {
        ((StringResolver) this.textFormatter).register(key, listener);
    }

    public final synchronized void addListenerIfEnabled(Listener listener, ListenerKey key, ListenerOptions options) {
        if (options != null && options.enabled) {
            ((ListenerSet) this.primaryText).register(key, options);
        }

        ((StringResolver) this.textFormatter).register(key, listener);
    }
}
