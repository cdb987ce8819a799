/*
 * Takes the settings from an AvatarBuilder and shows an avatar inside a container view. On its
 * first call, display() creates an AvatarViewHolder and reuses it afterwards. It then picks one
 * image source in a fixed order: placeholder, then URL, then bytes, then resource, then fallback
 * text. The image is loaded through Glide at a square avatarSize, with an AvatarLoadListener
 * reporting the result. After that, display() styles the overlay image through applyStyle, applies
 * the border, size and click handler, and sets which view is visible. It also puts the root view
 * into the container if it is not already the first child. Callers set url, imageBytes or resId,
 * and call setPlaceholder, before display() for these to take effect.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarView;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.GroupAvatarView;

import java.util.UUID;

public final class AvatarRequest {
   /**
    * The constructor replaces this initial value with the builder's value, so the initializer
    * never reaches display().
    */
   private int backgroundColorRes = 2131101236;
   private final float scale = 1.0F;
   /**
    * Null until display() first runs, unless a caller assigns a holder beforehand. Once set, it is
    * reused by every later display() and applyStyle() call.
    */
   public AvatarViewHolder views;
   /**
    * When non-null, display() installs a click handler on the root. When null, display() leaves
    * any existing handler on the root unchanged.
    */
   public AvatarAction clickListener;
   /**
    * Copied into the holder by applyStyle(). When false, the overlay's current translation is left
    * untouched.
    */
   private boolean translate = true;
   private boolean useCircle = true;
   private final Context context;
   private final ViewGroup container;
   public int resId;
   private final boolean imageEnabled;
   public int elevationRes;
   private final int imageSize;
   private final int borderColorRes;
   private final int borderWidthRes;
   private final int avatarSize;
   private final int shape;
   private final Optional2 optionalAvatarFactory;
   private final RequestOptions requestOptions;
   public String url;
   /**
    * Used only when url is null or empty. A zero-length array still counts as the chosen source:
    * the views are reset, but no load starts.
    */
   public byte[] imageBytes;
   public int imageRes;
   private final ListenerRegistry listenerRegistry;
   /**
    * When true, display() shows only the placeholder color and ignores url, imageBytes and resId.
    */
   private boolean showPlaceholder = false;
   /**
    * setPlaceholder switches this to a different color resource. The resource is used only when
    * backgroundColor is zero.
    */
   private int placeholderRes = 2131101147;
   /** A color value for the placeholder that wins over the placeholder resource when nonzero. */
   public int backgroundColor;
   /** A color value for the image overlay's background, used when the builder enabled the tint. */
   public int badgeColor;
   private final boolean badgeTint;

   /**
    * Copies the builder's primitive fields and shares its context and container references. url,
    * imageBytes and resId start empty, so without further setup display() falls through to the
    * fallback text.
    */
   public AvatarRequest(AvatarBuilder builder) {
      this.context = builder.context;
      this.container = builder.container;
      this.url = null;
      this.imageBytes = null;
      this.resId = 0;
      this.imageRes = builder.imageRes;
      this.imageEnabled = builder.imageEnabled;
      this.elevationRes = builder.elevationRes;
      this.translate = builder.translate;
      this.imageSize = builder.imageSize;
      this.backgroundColorRes = builder.backgroundColorRes;
      this.borderColorRes = builder.borderColorRes;
      this.borderWidthRes = builder.borderWidthRes;
      this.avatarSize = builder.avatarSize;
      this.shape = builder.shape;
      this.badgeColor = builder.badgeColor;
      this.badgeTint = builder.badgeTint;
      this.optionalAvatarFactory = Optional2.ofNullable(null);
      this.requestOptions = RequestOptions.DEFAULT_INSTANCE;
      ListenerRegistry listenerRegistry = new ListenerRegistry();
      GroupListener groupListener = new GroupListener(ConstantsGroupS.ICON_96713);
      listenerRegistry.listeners.add(groupListener);
      this.listenerRegistry = listenerRegistry;
   }

   /**
    * The steps run in a fixed order. The source is chosen first, then applyStyle, then the border,
    * then the size, and the views are made visible last. Because of this order, the border code
    * below sees the visibility left by the previous display() call, not the one chosen in this
    * call.
    */
   public final void display() {
      Key signature;
      // The shape, size and request options feed only this first construction. Later calls keep
      // the same holder, although avatarSize is still reapplied further down.
      if (this.views == null) {
         Context context = this.context;
         AvatarViewConfig config = new AvatarViewConfig(context, null);
         RequestOptions requestOptions = this.requestOptions;
         config.requestOptions = requestOptions;
         int shape = this.shape;
         config.shape = shape;
         int avatarSize = this.avatarSize;
         config.avatarSize = avatarSize;
         Optional2 avatarFactory = this.optionalAvatarFactory;
         if (avatarFactory.isPresent()) {
            AvatarFactory factory = (AvatarFactory)avatarFactory.get();
            config.avatarFactory = factory;
         }

         this.views = new AvatarViewHolder(config);
      }

      Context context2 = this.context;
      int placeholderRes = this.placeholderRes;
      // A nonzero backgroundColor is used as it is. Otherwise the color is resolved from
      // placeholderRes. For example, backgroundColor 0xFF336699 is used directly, while 0 looks up
      // the resource.
      int placeholderColor = this.backgroundColor != 0 ? this.backgroundColor : ColorResolver.getColor(context2, placeholderRes);
      boolean useCircle = this.useCircle;
      AvatarViewHolder views = this.views;
      views.placeholderColor = placeholderColor;
      views.useCircle = useCircle;
      if (this.showPlaceholder) {
         views.setPlaceholder(placeholderColor, useCircle);
      } else if (!TextUtils.isEmpty(this.url)) {
         String url = this.url;
         // displayType 1 later selects avatarView for invalidation and visibility, and reset()
         // clears the holder's previous content before the new load.
         views.displayType = 1;
         views.reset();
         if (url != null) {
            if (url.startsWith("content://")) {
               views.prepareLoad();
               RequestManager glideManager = Glide.with(views.context);
               RequestBuilder request = glideManager.asDrawable().load(url);
               int avatarSize2 = views.avatarSize;
               // The override makes Glide decode to an avatarSize by avatarSize square instead of
               // the target view's measured size.
               BaseRequestOptions options = com.bumptech.glide.request.RequestOptions.overrideOf(avatarSize2, avatarSize2);
               RequestBuilder requestBuilder = request.apply(options);
               AvatarLoadListener listener = new AvatarLoadListener(url, views);
               RequestBuilder requestBuilder2 = requestBuilder.listener(listener);
               AvatarView avatarView = views.avatarView;
               requestBuilder2.into(avatarView);
            } else {
               Object source;
               // Only URLs that AppContextHolder.isAccountUri accepts are wrapped in an
               // ImageUrlModel, with crop, circle and no-upscale options set. When the holder has
               // an Account, the URL is parsed and the model also carries an AccountAuth. Any
               // other URL leaves source null, and Glide loads the plain string.
               if (AppContextHolder.isAccountUri(url)) {
                  ImageUrlOptions glideOptions = new ImageUrlOptions();
                  glideOptions.setCropped();
                  glideOptions.setCircular();
                  glideOptions.setNoUpscale();
                  glideOptions.setFlags(32);
                  if (views.account.isPresent()) {
                     Account account = (Account)views.account.get();
                     AccountAuth accountKey = new AccountAuth(account);
                     ImageUrl keyName = ImageUrls.parse(url);
                     source = new ImageUrlModel(keyName, glideOptions, accountKey);
                  } else {
                     source = new ImageUrlModel(url, glideOptions);
                  }
               } else {
                  source = null;
               }

               views.prepareLoad();
               RequestManager glideManager = Glide.with(views.context);
               Object model;
               if (source == null) {
                  model = url;
               } else {
                  model = source;
               }

               RequestBuilder request = glideManager.asDrawable().load(model);
               int avatarSize2 = views.avatarSize;
               BaseRequestOptions options = com.bumptech.glide.request.RequestOptions.overrideOf(avatarSize2, avatarSize2);
               RequestBuilder requestBuilder = request.apply(options);
               AvatarLoadListener listener = new AvatarLoadListener(url, views);
               RequestBuilder requestBuilder2 = requestBuilder.listener(listener);
               AvatarView avatarView = views.avatarView;
               requestBuilder2.into(avatarView);
            }
         }
      } else {
         byte[] imageBytes = this.imageBytes;
         if (imageBytes != null) {
            views.displayType = 1;
            views.reset();
            // An empty array stops after reset(). Nothing is loaded, and no fallback text is set
            // here.
            if (imageBytes.length != 0) {
               views.prepareLoad();
               RequestManager glideManager = Glide.with(views.context);
               RequestBuilder request = glideManager.asDrawable().load(imageBytes);
               int avatarSize2 = views.avatarSize;
               BaseRequestOptions options = com.bumptech.glide.request.RequestOptions.overrideOf(avatarSize2, avatarSize2);
               RequestBuilder requestBuilder = request.apply(options);
               AvatarLoadListener listener = new AvatarLoadListener("bytes", views);
               RequestBuilder requestBuilder2 = requestBuilder.listener(listener);
               AvatarView avatarView = views.avatarView;
               requestBuilder2.into(avatarView);
            }
         } else {
            int resId = this.resId;
            if (resId != 0) {
               views.displayType = 1;
               views.reset();
               views.prepareLoad();
               RequestManager glideManager = Glide.with(views.context);
               Integer resIdValue = resId;
               RequestBuilder requestBuilder = glideManager.asDrawable();
               RequestBuilder request = requestBuilder.load(resIdValue);
               Resources.Theme theme = views.context.getTheme();
               // Setting the theme lets the resource resolve themed attributes against the
               // holder's context.
               BaseRequestOptions themedRequestOptions = (RequestBuilder)request.theme(theme);
               Context context3 = views.context;
               String packageName = context3.getPackageName();
               // Keys are cached per package; the app's version code identifies the resource version.
               Key signature2 = AppVersionKeys.keysByPackage.get(packageName);
               // On a cache miss, the version code becomes the key. When the package info cannot
               // be read, a random UUID is used instead, and that key cannot match any earlier
               // entry. putIfAbsent makes racing callers agree on whichever key was stored first.
               if (signature2 == null) {
                  PackageInfo packageInfo2 = null;

                  try {
                     PackageManager packageManager = context3.getPackageManager();
                     String packageName2 = context3.getPackageName();
                     PackageInfo packageInfo = packageManager.getPackageInfo(packageName2, 0);
                     packageInfo2 = packageInfo;
                  } catch (PackageManager.NameNotFoundException e) {
                     String packageName3 = context3.getPackageName();
                     String concat = "Cannot resolve info for".concat(String.valueOf(packageName3));
                     Log.e("AppVersionSignature", concat, e);
                  }

                  String version;
                  if (packageInfo2 != null) {
                     version = String.valueOf(packageInfo2.versionCode);
                  } else {
                     version = UUID.randomUUID().toString();
                  }

                  ObjectKey versionSignature = new ObjectKey(version);
                  signature = AppVersionKeys.keysByPackage.putIfAbsent(packageName, versionSignature);
                  if (signature == null) {
                     signature = versionSignature;
                  }
               } else {
                  signature = signature2;
               }

               // Masking uiMode with 48 (Android's UI_MODE_NIGHT_MASK) keeps only the night-mode
               // bits. Combining them with the version key means a day or night switch produces a
               // different cache key for the same resource id.
               int nightMode = context3.getResources().getConfiguration().uiMode & 48;
               RequestBuilder themedRequestOptions2 = (RequestBuilder)themedRequestOptions.signature(new NightModeSignature(nightMode, signature));
               int avatarSize2 = this.views.avatarSize;
               BaseRequestOptions options = com.bumptech.glide.request.RequestOptions.overrideOf(avatarSize2, avatarSize2);
               RequestBuilder requestBuilder2 = themedRequestOptions2.apply(options);
               AvatarLoadListener listener = new AvatarLoadListener("resId", this.views);
               RequestBuilder requestBuilder3 = requestBuilder2.listener(listener);
               AvatarView avatarView = this.views.avatarView;
               requestBuilder3.into(avatarView);
            } else {
               // No source was set, so the holder shows fallback text with a null argument instead
               // of loading anything.
               this.views.setFallbackText(null);
            }
         }
      }

      // applyStyle runs after the source is chosen, so it always finds a non-null holder.
      this.applyStyle();
      int borderColorRes = this.borderColorRes;
      // Border styling happens only when a border color resource was given. A zero width resource
      // falls back to a default dimension.
      if (borderColorRes != 0) {
         int borderWidthRes = this.borderWidthRes;
         Context context4 = this.views.avatarView.getContext();
         int borderColor = ColorResolver.getColor(context4, borderColorRes);
         if (borderWidthRes == 0) {
            borderWidthRes = 2131167101;
         }

         // The stroke goes to whichever of avatarView or groupAvatarView is currently visible. If
         // neither is, it goes to the outline view's background. That background must be a
         // GradientDrawable, or the cast throws ClassCastException.
         if (this.views.avatarView.getVisibility() == View.VISIBLE) {
            AvatarView avatarView3 = this.views.avatarView;
            if (borderColor != 0) {
               if (borderWidthRes != 0) {
                  // The inset is half the stroke width, so a 4 px width gives a 2 px inset.
                  float borderWidth = (float)avatarView3.getResources().getDimensionPixelSize(borderWidthRes);
                  avatarView3.borderWidth = borderWidth;
                  avatarView3.borderInset = borderWidth / 2.0F;
               }

               // A width of zero or less, or a border color of zero, clears the paint instead of
               // creating one.
               if (avatarView3.borderWidth > 0.0F) {
                  Paint borderPaint = new Paint();
                  avatarView3.borderPaint = borderPaint;
                  avatarView3.borderPaint.setAntiAlias(true);
                  avatarView3.borderPaint.setFilterBitmap(true);
                  avatarView3.borderPaint.setColor(borderColor);
                  avatarView3.borderPaint.setStrokeWidth(avatarView3.borderWidth);
                  avatarView3.borderPaint.setStyle(Paint.Style.STROKE);
               } else {
                  avatarView3.borderPaint = null;
               }
            } else {
               avatarView3.borderPaint = null;
            }
         } else if (this.views.groupAvatarView.getVisibility() == View.VISIBLE) {
            GroupAvatarView groupAvatarView = this.views.groupAvatarView;
            if (borderColor != 0) {
               if (borderWidthRes != 0) {
                  float strokeWidth = (float)groupAvatarView.getResources().getDimensionPixelSize(borderWidthRes);
                  // The group view keeps its stroke width in preferredSize, and that value drives
                  // the outline paint below.
                  groupAvatarView.preferredSize = strokeWidth;
               }

               if (groupAvatarView.preferredSize > 0.0F) {
                  groupAvatarView.outlinePaint = new Paint();
                  groupAvatarView.outlinePaint.setAntiAlias(true);
                  groupAvatarView.outlinePaint.setFilterBitmap(true);
                  groupAvatarView.outlinePaint.setColor(borderColor);
                  groupAvatarView.outlinePaint.setStrokeWidth(groupAvatarView.preferredSize);
                  groupAvatarView.outlinePaint.setStyle(Paint.Style.STROKE);
               } else {
                  groupAvatarView.outlinePaint = null;
               }
            } else {
               groupAvatarView.outlinePaint = null;
            }
         } else {
            Drawable outlineBackground = this.views.outlineView.getBackground();
            GradientDrawable outlineDrawable = (GradientDrawable)outlineBackground;
            int dimensionPixelSize = this.views.context.getResources().getDimensionPixelSize(borderWidthRes);
            outlineDrawable.setStroke(dimensionPixelSize, borderColor);
         }

         // The border view always gets the same stroke, whichever branch ran above. Its background
         // must also be a GradientDrawable.
         Drawable borderBackground = this.views.borderView.getBackground();
         GradientDrawable borderDrawable = (GradientDrawable)borderBackground;
         int dimensionPixelSize = this.views.context.getResources().getDimensionPixelSize(borderWidthRes);
         borderDrawable.setStroke(dimensionPixelSize, borderColor);
      }

      // A nonzero avatarSize is stored in the holder and written into the existing layout params
      // of all four views, making each one square. A size of zero leaves them as they were.
      int avatarSize1 = this.avatarSize;
      if (avatarSize1 != 0) {
         AvatarViewHolder views2 = this.views;
         views2.avatarSize = avatarSize1;
         views2.avatarView.getLayoutParams().height = avatarSize1;
         views2.avatarView.getLayoutParams().width = avatarSize1;
         views2.groupAvatarView.getLayoutParams().height = avatarSize1;
         views2.groupAvatarView.getLayoutParams().width = avatarSize1;
         views2.outlineView.getLayoutParams().height = avatarSize1;
         views2.outlineView.getLayoutParams().width = avatarSize1;
         views2.borderView.getLayoutParams().height = avatarSize1;
         views2.borderView.getLayoutParams().width = avatarSize1;
         ImageView borderView = views2.borderView;
         borderView.invalidate();
         int displayType = views2.displayType;
         // displayType 1 redraws the single avatar, and 2 redraws the group view. Any other type
         // lays the group out again.
         if (displayType == 1) {
            AvatarView avatarView4 = views2.avatarView;
            avatarView4.invalidate();
         } else if (displayType == 2) {
            // At or below the threshold dimension, the group stroke's half width becomes
            // ceil(dimen / 4) and the full stroke is twice that. For example, a 10 px dimension
            // gives ceil(2.5) = 3, so the stroke is 6 px.
            int thumbnailShadowExtent = views2.context.getResources().getDimensionPixelSize(2131167109);
            if (avatarSize1 <= thumbnailShadowExtent) {
               GroupAvatarView groupAvatarView2 = views2.groupAvatarView;
               Resources resources = views2.context.getResources();
               int largeSelectedStrokeExtent = (int)Math.ceil(
                  (double)((float)resources.getDimensionPixelSize(2131167110) / 4.0F)
               );
               groupAvatarView2.halfStrokeWidth = largeSelectedStrokeExtent;
               Paint strokePaint = groupAvatarView2.strokePaint;
               int halfWidth = groupAvatarView2.halfStrokeWidth;
               strokePaint.setStrokeWidth((float)(halfWidth + halfWidth));
            }

            GroupAvatarView groupView = views2.groupAvatarView;
            groupView.invalidate();
         } else {
            views2.layoutGroup();
         }
      }

      View root = this.views.root;
      if (this.clickListener != null) {
         ViewActionListener actionListener = new ViewActionListener(this, 6);
         root.setOnClickListener(actionListener);
      }

      // Each display() call resets alpha to 1 and the holder's state to 1, whatever an earlier
      // state left.
      root.setAlpha(1.0F);
      this.views.state = 1;
      ImageView borderView = this.views.borderView;
      borderView.setVisibility(View.GONE);
      // Only the view matching displayType is made visible here. The other two keep whatever
      // visibility they had before.
      int displayType = this.views.displayType;
      if (displayType == 1) {
         AvatarView avatarView1 = this.views.avatarView;
         avatarView1.setVisibility(View.VISIBLE);
      } else if (displayType == 2) {
         GroupAvatarView groupAvatarView1 = this.views.groupAvatarView;
         groupAvatarView1.setVisibility(View.VISIBLE);
      } else {
         ImageView outlineView = this.views.outlineView;
         outlineView.setVisibility(View.VISIBLE);
      }

      AvatarViewHolder views3 = this.views;
      views3.root.setFocusable(false);
      // A value of 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so the root is neither focusable nor
      // exposed to accessibility services.
      views3.root.setImportantForAccessibility(2);
      ViewGroup container = this.container;
      // The root is re-added only when it is not already the first child, so repeated display()
      // calls do not detach it. When it is re-added, removeAllViews drops every other child of the
      // container.
      if (container.getChildAt(0) != root) {
         container = this.container;
         container.removeAllViews();
         container = this.container;
         container.addView(root);
      }
   }

   /**
    * Copies translate, and a nonzero imageSize, into the holder. The overlay image is styled only
    * when imageEnabled is true and imageRes is nonzero; otherwise the overlay is left as it was.
    */
   public final void applyStyle() {
      AvatarViewHolder views = this.views;
      views.translate = this.translate;
      if (this.imageSize != 0) {
         AvatarViewHolder views2 = this.views;
         views2.imageSize = this.imageSize;
      }

      if (this.imageEnabled) {
         int imageRes = this.imageRes;
         if (imageRes != 0) {
            int backgroundColorRes = this.backgroundColorRes;
            int backgroundColor;
            // A tint color wins only when the tint is enabled and the color is nonzero. Otherwise
            // a zero resource means no background, and a nonzero resource is resolved through
            // ColorResolver.
            if (this.badgeTint && this.badgeColor != 0) {
               backgroundColor = this.badgeColor;
            } else if (backgroundColorRes == 0) {
               backgroundColor = 0;
            } else {
               Context context = this.context;
               backgroundColor = ColorResolver.getColor(context, backgroundColorRes);
            }

            int elevationRes = this.elevationRes;
            View root = views.root;
            ImageView imageView = (ImageView)root.findViewById(2131428788);
            int imageSize = views.imageSize;
            // The holder's imageSize may come from this call or an earlier one. If it is zero, the
            // image view keeps its layout size.
            if (imageSize != 0) {
               imageView.getLayoutParams().height = views.imageSize;
               imageView.getLayoutParams().width = views.imageSize;
            }

            boolean translate = views.translate;
            // The same offset is applied on both axes, and flipTranslation negates it. For
            // example, a 6 px dimension moves the image by (6, 6), or by (-6, -6) when flipped.
            if (translate) {
               int offsetPx = views.context.getResources().getDimensionPixelSize(2131167104);
               int offset;
               if (views.flipTranslation) {
                  offset = -offsetPx;
               } else {
                  offset = offsetPx;
               }

               imageView.setTranslationX((float)offset);
               imageView.setTranslationY((float)offset);
            }

            imageView.setImageResource(imageRes);
            // A zero color removes the background resource. Otherwise the existing background must
            // be a GradientDrawable, and only its color is changed.
            if (backgroundColor == 0) {
               imageView.setBackgroundResource(0);
            } else {
               Drawable background = imageView.getBackground();
               ((GradientDrawable)background).setColor(backgroundColor);
            }

            // With elevation, the outline becomes a circle of imageSize and the image's padding is
            // cleared. The same margin is set on the image and as padding on its container, which
            // makes room for the shadow. The elevation is the pixel size of elevationRes.
            if (elevationRes != 0) {
               CircleOutlineProvider provider = new CircleOutlineProvider(views);
               imageView.setOutlineProvider(provider);
               imageView.setPadding(0, 0, 0, 0);
               int margin = views.context.getResources().getDimensionPixelSize(2131167103);
               RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
               layoutParams.setMargins(margin, margin, margin, margin);
               imageView.setLayoutParams(layoutParams);
               RelativeLayout imageContainer = (RelativeLayout)root.findViewById(2131428786);
               imageContainer.setPadding(margin, margin, margin, margin);
               Context viewContext = views.context;
               Resources resources = viewContext.getResources();
               float elevation = (float)resources.getDimensionPixelSize(elevationRes);
               imageView.setElevation(elevation);
            }

            imageView.setVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * This has effect only if called before display(). It always switches placeholderRes, even when
    * showPlaceholder is false.
    */
   public final void setPlaceholder(boolean showPlaceholder, boolean useCircle) {
      this.showPlaceholder = showPlaceholder;
      this.placeholderRes = 2131100033;
      this.useCircle = useCircle;
   }
}
