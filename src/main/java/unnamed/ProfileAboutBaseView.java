package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;

/**
 * Base of the sections of the profile's about page: a subclass binds its part of the profile in
 * bind(), and styles its labels and values with the shared text styles below.
 */
public abstract class ProfileAboutBaseView extends LinearLayout {
    protected static String presentLabel;
    protected static int linkColor;
    protected static int secondaryLinkColor;
    protected static int headerTextAppearance;
    protected static int sectionPadding;
    protected static int sectionBottomPadding;
    protected static int sectionTopMargin;
    protected static int sidePadding;
    protected static int itemSpacing;
    protected static int horizontalPadding;
    protected static int verticalPadding;

    private static int titleTextSize;
    private static int headingTextSize;
    private static int subHeadingTextSize;
    private static int contentTextSize;
    private static int headingColor;
    private static int subHeadingColor;
    private static int contentColor;
    private static int disabledColor;
    private static int editableColor;

    /** True when the viewer may edit this section: empty parts are then shown with a prompt. */
    protected boolean editable;
    /** True when the section is shown in its short form, without action rows. */
    protected boolean compactMode;
    /** True when the section's list is folded away. */
    protected boolean collapsed;
    protected View emptyStateView;
    /** Told which part of one's own profile was tapped to be edited; null: nobody edits. */
    public ProfileEditListener editListener;

    public ProfileAboutBaseView(Context context) {
        super(context);
        loadStyles(context);
    }

    public ProfileAboutBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadStyles(context);
    }

    public ProfileAboutBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadStyles(context);
    }

    /**
     * Reads the shared style values once per process; titleTextSize doubles as the loaded flag.
     */
    private static void loadStyles(Context context) {
        if (titleTextSize != 0) {
            return;
        }
        Resources resources = context.getResources();
        presentLabel = resources.getString(R.string.profile_end_date_for_current);
        linkColor = resources.getColor(R.color.stream_link_color);
        secondaryLinkColor = resources.getColor(R.color.profile_about_color_subheading);
        headerTextAppearance = android.R.style.TextAppearance_Medium;
        sectionPadding = resources.getDimensionPixelSize(R.dimen.profile_about_default_padding);
        sectionBottomPadding =
                resources.getDimensionPixelSize(R.dimen.profile_about_default_half_padding);
        sectionTopMargin =
                resources.getDimensionPixelSize(R.dimen.profile_about_heading_top_padding);
        sidePadding = sectionPadding;
        itemSpacing = sectionBottomPadding;
        horizontalPadding = sectionPadding;
        verticalPadding = sectionBottomPadding;
        headingTextSize = resources.getDimensionPixelSize(R.dimen.profile_about_heading_text_size);
        subHeadingTextSize =
                resources.getDimensionPixelSize(R.dimen.profile_about_subheading_text_size);
        contentTextSize = resources.getDimensionPixelSize(R.dimen.profile_about_content_text_size);
        headingColor = resources.getColor(R.color.profile_about_color_heading);
        subHeadingColor = resources.getColor(R.color.profile_about_color_subheading);
        contentColor = resources.getColor(R.color.profile_about_color_content);
        disabledColor = resources.getColor(R.color.profile_about_color_disabled);
        editableColor = resources.getColor(R.color.profile_about_editable_content_light);
        titleTextSize = resources.getDimensionPixelSize(R.dimen.profile_about_title_text_size);
    }

    /**
     * Shows the section's part of the profile; sections that are bound another way keep this
     * default, which shows nothing new.
     */
    public void bind(ProfileAboutData profileData) {
    }

    /**
     * Clears what the last bind() left that a later bind() does not overwrite; the base keeps no
     * bound state of its own.
     */
    public void reset() {
    }

    /** Number of items that the section shows at most; 0 when it sets no limit. */
    protected int getItemLimit() {
        return 0;
    }

    /** The kind of section, as the section tells it to its listener; 0 by default. */
    protected int getViewType() {
        return 0;
    }

    protected final String getString(int resourceId) {
        return getContext().getResources().getString(resourceId);
    }

    protected final String getString(int resourceId, Object... formatArgs) {
        return getContext().getResources().getString(resourceId, formatArgs);
    }

    private static void style(TextView textView, int textSize, int color, int typefaceStyle) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(color);
        textView.setTypeface(null, typefaceStyle);
    }

    /**
     * Styles a section title; an empty section's title is shown in the disabled colour.
     */
    public static void styleTitleText(TextView textView, boolean empty) {
        style(textView, titleTextSize, empty ? disabledColor : headingColor, Typeface.BOLD);
    }

    protected final void styleTitle(TextView textView) {
        styleTitleText(textView, false);
    }

    /**
     * Styles an item heading. Every heading but the first keeps a gap above it: a top margin when
     * the view has margin layout params, top padding otherwise.
     */
    protected final void styleLabel(TextView textView, boolean isFirst) {
        style(textView, headingTextSize, headingColor, Typeface.BOLD);
        int gap = isFirst ? 0 : sectionTopMargin;
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).topMargin = gap;
        } else {
            textView.setPadding(0, gap, 0, 0);
        }
    }

    /** Whether the viewer may use communities: sections then show prompts where they have none. */
    protected boolean hasSquaresAccess;

    /** Lets go of what the section loaded, before it is bound again; nothing by default. */
    public void refresh() {
    }

    /** Gives the section the profile's about data; sections that bind other data ignore it. */
    public void setAboutData(ProfileAboutData aboutData) {
    }

    /** The kind of section (OneProfileAboutSquaresView is 17); 0 for a section of no kind. */
    protected int getSectionType() {
        return 0;
    }

    /** Styles the name of an item of a list section, as a value. */
    protected final void applyNameStyle(TextView textView) {
        styleValue(textView);
    }

    /** Styles the count of a list section's items, as secondary text. */
    protected final void applyCountStyle(TextView textView) {
        styleSecondary(textView);
    }

    protected final void styleValue(TextView textView) {
        style(textView, contentTextSize, contentColor, Typeface.NORMAL);
    }

    protected final void styleSecondary(TextView textView) {
        style(textView, subHeadingTextSize, subHeadingColor, Typeface.NORMAL);
    }

    protected final void styleBodyText(TextView textView) {
        style(textView, contentTextSize, contentColor, Typeface.NORMAL);
    }

    protected final void styleEmptyText(TextView textView) {
        style(textView, contentTextSize, disabledColor, Typeface.ITALIC);
    }

    /** Label of an empty row: a heading while editable (it is a prompt), else disabled. */
    protected final void styleEmptyLabel(TextView textView, boolean editable) {
        style(textView, headingTextSize, editable ? headingColor : disabledColor, Typeface.BOLD);
    }

    /** Placeholder value of an empty row, in the editable colour while editable. */
    protected final void styleEmptyValue(TextView textView, boolean editable) {
        style(textView, contentTextSize, editable ? editableColor : disabledColor,
                Typeface.ITALIC);
    }
}
