/*
 * Shows a list of audience entries (circles, people or entities) as one line of text with an icon
 * chosen from the kinds of entries, or an inflated empty-state layout when the list is empty. The
 * four constructors chain down to the four-argument one, and each level that calls readAttributes
 * and setupViewsContent runs them again after the level below returns. readAttributes reads
 * emptyView, which only setupViews assigns, so setupViews must have run before it.
 * setupViewsContent rebuilds the text, icons and visibilities from the inherited acls, then
 * applies any styling attributes that were set.
 */
package com.google.android.libraries.social.acl;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.libraries.social.ui.views.ConstrainedTextView;

import unnamed.Acl;
import unnamed.AudienceUtil;
import unnamed.AudienceView;
import unnamed.AudienceViewAttrs;
import unnamed.CircleInfo;
import unnamed.EntityInfo;
import unnamed.IconTypeMap;
import unnamed.PersonInfo;

public class TextOnlyAudienceView extends AudienceView {
	/**
	 * Holds the empty-state layout; readAttributes inflates into it and setupViewsContent shows it
	 * only when there are no entries.
	 */
	public ViewGroup emptyView;
	public View dividerView;
	private ImageView iconView;
	private ImageView secondaryIconView;
	private ConstrainedTextView textView;
	/**
	 * When true, the main icon is hidden even if there are entries.
	 */
	public boolean hideIcon = false;
	private boolean hideDivider = false;
	private boolean hideSecondaryIcon = false;
	// 3.4028235E+38F (Float.MAX_VALUE) and Integer.MAX_VALUE mark attributes that were not set
	private float iconMinWidth = 3.4028235E+38F;
	private float textSize = 3.4028235E+38F;
	private int textColor = Integer.MAX_VALUE;
	private float textPaddingLeft = 3.4028235E+38F;
	private float iconPaddingLeft = 3.4028235E+38F;
	private float iconPaddingRight = 3.4028235E+38F;
	private float iconPaddingTop = 3.4028235E+38F;
	private float iconPaddingBottom = 3.4028235E+38F;

	public TextOnlyAudienceView(Context context) {
		this(context, null);
		setupViewsContent();
	}

