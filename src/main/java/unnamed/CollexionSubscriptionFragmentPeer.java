/*
 * Fills a bottom sheet with one option per entry of the menu's options, in their order, all in the
 * constructor. Options with visible set get a click event tag from their label and subscription
 * setting, which the logger records with the option's style height. Other options get a colour and
 * a content description but no click tag.
 */
package unnamed;

import android.content.Context;

/**
 * The peer of CollexionSubscriptionFragment (split off StringResolver's constructor that it
 * called): fills the bottom sheet with the collexion's subscription options.
 */
public final class CollexionSubscriptionFragmentPeer {

        /** The sheet that the options were added to. */
        public final Object value;

        public CollexionSubscriptionFragmentPeer(CollexionFragmentArguments menu, Context context, BottomSheetManager sheet, BottomSheetEventLogger tracker, TextFormatter formatter) {
            this.value = sheet;
            // The logger gets the sheet before any tag is set on it.
            tracker.setSheetManager(sheet);
            // Only when bit 1 of bitField is set does the sheet get a tag; a null
            // menuVisualElement falls back to the default instance's height.
            if ((menu.bitField & 1) != 0) {
                ReportMessage2 visualElement;
                tracker.setSheetTag(new IconType(
                        ((visualElement = menu.menuVisualElement) == null ? ReportMessage2.DEFAULT_INSTANCE : visualElement).height));
            }
            sheet.setTitleRes(2132018951);
            sheet.disableLandscapeWidth();
            sheet.setLayoutRequested();
            for (ViewBounds option2 : (Iterable<ViewBounds>) menu.options) {
                TextValue2 frame = option2.frame;
                // A null frame is formatted as the default instance, so each option still gets
                // text.
                if (frame == null) {
                    frame = TextValue2.DEFAULT_INSTANCE;
                }

                CharSequence content = formatter.format(frame);
                BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
                if (option2.visible) {
                    String label = option2.label;
                    int fetch = Utils.subscriptionSettingOf(option2.height);
                    // A setting of 0 becomes 1, so a tag never carries 0: label "a" with setting 0
                    // gives tag ("a", 1).
                    if (fetch == 0) {
                        fetch = 1;
                    }

                    OptionEventTag tag = OptionEventTag.of(label, fetch);
                    ReportMessage2 visual;
                    tracker.setEventTag(tag,
                            new IconType((visual = (visual = option2.style) == null ? ReportMessage2.DEFAULT_INSTANCE : visual).height));
                    option.onClickEvent = tag;
                } else {
                    option.setColorId(2131102043);

                    StringBuilder append = new StringBuilder();
                    // The description is the option's text joined with a string from the context.
                    TextAppender.join(append, content, context.getString(2132018692));

                    option.setContentDescription(append.toString());
                }

                option.setText(content);
                sheet.addOption(option.build());
            }
        }

}
