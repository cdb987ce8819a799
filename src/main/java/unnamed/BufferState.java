/*
 * Multi-purpose holder whose single target object is chosen by the constructor: a list, a
 * CheckedTextView, a deque, a string or a main-looper Handler. It also carries a pending flag.
 * Each method casts target to the type it needs, so a method works only on an instance built by
 * the matching constructor, and any other pairing throws ClassCastException. The CheckedTextView
 * form loads check-mark drawable, tint and tint mode from styled attributes. The list form passes
 * mode changes to its entries, and the Handler form runs tasks inline or posts them.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class BufferState {

    public final Object target;
    /**
     * The list form records the last mode passed to setChildrenEnabled in it. The Handler form
     * uses it to mark a task as running or forced to be queued.
     */
    public boolean pending;

    public BufferState() {
        // Empty list form, used by addListener, setChildrenEnabled and clearAll.
        this.target = new ArrayList<AclPickerFragment>();
    }

    public BufferState(CheckedTextView host) {
        this.target = (Object) host;
    }


    /**
     * The array is ignored; it only selects the deque form, which starts not pending.
     */
    public BufferState(char[] target) {
        this.target = new ArrayDeque<Object>();
        pending = false;
    }

    public void loadAttributes(AttributeSet attrs) {
        CheckedTextView host =  (CheckedTextView) this.target;
        Context context = host.getContext();

        // Applies the given default style attribute and no default style resource.
        final StyledAttributes a = StyledAttributes.forAttributesWithDefaults(context, attrs, Styleables.CHECKED_TEXT_VIEW, 2130968798, 0);

        Object view = this.target;

        context = ((CheckedTextView)view).getContext();
        int[] checkedTextViewStyle = Styleables.CHECKED_TEXT_VIEW;
        TypedArray styledAttrs = (TypedArray)a.source;
        ViewAttributes.saveAttributeData((View)view,context, checkedTextViewStyle, attrs, styledAttrs, 2130968798, 0);
        // The finally block recycles the attributes even when a getter or drawable load throws.
        try {

            // Index 1 is tried first, and a successful load breaks out of the block so index 0 is
            // skipped. If index 1 is absent, is 0, or throws Resources.NotFoundException, index 0
            // is used as the fallback. A NotFoundException there is not caught.
            checkMark: {
                if (a.hasAttribute(1)) {
                    int id = a.getResourceIdValue(1, 0);
                    if (id != 0) {
                        try {

                            Context context2 = ((CheckedTextView)this.target).getContext();

                            Drawable checkMarkDrawable = DrawableLoader.getDrawable(context2, id);
                            ((CheckedTextView)this.target).setCheckMarkDrawable(checkMarkDrawable);
                            break checkMark;
                        } catch (Resources.NotFoundException e) {}
                    }


                }



                boolean hasCheckBackgroundId = a.hasAttribute(0);
                if (hasCheckBackgroundId) {
                    int id = a.getResourceIdValue(0, 0);

                    if (id != 0) {
                        Context context2 = ((CheckedTextView)this.target).getContext();
                        Drawable checkMarkDrawable = DrawableLoader.getDrawable(context2, id);
                        ((CheckedTextView)this.target).setCheckMarkDrawable(checkMarkDrawable);
                    }
                }
            }

            if (a.hasAttribute(2)) {
                ColorStateList csl = a.getColorStateList2(2);

                ((CheckedTextView)this.target).setCheckMarkTintList(csl);
            }
            // A missing mode value defaults to -1, and parseTintMode is given null as the fallback
            // mode.
            if (a.hasAttribute(3)) {
                int tintMode = a.getIntValue(3, -1);
                PorterDuff.Mode mode = Utils.parseTintMode(tintMode,null);

                ((CheckedTextView)this.target).setCheckMarkTintMode(mode);
            }

        } finally {
            a.recycleAttributes();
        }
    }

    public void refreshCheckMark()  {
        ((CheckedTextView)this.target).getCheckMarkDrawable();
    }

    public BufferState(String value) {
        this.target = value;
    }

    /**
     * The array is ignored. Posted tasks go to a Handler on the main looper with a MessageCallback
     * built from 1, so they are handled on the main thread.
     */
    public BufferState(byte[] marker) {
        this.target = new Handler(Looper.getMainLooper(), new MessageCallback(1));
    }

    /**
     * Both arrays are ignored; they only select an empty list form.
     */
    public BufferState(byte[] marker, byte[] otherMarker) {
        this.target = new ArrayList();
    }

    /**
     * The size is read once before the loop, so entries added during notification are not visited
     * in this pass. Any entry that is not an AclPickerFragment must be a ModeChangeListener, or
     * the cast fails.
     */
    public final void setChildrenEnabled(boolean enabled) {

        pending = enabled;
        int length = ((List) this.target).size();
        int i = 0;
        while (i < length) {
            Object listener = ((List) this.target).get(i);
            // The picker shows its search sections while searching; the sections follow the mode.
            if (listener instanceof AclPickerFragment) {
                ((AclPickerFragment) listener).showAdapter(enabled);
            } else {
                ((ModeChangeListener) listener).onModeChanged(enabled);
            }
            i++;

        }
    }

    /**
     * Adds a part of the audience picker that follows its mode (searching or not): it is told
     * each change of setChildrenEnabled.
     */
    public final void addListener(ModeChangeListener listener) {
        ((List) this.target).add(listener);
    }

    /**
     * A task runs inline only when nothing is pending and immediate is false. pending is raised
     * while it runs, so a nested call from inside the task (the lock is reentrant) is posted
     * instead of run. Every other call posts a message with what 1 and the task as obj. For
     * example, immediate true always posts.
     */
    public final synchronized void runOrPost(QueuedTask task, boolean immediate) {
        if (!pending && !immediate) {
            pending = true;
            task.run();
            pending = false;
        } else {
            // post to handler
            ((Handler) target).obtainMessage(1, (Object)task).sendToTarget();
        }

    }

    /**
     * After this, every runOrPost call posts until clearAll resets the flag.
     */
    public final synchronized void setPending() {
        this.pending = true;
    }

    public final synchronized boolean isPending() {
        return this.pending;
    }

    /**
     * Needs the list form: it resets pending and empties the list.
     */
    public final synchronized void clearAll() {
        this.pending = false;
        System.currentTimeMillis();
        ((ArrayList)this.target).clear();
    }
}
