/*
 * Wraps each Fragment lifecycle callback it overrides in tracing: the shared FragmentTracer opens
 * a trace section or scope, the base method runs, and the trace is closed whether the call returns
 * or throws. If closing fails while an exception is already propagating, the close failure is
 * attached as suppressed and the original is rethrown. On attach, the fragment takes a trace
 * parent from a tracked parent fragment and adds the application component's lifecycle observer to
 * its lifecycle. The callSuper methods give subclasses a path to the base behavior that skips the
 * tracing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class AndroidFragment extends Fragment implements Tracked {

    /**
     * One tracer per fragment, built with this fragment. Every traced override and onAttach reads
     * it, and onAttach may set its trace parent.
     */
    protected final FragmentTracer tracer = new FragmentTracer(this);

    /**
     * The callSuper methods reach the base lifecycle methods directly, skipping the tracing
     * overrides in this class. Fragment does that work under short names (g is onCreate,
     * K onCreateView, gm onDestroy, ...), which the subclasses that call these override, so each
     * calls Fragment's short name.
     */
    protected final void callSuperOnCreate(Bundle bundle) {
        super.g(bundle);
    }

    protected final void callSuperOnActivityCreated(Bundle bundle) {
        super.W(bundle);
    }

    protected final void callSuperOnStart() {
        super.k();
    }

    protected final void callSuperOnResume() {
        super.ae();
    }

    protected final void callSuperOnPause() {
        super.ab();
    }

    protected final void callSuperOnDestroyView() {
        super.gl();
    }

    protected final void callSuperOnStop() {
        super.aa();
    }

    protected final void callSuperOnViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
    }

    protected final void callSuperOnDestroy() {
        super.gm();
    }

    protected final void callSuperOnViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    protected final void callSuperOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.K(inflater, container, bundle);
    }

    /**
     * Opens and ends a trace section. With id 2 and type 0, a fresh trace node becomes the parent;
     * with id 0 and type 0, the trace parent is left untouched.
     */
    @Override
    public final void prepareAnimation(int id, int type) {
        FragmentTracer tracer = this.tracer;
        TraceSection.begin();
        if (id != 0 || type != 0) {
            tracer.setTraceParent(TraceNode.create(), true);
        }
        TraceSection.end();
    }

    @Override
    public void createAnimation(int id, int type) {
        FragmentTracer tracer = this.tracer;
        tracer.traceAnimation(id, type);
        TraceSection.end();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        FragmentTracer tracer = this.tracer;

        // Scope variant of the pattern: the scope is opened before super and closed on both paths,
        // and the boolean from super is returned only after the close succeeds.
        final TraceScope scope = tracer.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                // A failing close must not hide the original exception, so it is recorded as
                // suppressed on e.
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
        return handled;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment hostFragment = this.parentFragment;
        // Only a Tracked parent passes its trace parent down, and only when this fragment has none
        // yet, so a parent that is already set is never replaced.
        if (hostFragment instanceof Tracked) {
            FragmentTracer tracer = this.tracer;
            if (tracer.traceParent == null) {
                tracer.setTraceParent(((Tracked) hostFragment).getTraceParent(), true);
            }
        }
        // Runs on every attach, whether or not the parent is Tracked: the application entry point
        // is looked up from the tracer owner's context, and its lifecycle observer is added to the
        // owner's lifecycle.
        final AppComponent2 tiktokComponent = (AppComponent2) ActivityUtil.getEntryPoint(tracer.owner.getContext(), AppComponent2.class);
        tracer.owner.getLifecycle().addObserver(tiktokComponent.getLifecycleTracer().getObserver());
    }

    @Override
    public TraceNode getTraceParent() {
        throw null;
    }

    @Override
    public void setTraceParent(TraceNode node, boolean flag) {
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentTracer tracer = this.tracer;
        // Section variant: begin before super and end after. The end also runs in the catch, so an
        // exception from super leaves no section open.
        tracer.beginSection();
        View view;
        try {
            view = super.onCreateView(inflater, viewGroup, bundle);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    /** Binds what the fragment adds once it is attached; runs in onCreate, before its views. */
    protected void onAttachBinder(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        FragmentTracer tracer = this.tracer;
        tracer.beginSection();
        try {
            super.onCreate(bundle);
            // onAttachBinder runs after the base onCreate and inside the same section, so a
            // failure in either ends the section before the exception is rethrown.
            onAttachBinder(bundle);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * Detach is traced as a section, like onCreate, and the section ends on return or throw.
     */
    @Override
    public void onDetach() {
        FragmentTracer tracer = this.tracer;
        tracer.beginSection();
        try {
            super.onDetach();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * Traced with a scope rather than a section; the request and result codes pass to super
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentTracer tracer = this.tracer;

        final TraceScope scope = tracer.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    /**
     * Section wrapping around the base onActivityCreated, ended on both paths.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        FragmentTracer tracer = this.tracer;
        tracer.beginSection();
        try {
            super.onActivityCreated(bundle);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * Section wrapping; the saved bundle, including null, is passed through unchanged.
     */
    @Override
    public void onViewStateRestored(Bundle bundle) {
        FragmentTracer tracer = this.tracer;
        tracer.beginSection();
        try {
            super.onViewStateRestored(bundle);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * Section wrapping around the base onDestroy, ended even if destruction throws.
     */
    @Override
    public void onDestroy() {
        FragmentTracer tracer = this.tracer;
        tracer.beginSection();
        try {
            super.onDestroy();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * Section wrapping around the base onDestroyView, ended even if it throws.
     */
    @Override
    public void onDestroyView() {
        FragmentTracer tracer = this.tracer;
        tracer.beginSection();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * Section wrapping around the base onViewCreated; the view and bundle pass through unchanged.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        FragmentTracer tracer = this.tracer;
        tracer.beginSection();
        try {
            super.onViewCreated(view, bundle);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * Start, stop and resume use scopes, as option selection and activity results do, rather than
     * sections.
     */
    @Override
    public void onStart() {
        FragmentTracer tracer = this.tracer;

        final TraceScope scope = tracer.beginScope();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    /**
     * Scope wrapping around the base onStop, closed on both paths.
     */
    @Override
    public void onStop() {
        FragmentTracer tracer = this.tracer;

        final TraceScope scope = tracer.beginScope();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    /**
     * Scope wrapping around the base onResume, closed on both paths.
     */
    @Override
    public void onResume() {
        FragmentTracer tracer = this.tracer;

        final TraceScope scope = tracer.beginScope();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }
}
