/*
 * Handles the three states of the poll voters request sent by PollVotersMixin. Pending replaces
 * any error bar with a progress dialog, and failure removes the dialog and shows an error bar.
 * Success builds one PollOptionVoters per poll option from the mixin's stored options and total,
 * attaches the returned voter lists and starts the voter list activity. The callback parameter is
 * Void, matching the empty key the mixin listens with.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.social.poll.impl.PollOptionVoterListPagerActivity;
import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PollVotersCallback implements MixinFutureCallback {
    final PollVotersMixin mixin;

    @Override
    public final void onFailure(Object obj, Throwable t) {
        Void ignored = (Void) obj;
        this.mixin.hideProgressDialog();
        // Stored on the mixin so onPending can dismiss it when a later request starts.
        this.mixin.snackbar = MessageBar.make(this.mixin.fragment.getView(), 2132018357, 0);
        this.mixin.snackbar.show();
    }

    @Override
    public final void onPending(Object obj) {
        Void ignored = (Void) obj;
        TransientBar currentBar = mixin.snackbar;
        if (currentBar != null && currentBar.isShown()) {
            mixin.snackbar.dismiss();
            mixin.snackbar = null;
        }
        // Built like the other progress dialogs: a mutability check comes before each change, bit
        // 2 marks the message as set and bit 8 marks useAnimatedLayout as set.
        MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
        String progressDescription = mixin.fragment.getString(2132019372);

        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProgressDialogArgs args = (ProgressDialogArgs) builder.instance;
        progressDescription.getClass();
        args.flags |= 2;
        args.message = progressDescription;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        args = (ProgressDialogArgs) builder.instance;
        args.flags |= 8;
        args.useAnimatedLayout = true;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.instance);

        ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) builder.build();
        ProgressDialogFragment progressDialog = ProgressDialogFragment.newInstance(progressDialogArgs);
        // Manual try-with-resources: a failing close is added as suppressed to a show error, which
        // is rethrown.
        TraceScope scopeHandle = FragmentTracer.beginThreadScope();
        try {
            progressDialog.show(mixin.fragment.getChildFragmentManager(),
                    "progress_dialog");
        } catch (Throwable showError) {
            try {
                scopeHandle.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(showError, closeError);
            }
            throw showError;
        }
        scopeHandle.close();
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void ignored = (Void) obj;
        ProtoParsers.InternalDontUse protoParserObject = (ProtoParsers.InternalDontUse) obj2;
        mixin.hideProgressDialog();
        ServiceRequest pollOptionVotes =
                (ServiceRequest) protoParserObject.getMessage(ServiceRequest.defaultInstance,
                        mixin.eventLogger);
        List<OptionSet> optionSetList = pollOptionVotes.values;

        int optionCount = mixin.pollOptions.size();
        // A LinkedHashMap keeps the poll option order, which becomes the order of the list sent to
        // the activity.
        Map<String, PollOptionVoters> votersMap = new LinkedHashMap<>(
                optionCount);
        for (int j = 0; j < optionCount; j++) {
            PollOptionMessage pollOption = (PollOptionMessage) mixin.pollOptions.get(j);

            TextValue2 optionText = pollOption.text;
            // A missing option text falls back to the default message, so the conversion below
            // always has a message to read.
            if (optionText == null) {
                optionText = TextValue2.defaultInstance;
            }

            String optionString = StatsProtoUtil.spannableFromMessage(
                    optionText).toString();
            long value = pollOption.voteCount;
            // This is float division, so 3 votes out of 12 gives 0.25; with totalVotes of 0 the
            // result is NaN or Infinity.
            float votePercentage = (float) value / mixin.totalVotes;
            votersMap.put(pollOption.id, new PollOptionVoters(optionString, votePercentage, value));
        }
        // Counts the voter entries actually returned, separately from the mixin's totalVotes.
        int totalVoteCount = 0;
        int groupCount = optionSetList.size();
        for (int groupIdx = 0; groupIdx < groupCount; groupIdx++) {
            OptionSet voterGroup = optionSetList.get(groupIdx);
            int voterCount = voterGroup.entries.size();
            totalVoteCount += voterCount;

            ArrayList<PollVoter> voterModels = new ArrayList<>();
            int voterCountCopy = voterCount;
            for (int voterIdx = 0; voterIdx < voterCountCopy; voterIdx++) {
                TitledText titledText = (TitledText) voterGroup.entries.get(voterIdx);
                voterModels.add(
                        new PollVoter(titledText.subtitle, titledText.title, titledText.caption));
            }

            // Each group's label is looked up as an option id, and the group's list replaces that
            // option's voters.
            votersMap.get(voterGroup.label).voters = voterModels;
        }

        Context context = mixin.context;
        Intent voterListIntent = new Intent(context, PollOptionVoterListPagerActivity.class);
        // The activity receives the account, the poll-wide total, the summed voter count and the
        // per-option models in option order.
        voterListIntent.putExtra("account_id", mixin.activityInfo.accountId);

        voterListIntent.putExtra("poll_number_of_votes", mixin.totalVotes);

        voterListIntent.putExtra("poll_option_voters_count", totalVoteCount);

        voterListIntent.putExtra("poll_option_voter_models", new ArrayList(votersMap.values()));
        mixin.context.startActivity(voterListIntent);
    }

    public PollVotersCallback(PollVotersMixin pollVotersMixin) {
        this.mixin = pollVotersMixin;
    }
}
