/*
 * Presenter that serves one of six comment actions, chosen by the integer type: editing, copying
 * the text to the clipboard, opening the plus-one list, opening a profile, confirming
 * report-and-ban, or resolving action options into a URI action. Each constructor stores two
 * untyped collaborators in context and dependency and registers the presenter with the registrar.
 * onViewCreated then binds the presenter to one event class on the view, and handle casts both the
 * event and the collaborators back according to the same type. The constructor used and the type
 * passed must therefore agree, or handle fails with a ClassCastException.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.plus.comments.tiktok.CommentPlusOneListActivity;
import com.google.android.apps.plus.comments.tiktok.EditCommentActivity;

public final class CommentActionPresenter
        implements LifecycleComponent,
                StopListener,
                EventHandler {
    // Selects which comment event this presenter binds to and handles.
    private final int type;
    /**
     * Host object whose concrete type depends on the constructor: a Fragment, Context, Resources
     * or StatusChecker. handle casts it per type.
     */
    private final Object context;
    /**
     * Second collaborator, cast in handle per type: a TextFormatter, ProfileData, ProfileTarget,
     * UriActionDispatcher or FragmentManager.
     */
    private final Object dependency;

    /**
     * Matches type 1, which casts context to Fragment (for clipboard and toast) and dependency to
     * TextFormatter.
     */
    public CommentActionPresenter(ComponentRegistrar3 activityArgs, Fragment fragment, TextFormatter textFormatter, int type) {
        this.type = type;
        activityArgs.register(this);
        context = fragment;
        dependency = textFormatter;
    }

    /**
     * Matches type 2, which launches the plus-one list from the fragment and reads the account id
     * from ProfileData.
     */
    public CommentActionPresenter(Fragment fragment, ProfileData accountProvider, ComponentRegistrar3 activityArgs, int type) {
        this.type = type;
        context = fragment;
        dependency = accountProvider;
        activityArgs.register(this);
    }

    /**
     * Matches the default type, which resolves options through the StatusChecker and hands the
     * result to the UriActionDispatcher.
     */
    public CommentActionPresenter(StatusChecker actionResolver, UriActionDispatcher uriActionDispatcher, ComponentRegistrar3 activityArgs, int type) {
        this.type = type;
        context = actionResolver;
        dependency = uriActionDispatcher;
        activityArgs.register(this);
    }

    /**
     * Matches type 0, which starts the edit screen from a plain Context and passes the account id
     * from ProfileData.
     */
    public CommentActionPresenter(Context context, ComponentRegistrar3 activityArgs, ProfileData accountProvider, int type) {
        this.type = type;
        this.context = context;
        dependency = accountProvider;
        activityArgs.register(this);
    }

    /**
     * Matches type 3, which builds a profile intent from the ProfileTarget and starts it from the
     * fragment.
     */
    public CommentActionPresenter(Fragment fragment, ComponentRegistrar3 activityArgs, ProfileTarget profileTarget, int type) {
        this.type = type;
        context = fragment;
        dependency = profileTarget;
        activityArgs.register(this);
    }

    /**
     * Matches type 4. Only the Resources (used for the dialog title) and the child FragmentManager
     * (used to show the dialog) are kept.
     */
    public CommentActionPresenter(Context context, ComponentRegistrar3 activityArgs, Fragment fragment, int type) {
        this.type = type;
        // Because this is the child manager, the report-and-ban dialog is shown as a child of this
        // fragment.
        dependency = fragment.getChildFragmentManager();
        this.context = context.getResources();
        activityArgs.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each presenter listens for exactly one event class. Any type outside 0 to 4 falls
        // through to action-options events, which matches the default branch in handle.
        switch (type) {
            case 0:
                Events.listen(view, CommentIdWrapper.class, this);
                break;
            case 1:
                Events.listen(view, CommentCopyTextEventBase.class, this);
                break;
            case 2:
                Events.listen(view, CommentPlusOneListEventBase.class, this);
                break;
            case 3:
                Events.listen(view, ProfileLinkEvent.class, this);
                break;
            case 4:
                Events.listen(view, ReportBanEvent.class, this);
                break;
            default:
                Events.listen(view, ActionOptionsEvent.class, this);
                break;
        }
    }

    @Override
    public final EventResult handle(Event abstractEvent) {
        // These branches must stay aligned with onViewCreated, because each one casts the event to
        // the class registered there for the same type.
        switch (type) {
            case 0: {
                CommentIdWrapper commentIdWrapper = (CommentIdWrapper) abstractEvent;
                Intent intent = new Intent();
                ProfileData accountProvider = (ProfileData) dependency;
                int accountId = accountProvider.accountId;
                intent.putExtra("account_id", accountId);
                intent.setClass((Context)context, EditCommentActivity.class);
                // Passes the wrapped comment id under comment_card_id, next to account_id, to the
                // edit activity.
                intent.putExtra("comment_card_id", commentIdWrapper.value);
                Context context = (Context) this.context;
                context.startActivity(intent);
                return EventResult.HANDLED;
            }
            case 1: {
                CommentCopyTextEventBase commentCopyTextEventBase = (CommentCopyTextEventBase) abstractEvent;
                Context context = ((Fragment)this.context).getContext();
                TextFormatter textFormatter = (TextFormatter) dependency;
                TextValue2 colorReference = commentCopyTextEventBase.getCommentText();
                // The comment's structured text is rendered into a CharSequence first, so the
                // clipboard receives the formatted text.
                CharSequence result = textFormatter.format(colorReference);
                AndroidUtil.copyToClipboard(context, result);
                Toast.makeText(context, R.string.comment_copy_toast, Toast.LENGTH_SHORT).show();
                return EventResult.HANDLED;
            }
            case 2: {
                CommentPlusOneListEventBase commentPlusOneListEventBase = (CommentPlusOneListEventBase) abstractEvent;
                Context context = ((Fragment)this.context).getContext();
                Intent intent = new Intent(context, CommentPlusOneListActivity.class);
                intent.putExtra("arg_comment_id", commentPlusOneListEventBase.getCommentId());
                ProfileData accountProvider = (ProfileData) dependency;
                int accountId = accountProvider.accountId;
                intent.putExtra("account_id", accountId);
                boolean has = intent.hasExtra("arg_comment_id");
                // Checks that the comment id extra is present before the activity is started.
                Preconditions.checkState(has, "Cannot create intent without comment id");
                Fragment fragment = (Fragment) this.context;
                fragment.startActivity(intent);
                return EventResult.HANDLED;
            }
            case 3: {
                ProfileLinkEvent profileLinkEvent = (ProfileLinkEvent) abstractEvent;
                Object host = context;
                ProfileTarget profileTarget = (ProfileTarget) dependency;
                String name = profileLinkEvent.getName();
                // This local type is the link's own type and shadows the presenter's type field
                // inside this branch.
                int type = profileLinkEvent.getType();
                String label = profileLinkEvent.getLabel();
                Object targetContext = profileTarget.context;
                ProfileData accountProvider = profileTarget.accountProvider;
                int accountId = accountProvider.accountId;
                // The intent is built with the ProfileTarget's own context and account id, while
                // this presenter's fragment launches it.
                Intent intent = IntentFactory.buildIntent((Context)targetContext, accountId, name, type, label);
                Fragment fragment = (Fragment) host;
                fragment.startActivity(intent);
                return EventResult.HANDLED;
            }
            case 4: {
                ReportBanEvent reportBanEvent = (ReportBanEvent) abstractEvent;
                // The whole branch runs inside a trace scope that is closed on both success and
                // failure. If closing fails during an exception, that error is attached as
                // suppressed and the original is rethrown.
                TraceScope traceScope = TraceSection.begin();
                try {
                    // The builder starts from the default options. Before each field is set, the
                    // builder's message is made mutable, then the field and its presence bit are
                    // written.
                    MessageBuilder bulkModerationOptionsBuilder = BulkModerationOptions.DEFAULT_INSTANCE.newBuilder();
                    Resources resources = (Resources) context;
                    String subject = reportBanEvent.getSubject();
                    // The title is the localized report-and-ban string with the event's subject
                    // substituted in.
                    String title = resources.getString(R.string.report_and_ban_title, subject);
                    if (!bulkModerationOptionsBuilder.message.isMutable()) {
                        bulkModerationOptionsBuilder.makeMutable();
                    }
                    BulkModerationOptions bulkModerationOptions = (BulkModerationOptions) bulkModerationOptionsBuilder.message;
                    // getClass() acts as a null check here, so a null title throws a
                    // NullPointerException before it is stored.
                    title.getClass();
                    // Presence bits: title uses 4, kind 1, message 2, body 8 and footer 0x10.
                    bulkModerationOptions.bitField0 |= 4;
                    bulkModerationOptions.title = title;
                    String kind = reportBanEvent.getKind();
                    if (!bulkModerationOptionsBuilder.message.isMutable()) {
                        bulkModerationOptionsBuilder.makeMutable();
                    }
                    BulkModerationOptions bulkModerationOptions2 = (BulkModerationOptions) bulkModerationOptionsBuilder.message;
                    bulkModerationOptions2.bitField0 |= 1;
                    bulkModerationOptions2.kind = kind;
                    String message = reportBanEvent.getMessage();
                    if (!bulkModerationOptionsBuilder.message.isMutable()) {
                        bulkModerationOptionsBuilder.makeMutable();
                    }
                    BulkModerationOptions bulkModerationOptions3 = (BulkModerationOptions) bulkModerationOptionsBuilder.message;
                    bulkModerationOptions3.bitField0 |= 2;
                    bulkModerationOptions3.message = message;
                    String footer = reportBanEvent.getFooter();
                    if (!bulkModerationOptionsBuilder.message.isMutable()) {
                        bulkModerationOptionsBuilder.makeMutable();
                    }
                    BulkModerationOptions bulkModerationOptions4 = (BulkModerationOptions) bulkModerationOptionsBuilder.message;
                    bulkModerationOptions4.bitField0 |= 0x10;
                    bulkModerationOptions4.footer = footer;
                    String body = reportBanEvent.getBody();
                    if (!bulkModerationOptionsBuilder.message.isMutable()) {
                        bulkModerationOptionsBuilder.makeMutable();
                    }
                    BulkModerationOptions bulkModerationOptions5 = (BulkModerationOptions) bulkModerationOptionsBuilder.message;
                    bulkModerationOptions5.bitField0 |= 8;
                    bulkModerationOptions5.body = body;
                    BulkModerationOptions bulkModerationOptions6 = (BulkModerationOptions) bulkModerationOptionsBuilder.build();
                    bulkModerationOptions6.getClass();
                    // Each of the five strings in the built options is checked for being non-empty
                    // before any dialog is created.
                    Preconditions.checkArgument(!bulkModerationOptions6.kind.isEmpty());
                    Preconditions.checkArgument(!bulkModerationOptions6.message.isEmpty());
                    Preconditions.checkArgument(!bulkModerationOptions6.title.isEmpty());
                    Preconditions.checkArgument(!bulkModerationOptions6.body.isEmpty());
                    Preconditions.checkArgument(!bulkModerationOptions6.footer.isEmpty());
                    ConfirmDialogFragment2 confirmDialogFragment = new ConfirmDialogFragment2();
                    ContextUnwrapper.initializeArguments(confirmDialogFragment);
                    // The built options are passed as the dialog fragment's argument.
                    ContextUnwrapper.putArgument(confirmDialogFragment, bulkModerationOptions6);
                    FragmentManager fragmentManager = (FragmentManager) dependency;
                    // The tag report_and_ban_dialog identifies the dialog within the child
                    // fragment manager.
                    confirmDialogFragment.show(fragmentManager, "report_and_ban_dialog");
                } catch (Throwable throwable) {
                    try {
                        traceScope.close();
                    } catch (Throwable throwable2) {
                        Utils.addSuppressed(throwable, throwable2);
                    }
                    throw throwable;
                }
                traceScope.close();
                return EventResult.HANDLED;
            }
            default: {
                ActionOptionsEvent actionOptionsEvent = (ActionOptionsEvent) abstractEvent;
                Object resolver = context;
                EntryList optionsList = actionOptionsEvent.options();
                StatusChecker actionResolver = (StatusChecker) resolver;
                // The StatusChecker turns the options list into card metadata.
                CardMetadata cardMetadata = actionResolver.resolve(optionsList);
                if (cardMetadata == null) {
                    // A null resolution returns CONTINUE instead of HANDLED, and nothing is
                    // dispatched.
                    return EventResult.CONTINUE;
                }
                UriActionDispatcher uriActionDispatcher = (UriActionDispatcher) dependency;
                CardActionsBuilder builder = CardActions.newBuilder();
                builder.setMetadata(cardMetadata);
                // Wraps the metadata in a card actions message and executes it through the
                // dispatcher.
                uriActionDispatcher.execute(builder.build());
                return EventResult.HANDLED;
            }
        }
    }
}
