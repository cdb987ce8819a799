/*
 * Each instance runs one step, chosen by its type, against the single target passed to its
 * constructor. The constructor overload fixes the target's class, and run casts the target to the
 * class that its type expects.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.google.android.libraries.abuse.reporting.ReportAbuseActivity;

import java.util.HashSet;
import java.util.List;

/**
 * The steps of the abuse-report flow of a ReportAbuseActivity, picked by type: 12 builds and starts
 * the report presenter, 13 tells a step listener that its step is done, 14 and 15 move the report
 * on, 16 shows the report's entries again and scrolls to the last one. These cases stood in
 * TaskRunnable, another class merged under that name.
 */
public final class ReportAbuseFlowRunnable implements Runnable {
    /**
     * Picks the case in run; an unknown type matches no case, and run then does nothing.
     */
    private final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 12: {
                ReportAbuseLoader demoManager = (ReportAbuseLoader) target;
                ReportAbuseActivity activity = demoManager.activity;
                FragmentManager manager = activity.fJ();
                ReportAbuseActivity activity2 = demoManager.activity;
                AbuseReportClient client = activity2.C;
                HashSet set = activity2.L;

                // The model is built from the activity's client and set, and the presenter is
                // stored on the activity before start is called.
                ReportAbuseModel presenter = new ReportAbuseModel(client, set);
                activity.s = new ReportAbusePresenter(activity, manager, presenter);
                demoManager.activity.s.start();
                // The loaded flag is set only after the presenter has started.
                demoManager.loaded.set(true);
                return;
            }
            case 13:
                ((ReportStepListener) target).callback.onComplete();
                return;
            // Types 14 and 15 do the same thing: they advance the activity's presenter.
            case 14:
                ((ReportAbuseStepHandler) target).activity.s.advance();
                return;
            case 15:
                ((ReportAbuseStepHandler) target).activity.s.advance();
                return;
            case 16: {
                ReportAbusePresenter presenter = (ReportAbusePresenter) target;

                ReportAbuseView view = presenter.view;
                List entries = presenter.model.entries;
                // Removing the old views and resetting the count before the loop keeps entries
                // from being added twice when this step runs again.
                view.entryContainer.removeAllViews();
                view.entryCount = 0;
                for (ReportEntry entry : (List<ReportEntry>) entries) {
                    view.addEntry(entry);
                }
                view.updateLayout();
                // Needs at least one entry in the model, since the last index is size minus one.
                ReportEntry lastEntry = (ReportEntry) entries.get(entries.size() - 1);
                // The runnable of kind 18 is posted to the scroll view and runs no sooner than 100
                // ms later; the presenter is then advanced right away, without waiting for it.
                view.scrollView.postDelayed(new DispatchRunnable2(view, lastEntry, 18), 100L);

                ((ReportAbusePresenter) target).advance();
                return;
            }
        }
    }

    /**
     * Each type must be paired with its matching overload: 12 with the loader, 13 with the
     * listener, 14 and 15 with the step handler, 16 with the presenter. Otherwise the cast in run
     * throws ClassCastException.
     */
    public ReportAbuseFlowRunnable(ReportAbuseLoader target, int type) {
        this.type = type;
        this.target = target;
    }

    public ReportAbuseFlowRunnable(ReportStepListener target, int type) {
        this.type = type;
        this.target = target;
    }

    public ReportAbuseFlowRunnable(ReportAbuseStepHandler target, int type) {
        this.type = type;
        this.target = target;
    }

    public ReportAbuseFlowRunnable(ReportAbusePresenter target, int type) {
        this.type = type;
        this.target = target;
    }
}
