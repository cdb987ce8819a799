/*
 * Creates DualPaneLayout rows and fills them for a card model. bindView looks up a provider by the
 * card's type, reads the card's ScreenConfig extension to get a CardRoot profile, and asks the
 * MapMatcher for content that matches that profile. When the options carry a stream-kind list,
 * each kind is tried in order. A match is handed to the MemberModerationPeer to bind; unbindView
 * clears the row through its peer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Binds the right content view for a given content model.
 */
public final class RowBinder extends AbstractBaseModel {
  private final WrappedContext componentContext;

  private final MemberModerationPeer presenterFactory;

  /**
   * Maps card types to providers and resolves the content for a profile.
   */
  private final MapMatcher bindingRegistry;

  @Override public final View createView(ViewGroup parent) {
    return new DualPaneLayout(componentContext);
  }

  @Override public final void bindView(View view, Object model) {
    // The model must be an AccountKey2 (a card and its stream's options); any other type throws
    // ClassCastException.
    AccountKey2 container = (AccountKey2) model;
    Range2 options = container.options;
    MapMatcher registry = bindingRegistry;
    PageRequest content = container.account;
    Provider2 provider =
        (Provider2) registry.map.get(StatsProtoUtil.getCardType(content));
    CardContent binding = null;
    if (provider != null) {
      // The provided handler is resolved but not used further.
      Object handler = provider.get();
      // Read the card's screen config extension, falling back to its default value.
      Descriptor extension = ScreenConfig.descriptor;
      content.verifyExtension(extension);
      Object value = content.extensions.getField(extension.fieldDescriptor);
      // An absent extension field falls back to the descriptor's default value.
      if (value == null) {
        value = extension.defaultValue;
      } else {
        extension.convertValue(value);
      }
      ScreenConfig spec = (ScreenConfig) value;
      CardRoot profile = spec.pivot;
      if (profile == null) {
        profile = CardRoot.DEFAULT_INSTANCE;
      }
      if (profile != null) {
        // With a list, the first stream kind that yields a match wins: for kinds [A, B] where only
        // B matches, B's content is bound. Without a list, the profile alone is matched.
        List targets = CardFilter.getCardList(options);
        if (targets != null) {
          int size = targets.size();
          for (int i = 0; i < size; i++) {
            CardContent match = registry.findMatchForKind(profile, (StreamKind) targets.get(i));
            if (match != null) {
              binding = match;
              break;
            }
          }
        } else {
          binding = registry.findMatch(profile);
        }
      }
    }
    // With no match the view keeps its previous content; only unbindView clears it.
    if (binding != null) {
      DualPaneLayout associatedView = (DualPaneLayout) view;
      presenterFactory.bindView(associatedView, binding);
    }
  }

  @Override public final void unbindView(View view) {
    ((DualPaneLayout) view).getPeer().clear();
  }

  public RowBinder(WrappedContext componentContext, MemberModerationPeer presenterFactory,
      MapMatcher bindingRegistry) {
    this.componentContext = componentContext;
    this.presenterFactory = presenterFactory;
    this.bindingRegistry = bindingRegistry;
  }
}
