/*
 * Turns "ul", "ol" and "li" tags in profile HTML into plain-text lists. Each opening list tag
 * pushes a counter onto a stack (0 for ordered, -1 for unordered), and each closing list tag pops
 * it. An item is indented two spaces per nesting level and prefixed with a bullet or the list's
 * next number.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import java.util.Stack;

import org.xml.sax.XMLReader;

/**
 * {@link Html.TagHandler} implementation to recognize "ul", "ol", "li" HTML tags
 * in profile text (moved here from ProfileAboutFragment.IntroductionTagHandler, which extends it).
 */
public class HtmlTagHandler implements Html.TagHandler {
    /**
     * Null until the first list tag; the top is the innermost list's last number, or -1 when that
     * list is unordered.
     */
    private Stack<Integer> mListStack;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("ul".equals(tag)) {
            handleListTag(opening, output, false);
        } else if ("ol".equals(tag)) {
            handleListTag(opening, output, true);
        } else if ("li".equals(tag)) {
            if (opening) {
                // An item outside any list still gets one level, and inside two nested lists it
                // gets four spaces.
                int indent = mListStack == null || mListStack.isEmpty() ? 1 : mListStack.size();
                for (int i = 0; i < indent; i++) {
                    output.append("  ");
                }
                String item = "\u2022 ";
                if (mListStack != null && !mListStack.isEmpty()) {
                    int order = mListStack.peek().intValue();
                    // An ordered counter goes from 0 to 1 at its first item, so the items read "1.
                    // ", "2. " and so on.
                    if (order != -1) {
                        order += 1;
                        mListStack.pop();
                        mListStack.push(Integer.valueOf(order));
                        item = order + ". ";
                    }
                }
                output.append(item);
            } else {
                output.append("\n");
            }
        }
    }

    private void handleListTag(boolean opening, Editable output, boolean ordered) {
        if (mListStack == null) {
            mListStack = new Stack<Integer>();
        }
        if (opening) {
            // Starts the list on its own line; empty output also gets a newline.
            if (output.length() == 0 || output.charAt(output.length() - 1) != '\n') {
                output.append("\n");
            }
            mListStack.push(ordered ? 0 : -1);
        } else {
            // An unmatched closing tag leaves the stack as it is instead of throwing.
            if (!mListStack.isEmpty()) {
                mListStack.pop();
            }
        }
    }
}
