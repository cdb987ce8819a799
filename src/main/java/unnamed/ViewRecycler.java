/*
 * Card views are pooled by type: createView reuses a pooled view or builds one from that type's
 * provider model, and bindView and recycleView look the model up again by the type tagged on the
 * view. recycleView unbinds a view and pools it, keeping at most five per type. bindText styles a
 * TextView from a contact entry and may start a leading image load, storing the load handle in a
 * view tag that clearTextStyle and resetTextView cancel. registerClass needs the byte[]
 * constructor, and hasValue, setValue and notifyListeners need the char[] constructor, which fills
 * both slots from ComponentRegistry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds two untyped slots whose meaning depends on which constructor ran; each method casts them
 * back to the types it expects, so calling a method against the wrong constructor fails with a
 * ClassCastException. The holder of two registry components, which nothing here constructs,
 * was moved out (README, "Left out").
 */
public final class ViewRecycler {

    public final Object store;
    public final Object cache;

    public ViewRecycler(Clock clockSource, AppContextHelper helper) {
        this.store = clockSource;
        this.cache = helper;
    }

    public ViewRecycler(ProfileData profileData, ValueSource valueSource) {
        this.store = profileData;
        this.cache = valueSource;
    }

    /**
     * The formatter goes into cache and the loader into store, the reverse of argument order;
     * bindText casts them that way.
     */
    public ViewRecycler(TextFormatter formatter, ImageLoader2 imageLoader) {
        this.cache = formatter;
        this.store = imageLoader;
    }

    /**
     * The pool goes into cache and the provider map, keyed by card type, into store, as
     * createView, bindView and recycleView expect.
     */
    public ViewRecycler(ViewPool viewCache, Map providers) {
        this.cache = viewCache;
        this.store = providers;
    }

    public ViewRecycler(Provider2 first, Provider2 second) {
        this.store = first;
        this.cache = second;
    }

    /**
     * Starts an empty name list for registerClass. The byte array only selects this overload and
     * is not kept.
     */
    public ViewRecycler(Context context, byte[] marker) {
        this.store = new FragmentNameList((byte[]) null);
        this.cache = context;
    }

    /**
     * The char array only selects this overload. The ValueStore and the Updatable components are
     * fetched from the registry once, at construction.
     */
    public ViewRecycler(Context context, char[] marker) {
        this.cache = (ValueStore) ComponentRegistry.get(context, ValueStore.class);
        this.store = ComponentRegistry.getAll(context, Updatable.class);
    }

    /**
     * Appends the fully qualified class name; duplicates are kept.
     */
    public final void registerClass(Class cls) {
        ((ArrayList) ((FragmentNameList) this.store).names).add(cls.getName());
    }

    public final View createView(PageRequest request, ViewGroup parent) {
        // The type chosen here is tagged on the returned view, whether it was pooled or new, so
        // recycleView can find its provider later.
        int type = StatsProtoUtil.getCardType(request);
        View view = ((ViewPool) this.cache).poll(type);
        if (view == null) {
            Provider2 provider = (Provider2) ((Map) this.store).get(type);
            // Throws NullPointerException here when no provider is registered for the type.
            provider.getClass();
            AbstractBaseModel model = (AbstractBaseModel) provider.get();
            view = model.createView(parent);
        }
        // Set type on view.
        setViewType(view, type);
        return view;
    }

    public final void bindView(View view, AccountKey2 key) {
        if (view == null) {
            return;
        }
        // The type comes from the key's account, not from the view's current tag, and replaces
        // that tag before the matching model binds the key.
        int type = StatsProtoUtil.getCardType(key.account);
        // Set type on view.
        setViewType(view, type);
        Provider2 provider = (Provider2) ((Map) this.store).get(type);
        AbstractBaseModel model = (AbstractBaseModel) provider.get();
        model.bindView(view, key);
    }

    public final void recycleView(View view) {
        Integer boxedType = getViewType(view);
        // Throws NullPointerException when the view never received a type tag.
        boxedType.getClass();
        int type = boxedType;
        if (view != null) {
            // Set type on view.
            setViewType(view, type);
            Provider2 provider = (Provider2) ((Map) this.store).get(type);
            AbstractBaseModel model = (AbstractBaseModel) provider.get();
            // The model unbinds first; the view must already be detached from its parent, or the
            // check below throws.
            model.unbindView(view);
            Preconditions.checkState(view.getParent() == null, "View is still attached to a parent.");
            ViewPool viewCache = (ViewPool) this.cache;
            // Get a cache for the type.
            ArrayList views = (ArrayList) ((SparseArray) viewCache.viewsByType).get(type);
            // The per-type list is created on the first recycle of that type.
            if (views == null) {
                views = new ArrayList();
                ((SparseArray) viewCache.viewsByType).put(type, views);
            }
            // Keep at most five views per type.
            if (views.size() < 5) {
                // A sixth view of the same type is not pooled.
                views.add(view);
            }
        }
    }

