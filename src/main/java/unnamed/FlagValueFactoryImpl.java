/*
 * Singleton that turns a 1-based flag constant into a FlagValue. The constructor sizes a rule
 * table to the largest constant in EnumUtils.values(). It then gives a ConsistencyToken holding
 * ValueLists.DEFAULT to a fixed set of slots. createValue returns the shared true or false value
 * for hard-coded keys and a process-wide GlobalSettingsFlag for key 2. For other keys it returns
 * the condition of the first fitting rule in that slot's list, or falseValue when none fits.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.HandlerThread;
import android.provider.Settings;

import java.util.Iterator;

public final class FlagValueFactoryImpl implements FlagValueFactory {

    public static final FlagValueFactoryImpl instance = new FlagValueFactoryImpl();

    private final ConsistencyToken[] rules;

    private FlagValueFactoryImpl() {
        // constants are 1-based, the rule table is indexed from 0
        int radix = 0;
        // Example: if the largest constant is 74, radix ends at 73 and the table has 74 slots,
        // with index 73 holding constant 74. If values() is empty, the table still gets one slot.
        for (int constant : EnumUtils.values()) {
            radix = Math.max(radix, constant - 1);
        }
        rules = new ConsistencyToken[radix + 1];

        for (int constant : EnumUtils.values()) {
            // Only the listed indices get a token. All other slots stay null, and createValue
            // treats a null slot as having no rules.
            switch (constant - 1) {
                case 12: case 13: case 14: case 15: case 17: case 19: case 20: case 21:
                case 27:
                case 31: case 32: case 33: case 34: case 35: case 36: case 37: case 38:
                case 39: case 40: case 41: case 42: case 43: case 44: case 45: case 46:
                case 47: case 48: case 49:
                case 56: case 57: case 58: case 59: case 60: case 61: case 62: case 63:
                case 64: case 65: case 66: case 67: case 68: case 69: case 70: case 71:
                case 72: case 73: {
                    ConsistencyToken token = rules[constant - 1] = new ConsistencyToken();
                    // Each token points at the same ValueLists.DEFAULT reference.
                    token.token = ValueLists.DEFAULT;
                    break;
                }

                default: {
                    break;
                }
            }
        }
    }

    @Override
    public final FlagValue createValue(int constant, CollectionBasisContext context) {
        // Constant 1 maps to key 0. A constant of 0, or one beyond the table, gives a key that
        // falls to the default branch and throws ArrayIndexOutOfBoundsException at rules[key].
        int key = constant - 1;
        switch (key) {
            case 0:
                return BooleanFlagValue.falseValue;

            case 1:
                return BooleanFlagValue.trueValue;

            case 2: {
                // A new holder is built on every call, but only the call that creates the instance
                // passes it on.
                SubscriptionOptionsFragmentPeer holder = new SubscriptionOptionsFragmentPeer(context.context.getApplicationContext(), null);
                // Double-checked locking on the volatile instance. The unlocked check skips the
                // lock once the instance is set. The second check inside the lock stops two
                // threads from each registering an observer.
                if (GlobalSettingsFlag.instance == null) {
                    synchronized (GlobalSettingsFlag.instanceLock) {
                        if (GlobalSettingsFlag.instance == null) {
                            Context applicationContext = context.context.getApplicationContext();
                            GlobalSettingsFlag result = new GlobalSettingsFlag(applicationContext, holder);
                            // The observer's callbacks run on this dedicated thread's looper, not
                            // on the caller's thread.
                            HandlerThread thread = new HandlerThread("CheckboxObserverThread");
                            thread.start();
                            SettingsObserver observer = new SettingsObserver(result, new LooperHandler(thread.getLooper(), (byte[]) null));
                            // Passing false for descendants means only a change to this exact
                            // setting URI triggers a refresh.
                            Uri uriFor = Settings.Global.getUriFor("multi_cb");
                            result.context.getContentResolver().registerContentObserver(uriFor, false, observer);
                            // The instance is published only after its observer is registered, so
                            // other threads see a flag that already follows changes.
                            GlobalSettingsFlag.instance = result;
                        }
                    }
                }
                return GlobalSettingsFlag.instance;
            }

            case 3:
                return BooleanFlagValue.falseValue;

            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 22:
            case 23:
            case 24:
            case 26:
                return BooleanFlagValue.trueValue;

            default: {
                // the first rule without parameters, or with an empty list of them, decides
                ConditionalFlag conditional = null;
                // Example: constant 14 gives key 13, a slot the constructor filled. Constant 7
                // gives key 6, a null slot, so the result is falseValue.
                ConsistencyToken ruleSet = rules[key];
                if (ruleSet != null) {
                    // The token is cast to ProtoList, so it must hold FlagRule objects.
                    Iterator iterator = ((ProtoList) ruleSet.token).listIterator();
                    while (iterator.hasNext()) {
                        FlagRule rule = (FlagRule) iterator.next();
                        OptionalSupplier supplier = rule.getSupplier();
                        Optional2 parameters = supplier.get();
                        if (parameters.isPresent()) {
                            ProtoList values = (ProtoList) parameters.get();
                            if (!values.isEmpty()) {
                                // A rule with a non-empty parameter list is skipped, not
                                // evaluated.
                                continue;
                            }
                        }
                        conditional = rule.getCondition();
                        break;
                    }
                }
                // A null slot, an empty rule list, or rules that all have parameters each end in
                // falseValue.
                return conditional != null ? conditional : BooleanFlagValue.falseValue;
            }
        }
    }

}   // Class