	public TextOnlyAudienceView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		readAttributes(attrs);
		setupViewsContent();
	}

	public TextOnlyAudienceView(Context context, AttributeSet attrs, int style) {
		this(context, attrs, style, false);
		readAttributes(attrs);
		setupViewsContent();
	}

	public TextOnlyAudienceView(Context context, AttributeSet attrs, int style, boolean useMoreSpace) {
		super(context, attrs, style, useMoreSpace);
		readAttributes(attrs);
		setupViewsContent();
	}

	/**
	 * Reads attributes by index from AudienceViewAttrs.ATTRS: 0 to 2 are the hide flags, 3 the
	 * empty-state layout, 4 and 5 text size and color, 6 to 11 paddings and the icon minimum
	 * width; note that 10 is the right padding and 8 the top. Any attribute not set keeps its
	 * sentinel, so setupViewsContent leaves that property alone.
	 */
	private void readAttributes(AttributeSet attrs) {
		TypedArray array = getContext().obtainStyledAttributes(attrs, AudienceViewAttrs.ATTRS);
		boolean defaultValue = false;
		this.hideIcon = array.getBoolean(0, defaultValue);
		this.hideDivider = array.getBoolean(1, defaultValue);
		this.hideSecondaryIcon = array.getBoolean(2, defaultValue);
		this.textSize = array.getDimension(4, 3.4028235E+38F);
		this.textColor = array.getColor(5, Integer.MAX_VALUE);
		this.textPaddingLeft = array.getDimension(6, 3.4028235E+38F);
		this.iconPaddingLeft = array.getDimension(7, 3.4028235E+38F);
		this.iconPaddingRight = array.getDimension(10, 3.4028235E+38F);
		this.iconPaddingTop = array.getDimension(8, 3.4028235E+38F);
		this.iconPaddingBottom = array.getDimension(9, 3.4028235E+38F);
		this.iconMinWidth = array.getDimension(11, 3.4028235E+38F);
		// Inflates only into an empty container, so the repeated calls from the constructor chain
		// do not stack several copies of the empty layout.
		if (this.emptyView.getChildCount() == 0) {
			int layoutId = array.getResourceId(3, 2130968647);
			LayoutInflater.from(getContext()).inflate(layoutId, this.emptyView);
		}
		// The TypedArray is returned here and must not be read after this line.
		array.recycle();
	}

	@Override
	protected final void setupViews() {
		// Inflates the item layout and caches its child views; every other method depends on these
		// fields.
		addView(inflateView(2130968649));
		this.textView = ((ConstrainedTextView) findViewById(2131558780));
		this.iconView = ((ImageView) findViewById(2131558778));
		this.secondaryIconView = ((ImageView) findViewById(2131558782));
		this.emptyView = ((ViewGroup) findViewById(2131558779));
		this.dividerView = findViewById(2131558781);
	}

	@Override
	protected final void onBindCustom(int value1, int value2, int value3, String text, Object data, boolean flag) {}

	@Override
	protected final void onUnbindCustom(int value) {}

	@Override
	protected final void onClearCustom() {}

	/**
	 * Returns 0 because the layout is inflated directly in setupViews.
	 */
	@Override
	protected final int getLayoutResId() {
		return 0;
	}

	/**
	 * iconType is 1-based: it indexes IconTypeMap.VALUES at iconType - 1, so 0 or a value past the
	 * table's length throws. Mapped values other than 1, 2 and 3 use the default resource.
	 */
	public final void setIconType(int iconType) {
		int resId;
		switch (IconTypeMap.VALUES[(iconType - 1)]) {
		default:
			resId = 2130838180;
			break;
		case 1:
			resId = 2130838403;
			break;
		case 2:
			resId = 2130838646;
			break;
		case 3:
			resId = 2130838812;
		}
		ImageView imageView = this.secondaryIconView;
		if (imageView != null) {
			imageView.setImageResource(resId);
		}
	}

	public final void setSecondaryImageVisibility(int visibility) {
		if (this.secondaryIconView != null) {
			this.secondaryIconView.setVisibility(visibility);
		}
	}

	/**
	 * Unlike the two setters above, this one needs secondaryIconView to have been assigned by
	 * setupViews.
	 */
	public final void setSecondaryContentDescription(String description) {
		this.secondaryIconView.setContentDescription(description);
	}

	@Override
	protected final void setupViewsContent() {
		int size = this.acls.size();
		Resources resources = getResources();
		String separator = resources.getString(2131296788);
		String unknownName = resources.getString(android.R.string.unknownName);
		String defaultContactName = resources.getString(2131297112);
		String defaultEntityName = resources.getString(2131296766);
		StringBuilder builder = new StringBuilder();
		int emptyVisibility;
		int iconVisibility;
		// 0 is View.VISIBLE and 8 is View.GONE: an empty list shows the empty layout, hides the
		// icon and leaves the text empty.
		if (size == 0) {
			emptyVisibility = 0;
			iconVisibility = 8;
		} else {
			boolean hasType9 = false;
			boolean hasType8 = false;
			boolean hasEntity = false;
			boolean entityDefaultIcon = false;
			boolean hasType7 = false;
			boolean hasType5 = false;
			boolean hasType101 = false;
			boolean restricted = false;
			// Each entry must hold exactly one circle, person or entity, checked in that order; a
			// circle wins even when the entry holds other kinds too, and an entry with none throws
			// IllegalArgumentException.
			for (int index = 0; index < size; index++) {
				Acl acl = this.acls.get(index);
				String name;
				if (acl.circles.length == 1) {
					CircleInfo contactInfo = acl.circles[0];
					int type = contactInfo.type;
					// restricted is overwritten by each type 9 or type 7 circle, so the last such
					// circle in the list decides it.
					if (type == 9) {
						restricted = AudienceUtil.isRestricted(getContext(), this.accountId, type);
						hasType9 = true;
					} else if (type == 8) {
						hasType8 = true;
					} else if (type == 7) {
						restricted = AudienceUtil.isRestricted(getContext(), this.accountId, type);
						hasType7 = true;
					} else if (type == 5) {
						hasType5 = true;
					} else if (type == 101) {
						hasType101 = true;
					}
					name = contactInfo.name;
					if (TextUtils.isEmpty(name)) {
						name = defaultContactName;
					}
				} else if (acl.people.length == 1) {
					PersonInfo personInfo = acl.people[0];
					name = personInfo.name;
					String fallbackName = personInfo.fallbackName;
					if (TextUtils.isEmpty(name)) {
						if (!TextUtils.isEmpty(fallbackName)) {
							name = fallbackName;
						} else {
							name = unknownName;
						}
					}
				} else {
					if (acl.entities.length != 1) {
						throw new IllegalArgumentException();
					}
					// entityDefaultIcon is overwritten for each entity, so the last entity in the
					// list decides the icon.
					EntityInfo entityInfo = acl.entities[0];
					name = entityInfo.name;
					String subtitle = entityInfo.subtitle;
					if (TextUtils.isEmpty(name)) {
						name = defaultEntityName;
					}
					entityDefaultIcon = entityInfo.useDefaultIcon;
					if (!TextUtils.isEmpty(subtitle)) {
						Object[] formatArgs = new Object[2];
						formatArgs[0] = name;
						formatArgs[1] = subtitle;
						name = resources.getString(2131296769, formatArgs);
					}
					hasEntity = true;
				}
				// The separator goes only between names: entries A, B and C give "A", separator,
				// "B", separator, "C".
				builder.append(name);
				if (index < size - 1) {
					builder.append(separator);
				}
			}
			int iconRes;
			// Icon precedence: useDefaultIcon overrides everything; otherwise the base icon comes
			// from hasType9 and restricted, any entity replaces it, and a single circle of type 8,
			// 7, 5 or 101 replaces it in that order. Two circles of types 8 and 5, for instance,
			// keep the base icon because size is 2.
			if (this.useDefaultIcon) {
				iconRes = 2130838173;
			} else {
				if (hasType9) {
					iconRes = restricted ? 2130838619 : 2130838615;
				} else {
					iconRes = restricted ? 2130838579 : 2130838572;
				}
				if (hasEntity) {
					iconRes = entityDefaultIcon ? 2130838173 : 2130838539;
				} else if (size == 1) {
					if (hasType8) {
						iconRes = 2130838912;
					} else if (hasType7) {
						iconRes = restricted ? 2130838221 : 2130838218;
					} else if (hasType5) {
						iconRes = 2130838098;
					} else if (hasType101) {
						iconRes = 2130838609;
					}
				}
			}
			this.iconView.setImageResource(iconRes);
			emptyVisibility = 8;
			iconVisibility = 0;
		}

		String text = builder.toString();
		this.textView.setText((CharSequence) text, true);
		this.textView.invalidate();
		setContentDescription(text);
		// hideIcon wins over the computed visibility, so the icon stays hidden even when there are
		// entries.
		iconView.setVisibility(this.hideIcon ? View.GONE : iconVisibility);
		emptyView.setVisibility(emptyVisibility);
		dividerView.setVisibility(this.hideDivider ? View.GONE : View.VISIBLE);
		secondaryIconView.setVisibility(this.hideSecondaryIcon ? View.GONE : View.VISIBLE);
		if (textSize != 3.4028235E+38F) {
			ConstrainedTextView constrainedTextView = textView;
			// The size goes straight onto the text paint, so requestLayout is needed to remeasure
			// with it.
			constrainedTextView.textPaint.setTextSize(textSize);
			constrainedTextView.requestLayout();
		}
		if (textColor != Integer.MAX_VALUE) {
			textView.setTextColor(textColor);
		}
		if (textPaddingLeft != 3.4028235E+38F) {
			textView.setPadding((int) textPaddingLeft, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
		}
		if (iconMinWidth != 3.4028235E+38F) {
			iconView.setMinimumWidth((int) iconMinWidth);
		}
		// If any one side is set, all four are applied, and the sides left unset keep the icon's
		// current padding through resolveDimension.
		if ((iconPaddingLeft != 3.4028235E+38F) || (iconPaddingRight != 3.4028235E+38F) || (iconPaddingTop != 3.4028235E+38F) || (iconPaddingBottom != 3.4028235E+38F)) {
			iconView.setPadding(resolveDimension(iconPaddingLeft, iconView.getPaddingLeft()), resolveDimension(iconPaddingTop, iconView.getPaddingTop()), resolveDimension(iconPaddingRight, iconView.getPaddingRight()), resolveDimension(iconPaddingBottom, iconView.getPaddingBottom()));
		}
		// Runs the inherited callback after every rebuild, once the view state is final.
		if (this.onUpdate != null) {
			this.onUpdate.run();
		}
	}

	/**
	 * Returns the attribute value truncated toward zero (12.7 gives 12), or the fallback when it
	 * holds the unset sentinel.
	 */
	private static int resolveDimension(float value, int fallback) {
		int result;
		if (value != 3.4028235E+38F) {
			result = (int) value;
		} else {
			result = fallback;
		}
		return result;
	}
}
