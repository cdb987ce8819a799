/*
 * Builds a new instance of whichever listed class is requested and binds it in the given
 * ComponentRegistry under that same class as its key.
 */
package unnamed;

import android.content.Context;

/**
 * CardkitUiModule's bindings of the classes that no file holds and no file reads from a registry
 * (renderers, pools, providers known only by their constructors), moved here; the module keeps
 * the binding that the card views read (TextLayoutFactory, which stood here as CardLayoutFactory).
 */
final class CardkitUiBindingsUnbuilt {
  /**
   * Matches cls by identity against 21 classes, so a subclass or any unlisted class binds nothing.
   * Each call constructs a fresh instance: 14 of the classes are built from the context and 7 with
   * no arguments. Repeated calls for one class therefore bind a new object each time.
   */
  public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
    if (cls == CardHeaderRenderer.class) {
      binder.bind(CardHeaderRenderer.class, new CardHeaderRenderer(context));
    } else if (cls == CardBackgroundRenderer.class) {
      binder.bind(CardBackgroundRenderer.class, new CardBackgroundRenderer(context));
    } else if (cls == CardkitStyle.class) {
      binder.bind(CardkitStyle.class, new CardkitStyle(context));
    } else if (cls == CardAvatarRenderer.class){
      binder.bind(CardAvatarRenderer.class, new CardAvatarRenderer(context));
    } else if (cls == CardButtonRenderer.class){
      binder.bind(CardButtonRenderer.class, new CardButtonRenderer(context));
    } else if (cls == CardBodyRenderer.class){
      binder.bind(CardBodyRenderer.class, new CardBodyRenderer(context));
    } else if (cls == CardImageLoader.class) {
      // CardImageLoader is the first class built without the context. The click listener, theme
      // provider, type registry, divider renderer, action handler and icon provider are built the
      // same way.
      binder.bind(CardImageLoader.class, new CardImageLoader());
    } else if (cls == CardSubtitleRenderer.class){
      binder.bind(CardSubtitleRenderer.class, new CardSubtitleRenderer(context));
    } else if (cls == CardClickListener.class){
      binder.bind(CardClickListener.class, new CardClickListener());
    } else if (cls == CardTextRenderer.class){
      binder.bind(CardTextRenderer.class, new CardTextRenderer(context));
    } else if (cls == CardFooterRenderer.class){
      binder.bind(CardFooterRenderer.class, new CardFooterRenderer(context));
    } else if (cls == CardThemeProvider.class){
      binder.bind(CardThemeProvider.class, new CardThemeProvider());
    } else if (cls == CardTypeRegistry.class){
      binder.bind(CardTypeRegistry.class, new CardTypeRegistry());
    } else if (cls == CardViewFactory.class){
      binder.bind(CardViewFactory.class, new CardViewFactory(context));
    } else if (cls == CardDividerRenderer.class){
      binder.bind(CardDividerRenderer.class, new CardDividerRenderer());
    } else if (cls == CardViewPool.class){
      binder.bind(CardViewPool.class, new CardViewPool(context));
    } else if (cls == CardActionHandler.class){
      binder.bind(CardActionHandler.class, new CardActionHandler());
    } else if (cls == CardTitleRenderer.class){
      binder.bind(CardTitleRenderer.class, new CardTitleRenderer(context));
    } else if (cls == CardIconProvider.class){
      binder.bind(CardIconProvider.class, new CardIconProvider());
    } else if (cls == CardMediaRenderer.class){
      binder.bind(CardMediaRenderer.class, new CardMediaRenderer(context));
    } else if (cls == CardPhotoRenderer.class){
      // This is the last branch; when no class matches, the method returns without touching the
      // registry.
      binder.bind(CardPhotoRenderer.class, new CardPhotoRenderer(context));
    }
  }
}
