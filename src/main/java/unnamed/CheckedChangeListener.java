/*
 * Handles checked-id changes from the radio groups held by a RichTextToolbar, acting only while
 * toolbar.z is true. The group that fired picks the branch. For g and h, the id selects one of the
 * toolbar's color fields, and string 2132019683, formatted with the checked view's content
 * description, goes to SocialUtils.announceText. The color then goes to toolbar.g(...) along with
 * u or v, which is unchecked next, and the matching RichTextActions callback runs. For x and i,
 * all work, including i's announcement, runs only when toolbar.b is set.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.apps.work.common.richedittext.RichTextToolbar;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final RichTextToolbar toolbar;

    public CheckedChangeListener(RichTextToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int textColor;
        int highlightColor;
        // Every branch is skipped while toolbar.z is false, so selections made at that time change
        // nothing.
        if (this.toolbar.z) {
            // Groups are matched by equals against the toolbar's own group fields; a group that
            // matches none of g, h, x or i is ignored.
            if (radioGroup.equals(this.toolbar.g)) {
                if (checkedId == 2131427629) {
                    textColor = this.toolbar.k;
                } else if (checkedId == 2131427618) {
                    textColor = this.toolbar.l;
                } else if (checkedId == 2131427626) {
                    textColor = this.toolbar.m;
                } else if (checkedId == 2131427633) {
                    textColor = this.toolbar.n;
                } else if (checkedId == 2131427625) {
                    textColor = this.toolbar.o;
                    checkedId = 2131427625;
                } else {
                    // Any checked id other than the five listed falls through to this fixed color
                    // value.
                    textColor = -16777216;
                }
                View checkedView = radioGroup.findViewById(checkedId);
                SocialUtils.announceText(checkedView, this.toolbar.getResources().getString(2132019683, checkedView.getContentDescription()));
                RichTextToolbar richTextToolbar = this.toolbar;
                richTextToolbar.g(richTextToolbar.u, textColor, 2132019721, richTextToolbar.g);
                // toolbar.u is unchecked only after the color has been passed on; the listener is
                // notified last, and only if one is attached.
                this.toolbar.u.setChecked(false);
                RichTextActions actions = this.toolbar.b;
                if (actions != null) {
                    actions.onForegroundColorChosen();
                }
            } else if (radioGroup.equals(this.toolbar.h)) {
                if (checkedId == 2131429378) {
                    highlightColor = this.toolbar.p;
                } else if (checkedId == 2131429375) {
                    highlightColor = this.toolbar.q;
                } else if (checkedId == 2131429377) {
                    highlightColor = this.toolbar.r;
                } else if (checkedId == 2131429379) {
                    highlightColor = this.toolbar.s;
                } else if (checkedId == 2131429376) {
                    highlightColor = this.toolbar.t;
                    checkedId = 2131429376;
                } else {
                    // In the highlight group, unknown ids use this fixed value instead of a
                    // toolbar field.
                    highlightColor = -1;
                }
                View checkedView = radioGroup.findViewById(checkedId);
                SocialUtils.announceText(checkedView, this.toolbar.getResources().getString(2132019683, checkedView.getContentDescription()));
                RichTextToolbar richTextToolbar = this.toolbar;
                // Same order as the text-color branch, but with toolbar.v, string 2132019715 and
                // group h, and it ends in the background-color callback.
                richTextToolbar.g(richTextToolbar.v, highlightColor, 2132019715, richTextToolbar.h);
                this.toolbar.v.setChecked(false);
                RichTextActions actions = this.toolbar.b;
                if (actions != null) {
                    actions.onBackgroundColorChosen();
                }
            } else if (radioGroup.equals(this.toolbar.x)) {
                // With no RichTextActions attached, alignment changes are dropped entirely;
                // otherwise toolbar.w is unchecked for any id, and all three known ids reach the
                // same callback.
                if (this.toolbar.b != null) {
                    this.toolbar.w.setChecked(false);
                    if (checkedId == 2131427615) {
                        this.toolbar.b.onTextAlignmentChosen();
                    } else if (checkedId == 2131427614) {
                        this.toolbar.b.onTextAlignmentChosen();
                    } else if (checkedId == 2131427616) {
                        this.toolbar.b.onTextAlignmentChosen();
                    }
                }
            } else if (radioGroup.equals(this.toolbar.i)) {
                // Unlike the color groups, an unknown id here fires no callback but is still
                // announced, and toolbar.y is unchecked.
                RichTextActions actions = this.toolbar.b;
                if (actions != null) {
                    if (checkedId == 2131428156) {
                        actions.onTypefaceFamilyChosen();
                    } else if (checkedId == 2131428158) {
                        actions.onTypefaceFamilyChosen();
                    } else if (checkedId == 2131428155) {
                        actions.onTypefaceFamilyChosen();
                        checkedId = 2131428155;
                    }
                    View checkedView = radioGroup.findViewById(checkedId);
                    SocialUtils.announceText(checkedView, this.toolbar.getResources().getString(2132019683, checkedView.getContentDescription()));
                    this.toolbar.y.setChecked(false);
                }
            }
        }
    }
}