    public final void bindText(TextBinding binding, TextView view, int appearance) {
        if (binding == null || view == null) {
            return;
        }
        // Applies the appearance first so that the color, size and typeface set below override it.
        view.setTextAppearance(view.getContext(), appearance);
        ContactEntry entry = binding.contactEntry;
        // Absent messages are replaced by their default instances, so field reads never hit null.
        if (entry == null) {
            entry = ContactEntry.DEFAULT_INSTANCE;
        }
        TextFormatter formatter = (TextFormatter) this.cache;
        TextValue2 value = entry.origin;
        if (value == null) {
            value = TextValue2.DEFAULT_INSTANCE;
        }
        // Handle text.
        view.setText(formatter.format(value));
        // Bit 2 of bitField0 marks the color as present; bits 4 and 8 below do the same for size
        // and typeface.
        if ((entry.bitField0 & 2) != 0) {
            Palette palette = entry.schema;
            if (palette == null) {
                palette = Palette.DEFAULT_INSTANCE;
            }
            // Handle text color.
            view.setTextColor(StatsProtoUtil.toColorInt(palette));
        }
        if ((entry.bitField0 & 4) != 0) {
            ScoredValue textSize = entry.timing;
            if (textSize == null) {
                textSize = ScoredValue.DEFAULT_INSTANCE;
            }
            // Handle text size.
            view.setTextSize(textSize.score);
        }
        if ((entry.bitField0 & 8) != 0) {
            int style = entry.retryCount;
            style = Utils.fontFamilyForNumber(style);
            // A zero from fontFamilyForNumber is treated as 1, which means no family name and the
            // default typeface.
            if (style == 0) {
                style = 1;
            }
            // Handle typeface.
            String font;
            if (style == 1) {
                font = null;
            } else {
                switch (style) {
                    case 2:
                        font = "SANS_SERIF";
                        break;
                    case 3:
                        font = "SANS_SERIF_LIGHT";
                        break;
                    case 4:
                        font = "SANS_SERIF_CONDENSED";
                        break;
                    case 5:
                        font = "SANS_SERIF_THIN";
                        break;
                    case 6:
                        font = "SANS_SERIF_MEDIUM";
                        break;
                    default:
                        font = "GOOGLE_SANS_MEDIUM";
                        break;
                }
                // Converts the constant-style name to lowercase with hyphens, e.g.
                // SANS_SERIF_LIGHT becomes sans-serif-light, the family-name form Typeface.create
                // accepts.
                font = font.toLowerCase().replaceAll("_", "-");
            }
            view.setTypeface(Typeface.create(font, 0));
        }
        int maxLines = entry.pageSize;
        // A pageSize of zero or less means unlimited lines.
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        } else {
            view.setMaxLines(Integer.MAX_VALUE);
        }
        view.setEllipsize(TextUtils.TruncateAt.END);
        ProfileCard card = binding.card;
        if (card == null) {
            card = ProfileCard.DEFAULT_INSTANCE;
        }
        // Bit 1 of flags marks the card metadata as present. Only placements 0 and 2 load an
        // image; any other case falls through to clearTextStyle.
        if ((card.flags & 1) != 0) {
            Preferences2 metadata = card.metadata;
            int placement = Utils.placementForNumber((metadata == null ? Preferences2.DEFAULT_INSTANCE : metadata).level);
            if (placement == 0 || placement == 2) {
                view.setGravity(Gravity.CENTER_VERTICAL);
                Context context = view.getContext();
                Preferences2 image = card.metadata;
                if (image == null) {
                    image = Preferences2.DEFAULT_INSTANCE;
                }
                String title = image.title;
                ImageSource2 source;
                // Resource URIs are loaded with default-dimension ImageOptions built through a
                // copy-on-write builder. Any other title becomes a drawable request sized from
                // card.location.
                if (title.startsWith("android.resource")) {
                    MessageBuilder builder = ImageOptions.DEFAULT_INSTANCE.newBuilder();
                    ImageDimensions dimensions = ImageOptionsSource.DEFAULT_DIMENSIONS;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ImageOptions options = (ImageOptions) builder.instance;
                    if (dimensions == null) {
                        throw new NullPointerException();
                    }
                    options.dimensions = dimensions;
                    options.presentFields |= 1;
                    ImageOptions built = (ImageOptions) builder.build();
                    source = new ImageOptionsSource(title, built);
                } else {
                    ImageRequestBuilder request = new ImageRequestBuilder();
                    PairMessage2 size = card.location;
                    if (size == null) {
                        size = PairMessage2.DEFAULT_INSTANCE;
                    }
                    Measure widthMeasure = size.first;
                    if (widthMeasure == null) {
                        widthMeasure = Measure.DEFAULT_INSTANCE;
                    }
                    int width = StatsProtoUtil.dpToPx(context, widthMeasure);
                    Measure heightMeasure = size.second;
                    if (heightMeasure == null) {
                        heightMeasure = Measure.DEFAULT_INSTANCE;
                    }
                    int height = StatsProtoUtil.dpToPx(context, heightMeasure);
                    // Revision bits 1 and 2 say which of the two sizes are given. When both are
                    // set, both are used as they are. When only one is set, the other follows the
                    // image's aspect ratio, e.g. a width of 100 px on a 400x200 image gives a
                    // height of 50. When neither is set, the image's own size is used.
                    if ((size.revision & 1) != 0 && (size.revision & 2) != 0) {
                        setSize(request, width, height);
                    } else if ((size.revision & 1) != 0) {
                        setSize(request, width, (int) (width * (((float) image.height) / ((float) image.width))));
                    } else if ((size.revision & 2) != 0) {
                        setSize(request, (int) (height * (((float) image.width) / ((float) image.height))), height);
                    } else {
                        setSize(request, image.width, image.height);
                    }
                    source = new DrawableImageSource(title, request);
                }
                // Keep the load handle so that it can be cancelled when the view is reset.
                view.setTag(R.id.social_image_load_tag, ((ImageLoader2) this.store).loadAsBitmap(source, LoadOptions.DEFAULT_INSTANCE, new CompoundDrawableCallback(view, card, context), null, null));
                Preferences2 described = card.metadata;
                if (described == null) {
                    described = Preferences2.DEFAULT_INSTANCE;
                }
                // Without bit 2 in the metadata there is no summary, so no content description is
                // set and the started load keeps running.
                if ((described.bitField0 & 2) == 0) {
                    return;
                }
                int layoutDirection = RtlUtils.getLayoutDirection(view);
                int mode = Utils.placementForNumber(card.mode);
                // Mode 0 counts as 2, which always puts the summary first. Otherwise mode 4 puts
                // it first when the layout direction is not 1, and mode 5 puts it first when the
                // direction is 1.
                if (mode == 0) {
                    mode = 2;
                }
                boolean summaryFirst;
                if (mode != 2) {
                    if (layoutDirection != 1) {
                        if (mode != 4) {
                            summaryFirst = false;
                        } else {
                            summaryFirst = true;
                        }
                    } else {
                        if (mode != 5) {
                            summaryFirst = false;
                        } else {
                            summaryFirst = true;
                        }
                    }
                } else {
                    summaryFirst = true;
                }
                String summary = described.summary;
                StringBuilder sb = StringBuilderUtils.newBuilder();
                if (summaryFirst) {
                    TextAppender.appendPart(sb, summary);
                    TextAppender.appendPart(sb, view.getText());
                } else {
                    TextAppender.appendPart(sb, view.getText());
                    TextAppender.appendPart(sb, summary);
                }
                view.setContentDescription(StringBuilderUtils.build(sb));
                return;
            }
        }
        clearTextStyle(view);
    }

    /**
     * Only valid on an instance built with the char[] constructor, where store is the list of
     * Updatable listeners.
     */
    public final void notifyListeners() {
        // Listeners are called in list order; an exception from one stops the rest.
        Iterator iterator = ((List) this.store).iterator();
        while (iterator.hasNext()) {
            ((Updatable) iterator.next()).update();
        }
    }

    public final boolean hasValue(ConfigFlag key) {
        // A key counts as present only when the store returns a non-null value for it.
        return ((ValueStore) this.cache).get(key) != null;
    }

    public final void setValue(ConfigFlag key, String value) {
        ((ValueStore) this.cache).put(key, value);
        // Every put notifies all listeners, even when the value is unchanged.
        notifyListeners();
    }

    public static final Integer getViewType(View view) {
        // Returns null for a view that never received a type tag.
        return (Integer) view.getTag(R.id.tw__cardId);
    }

    private static final void setViewType(View view, int type) {
        view.setTag(R.id.tw__cardId, type);
    }

    private static final void setSize(ImageRequestBuilder builder, int width, int height) {
        builder.setWidth(width);
        builder.setHeight(height);
    }

    private static final void clearTextStyle(TextView view) {
        // Removes compound drawables from both the relative and the absolute slots. It then
        // cancels and clears any image load handle that bindText stored, so a repeat call does
        // nothing.
        CompoundDrawables.setRelative(view, null, null, null, null);
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        ObjectPair pending = (ObjectPair) view.getTag(R.id.social_image_load_tag);
        if (pending != null) {
            pending.unsubscribe();
            view.setTag(R.id.social_image_load_tag, null);
        }
    }

    public static final void resetTextView(TextView view) {
        // Resets everything bindText may have changed except the text appearance, color, size,
        // typeface and line settings, which bindText sets again on its next call.
        view.setText(null);
        view.setContentDescription(null);
        view.setCompoundDrawablePadding(0);
        view.setGravity(Gravity.NO_GRAVITY);
        clearTextStyle(view);
    }
}
