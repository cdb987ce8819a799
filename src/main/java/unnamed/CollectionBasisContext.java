/*
 * Bundles an Android Context with three Optional2 values that the flag factories receive when they
 * build a flag value. equals compares all four fields. hashCode mixes in only context and
 * stacktrace, plus fixed constants, so objects that are equal always hash alike. The no-argument
 * constructor leaves every field null.
 */
package unnamed;

import android.content.Context;

public final class CollectionBasisContext {

    public CollectionBasisContext(Context context, Optional2 accountNames,
            Optional2 stacktrace, Optional2 executor) {
        super();
        this.context = context;
        this.accountNames = accountNames;
        this.stacktrace = stacktrace;
        this.executor = executor;
    }

    public CollectionBasisContext() {}

    // <editor-fold defaultstate="collapsed" desc="Comparison and HashCode">
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CollectionBasisContext) {
            CollectionBasisContext that = (CollectionBasisContext) object;
            return this.context.equals(that.context)
                    && this.accountNames.equals(that.accountNames)
                    && this.stacktrace.equals(that.stacktrace)
                    && this.executor.equals(that.executor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // account names, the checkbox flag and the executor add fixed values
        int h$ = 1;
        // Each step multiplies the running hash by 1000003 and then XORs in the next part. So two
        // contexts with the same stacktrace differ in hash only through their context hash.
        h$ *= 1000003;
        h$ ^= context.hashCode();
        h$ *= 1000003;
        h$ ^= 0x79a31aac;
        h$ *= 1000003;
        h$ ^= stacktrace.hashCode();
        h$ *= 1000003;
        h$ ^= 1237;
        h$ *= 1000003;
        h$ ^= 0x79a31aac;
        return h$;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="toString">
    @Override
    public final String toString() {
        // The checkbox entry is a literal false, because the class keeps no field for it.
        return "CollectionBasisContext{"
                + "context="
                + context
                + ", "
                + "accountNames="
                + accountNames
                + ", "
                + "stacktrace="
                + stacktrace
                + ", "
                + "googlerOverridesCheckbox=false"
                + ", "
                + "executor="
                + executor
                + "}";
    }
    // </editor-fold>

    public Context context;
    /**
     * Only equals and toString read accountNames; it plays no part in hashCode.
     */
    private Optional2 accountNames;
    public Optional2 stacktrace;
    public Optional2 executor;

}
