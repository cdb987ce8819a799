/*
 * Serves two roles, chosen by the constructor. In the first, a Context-backed factory builds
 * settings preferences, and addCategory adds categories to a preference screen it gets eagerly or
 * from a provider. In the second, it holds one ClosingFuture step, with current as the pending
 * ValueSet and source as the value-and-closer, and all access synchronized on a private lock.
 * finishStep moves the step's ClosingFuture from OPEN to the value-and-closer state and clears
 * current. getValue and cancel call it first while current is still set, then read or close
 * through source. Every factory method except addCategory creates one preference, sets its title
 * and summary, and returns it without adding it anywhere.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.libraries.social.settings.CheckBoxPreference;
import com.google.android.libraries.social.settings.LabelPreference;
import com.google.android.libraries.social.settings.PreferenceCategory;
import com.google.common.util.concurrent.ClosingFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class PreferenceBuilder {
    /**
     * The Context in the factory constructors, or a private lock object in the ValueSet
     * constructor; the step methods synchronize on it.
     */
    public final Object owner;
    /**
     * A preference screen in the factory role, or the pending ValueSet in the step role; null
     * before addCategory needs a screen or after the step is finished.
     */
    public Object current;
    /**
     * The Provider2 behind the lazily created screen, or the value-and-closer that getValue and
     * cancel cast it to.
     */
    public Object source;

    public PreferenceBuilder(Context context) {
        this.owner = context;
        // The screen is fetched at construction from the context's registry.
        current = ComponentRegistry.get(context, PreferenceScreenProvider.class).getPreferenceScreen();
    }

    public PreferenceBuilder(ValueSet valueSet) {
        // A fresh object serves only as the lock, and source stays null here.
        owner = new Object();
        ActivityUtil.checkMainThread();
        this.current = valueSet;
    }

    // Hands the finished value and its closer over to the listener once the step is done.
    private final void finishStep() {
        // The lock is reentrant, so getValue and cancel can call this while holding it.
        synchronized (owner) {
            // Precondition: the step's completion future must already be done, or checkState
            // throws.
            Checks.checkState(((ValueSet) this.current).closing.completionFuture().isDone());
            Object closing = ((ValueSet) this.current).closing;
            CloserCallback callback = new CloserCallback(this);
            DirectExecutor executor = DirectExecutor.INSTANCE;
            ClosingFuture.State expected = ClosingFuture.State.OPEN;
            ClosingFuture.State next = ClosingFuture.State.WILL_CREATE_VALUE_AND_CLOSER;
            // The state changes only from OPEN; any other state means the step was already
            // derived, finished, or finished to a value and closer, and the switch throws with the
            // message for that state.
            if (!((ClosingFuture) closing).compareAndSetState(expected, next)) {
                switch (((ClosingFuture.State) ((ClosingFuture) closing).state.get()).ordinal()) {
                    case 1:
                        throw new IllegalStateException("Cannot call finishToValueAndCloser() after deriving another step");
                    case 2:
                    case 3:
                    case 4:
                        throw new IllegalStateException("Cannot call finishToValueAndCloser() after calling finishToFuture()");
                    case 5:
                        throw new IllegalStateException("Cannot call finishToValueAndCloser() twice");
                    default:
                        {
                            AtomicReference state = ((ClosingFuture) closing).state;
                            throw new AssertionError(state);
                        }
                }
            }
            ChainedFuture future = ((ClosingFuture) closing).future;
            ClosingFuture closingStep = (ClosingFuture) closing;
            // When the future completes, the executor runs the callback with a ValueAndCloser
            // wrapping the step.
            future.addListener(() -> callback.accept(new ClosingFuture.ValueAndCloser(closingStep)), executor);
            // Clearing current makes later getValue and cancel calls skip finishing.
            this.current = null;
            return;
        }
    }

    /**
     * Finishes a pending step first, then returns the done value of source's future; an
     * ExecutionException is rethrown as WrappedExecutionException carrying only its cause.
     */
    public final Object getValue() {
        synchronized (owner) {
            if (current != null) {
                finishStep();
            }
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                return FutureUtils2.getDone(((ClosingFuture.ValueAndCloser) source).closing.future);
            } catch (ExecutionException e) {
                throw new WrappedExecutionException(e.getCause());
            }
        }
    }

    /**
     * A pending step yields its completion future; once the step is finished, an immediate null
     * future is returned.
     */
    public final ListenableFuture getCloseFuture() {
        synchronized (owner) {
            Object valueSet = this.current;
            if (valueSet != null) {
                return ((ValueSet) valueSet).closing.completionFuture();
            }
            return FutureUtils2.immediateFuture(null);
        }
    }

    /**
     * Cancels and finishes a pending step, then always closes source's closer, so source must be
     * set even when no step is pending.
     */
    public final void cancel() {
        synchronized (owner) {
            Object valueSet = this.current;
            if (valueSet != null) {
                Object closing = ((ValueSet) valueSet).closing;
                ClosingFuture.logger.logp(Level.FINER, "com.google.common.util.concurrent.ClosingFuture", "cancel", "cancelling {0}",
                        closing);
                // Cancelled without interrupting, and the step is closed only if the cancellation
                // took effect.
                if (((ClosingFuture) closing).future.cancel(false)) {
                    ((ClosingFuture) closing).close();
                }
                finishStep();
            }
            ((ClosingFuture.ValueAndCloser) this.source).closing.close();
            return;
        }
    }

    public final CheckBoxPreference newCheckBoxPreference(CharSequence sequence, CharSequence sequence1) {
        // Made with a null attribute set on the owner context.
        CheckBoxPreference preference = new CheckBoxPreference((Context) owner, null);
        preference.setTitle(sequence);
        preference.setSummary(sequence1);
        return preference;
    }

    /** A list preference whose value is one of its entries (the square settings' lists). */
    public final ListPreference newEditPreference(CharSequence title, CharSequence summary) {
        ListPreference preference = new ListPreference((Context) owner);
        preference.setTitle(title);
        preference.setSummary(summary);
        return preference;
    }

    /** A plain row with a title and a summary, such as a load's error row. */
    public final ActionItem newSwitchPreference(CharSequence title, CharSequence summary) {
        ActionItem preference = new ActionItem((Context) owner);
        preference.setTitle(title);
        preference.setSummary(summary);
        return preference;
    }

    public final ConfirmationPreference createConfirmationPreference(CharSequence title, CharSequence sequence) {
        ConfirmationPreference preference = new ConfirmationPreference((Context) owner);
        preference.setTitle(title);
        // The dialog title repeats the row title.
        preference.dialogTitle = title;
        preference.setSummary(sequence);
        // The button labels come from the preference's own context, not from owner.
        preference.positiveText = preference.context.getString(2132018984);
        preference.negativeText = preference.context.getString(2132017481);
        return preference;
    }

    public final LabelPreference newLabelPreference(CharSequence sequence, CharSequence sequence1) {
        LabelPreference preference = new LabelPreference((Context) owner);
        preference.setTitle(sequence);
        preference.setSummary(sequence1);
        return preference;
    }

    public final LinkPreference createLinkPreference(CharSequence sequence, CharSequence sequence1, Intent intent) {
        LinkPreference preference = new LinkPreference((Context) owner);
        preference.setTitle(sequence);
        preference.setSummary(sequence1);
        // Type 4 makes the listener act on the given intent for this preference.
        preference.clickListener = new IntentClickListener(preference, intent, 4);
        TextView linkView = preference.linkView;
        // The listener goes onto linkView now only if that view already exists.
        if (linkView != null) {
            linkView.setOnClickListener(preference.clickListener);
        }
        return preference;
    }

    public final TextInputPreference createTextInputPreference(CharSequence title, CharSequence sequence) {
        TextInputPreference preference = new TextInputPreference((Context) owner);
        preference.setTitle(title);
        // As with the confirmation preference, the dialog title repeats the row title.
        preference.dialogTitle = title;
        preference.setSummary(sequence);
        return preference;
    }

    public final IntentPreference newPreference(CharSequence sequence, CharSequence sequence1) {
        IntentPreference preference = new IntentPreference((Context) owner);
        preference.setTitle(sequence);
        preference.setSummary(sequence1);
        return preference;
    }

    /**
     * Same as newPreference, and also stores the intent in the preference's intent field.
     */
    public final IntentPreference newIntentPreference(CharSequence sequence, CharSequence sequence1, Intent r) {
        // Builds through newPreference, then sets the intent.
        IntentPreference preference = newPreference(sequence, sequence1);
        preference.intent = r;
        return preference;
    }

    /**
     * With no current screen, one is created from source on first use, so that constructor's
     * builder must hold a provider of the PreferenceScreenProvider.
     */
    public final PreferenceCategory addCategory(CharSequence sequence) {
        PreferenceCategory category = newCategory(sequence);
        // Once made here, the screen is reused by later calls.
        if (current == null) {
            current = ((PreferenceScreenProvider) ((Provider2) source).get()).getPreferenceScreen();
        }
        ((ActionSheet) current).addPreference(category);
        return category;
    }

    public final PreferenceCategory newCategory(CharSequence sequence) {
        // Made with a null attribute set, titled but without a summary.
        PreferenceCategory category = new PreferenceCategory((Context) owner, null);
        category.setTitle(sequence);
        return category;
    }

    public final LabelPreference createIntentLabel(CharSequence sequence, Intent r) {
        LabelPreference preference = new LabelPreference((Context) owner);
        preference.setTitle(sequence);
        // The summary is set to null explicitly, so the label shows only its title.
        preference.setSummary(null);
        preference.intent = r;
        return preference;
    }

    /**
     * Current starts null, so the first addCategory pulls the screen from the provider.
     */
    public PreferenceBuilder(Context context, Provider2 provider) {
        this.owner = context;
        this.source = provider;
    }
}
