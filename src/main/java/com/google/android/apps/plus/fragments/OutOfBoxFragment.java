/*
 * Renders one server-described page as views built in code in a vertical layout inside a
 * ScrollView, and drives its exchange with EsService. Each button carries its action as a tag.
 * Back, link and close act on the activity directly, and any other action builds a request from
 * the page's inputs and the current check-box states, then sends it and keeps the request id. That
 * id survives saved state and is matched against completions, which come through the listener
 * while resumed or are collected in onResume if the request ended while paused. A result shows a
 * toast, ends sign-up, or pushes the next page onto the back stack under a new tag.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.oob.ActionCallback;
import com.google.android.apps.plus.oob.OobInputField;
import com.google.android.apps.plus.oob.OobUtils;
import com.google.android.apps.plus.oob.OutOfBoxFragmentDialog;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the out-of-box (sign-up) flow that the server describes (OutOfBoxActivity): the
 * view's title and header, its fields (texts, errors, check boxes, action buttons) and its
 * actions. An action other than back, close or a link sends the page's inputs to the server; the
 * answer is either the next page, shown in place of this one, or the end of sign-up, which goes
 * on to the next set-up step or the screen that the user first asked for.
 */
public class OutOfBoxFragment extends Fragment implements ActionCallback, View.OnClickListener {

    /**
     * Shared by all pages: createInitialTag resets it and createNextTag bumps it, so tags run
     * "oob_0", "oob_1", "oob_2".
     */
    private static int sPageCount;

    private EsAccount mAccount;
    /**
     * Both the page's views and the outgoing request are built from this same instance, which
     * buildRequest relies on.
     */
    private Data.OutOfBoxView mView;
    /**
     * Each box is tagged with the input field it shows; buildRequest reads the boxes' states from
     * here.
     */
    private final List<CheckBox> mCheckBoxes = new ArrayList<CheckBox>();
    /**
     * Id of the request in flight, or null when there is none; saved as "request_id" and cleared
     * once its result is handled.
     */
    private Integer mRequestId;

    private final EsServiceListener mListener = new EsServiceListener() {
        @Override
        public void onOobRequestComplete(int requestId, EsAccount account, ServiceResult result) {
            // Every completion is passed on here; handleOobResult ignores any whose id is not
            // mRequestId.
            handleOobResult(requestId, result);
        }
    };

    /**
     * The response goes into the arguments, so onCreate can rebuild the page from them after the
     * fragment is recreated.
     */
    public static OutOfBoxFragment newInstance(EsAccount account,
            Network.OutOfBoxResponse oobResponse) {
        Bundle args = new Bundle();
        args.putParcelable("account", account);
        args.putSerializable("network_oob", oobResponse);
        OutOfBoxFragment fragment = new OutOfBoxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The tag of the flow's first page. */
    public static String createInitialTag() {
        sPageCount = 0;
        return "oob_0";
    }

    private static String createNextTag() {
        // Pre-increment: with a count of 0 this returns "oob_1" and leaves the count at 1.
        return "oob_" + (++sPageCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = getArguments().getParcelable("account");
        Network.OutOfBoxResponse response =
                (Network.OutOfBoxResponse) getArguments().getSerializable("network_oob");
        mView = response.getView();
        // A request still in flight when state was saved is tracked again, so onResume or the
        // listener can still handle its result.
        if (savedInstanceState != null && savedInstanceState.containsKey("request_id")) {
            mRequestId = savedInstanceState.getInt("request_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(getActivity());
        page.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.profile_about_default_padding);
        page.setPadding(padding, padding, padding, padding);
        if (mView.hasTitle()) {
            addText(page, mView.getTitle()).setTextSize(20);
        }
        if (mView.hasHeader()) {
            addText(page, mView.getHeader());
        }
        // onCreateView can run again for the same fragment, as when the page comes back from the
        // back stack, so old boxes are dropped before new ones are added.
        mCheckBoxes.clear();
        // Each field adds up to four views in this order: its text, its error in red, its input
        // and its action button.
        for (Data.OutOfBoxField field : mView.getFieldList()) {
            if (field.hasText()) {
                addText(page, field.getText().getText());
            }
            if (field.hasError()) {
                addText(page, field.getError().getText()).setTextColor(Color.RED);
            }
            if (field.hasInput()) {
                addInput(page, field.getInput());
            }
            if (field.hasAction()) {
                addButton(page, field.getAction());
            }
        }
        // Page-level actions are placed after all the fields, at the bottom.
        for (Data.OutOfBoxAction action : mView.getActionList()) {
            addButton(page, action);
        }
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(page);
        return scroll;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs only on first creation, because the fragment manager restores a shown
        // DialogFragment itself and showing it again would add a second copy.
        if (savedInstanceState == null && mView.hasDialog()) {
            OutOfBoxFragmentDialog dialog = OutOfBoxFragmentDialog.newInstance(mView);
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "oob_dialog");
        }
    }

    private TextView addText(LinearLayout page, String text) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        page.addView(view);
        return view;
    }

    private void addInput(LinearLayout page, Data.OutOfBoxInputField input) {
        switch (input.getType()) {
            // A hidden input shows nothing but is still sent, since buildRequest walks the fields
            // of mView rather than the views.
            case HIDDEN:
                break;
            case CHECKBOX:
                CheckBox box = new CheckBox(getActivity());
                box.setText(input.getLabel());
                // The box starts unchecked unless the server sent a value whose boolean is true.
                box.setChecked(input.hasValue() && input.getValue().getBoolValue());
                // buildRequest matches boxes to inputs by identity against this exact object.
                box.setTag(input);
                mCheckBoxes.add(box);
                page.addView(box);
                break;
            // Other input types are shown read-only, as their label and any string value, and are
            // sent back unchanged.
            default:
                if (input.hasLabel()) {
                    addText(page, input.getLabel());
                }
                if (input.hasValue() && input.getValue().hasStringValue()) {
                    addText(page, input.getValue().getStringValue());
                }
                break;
        }
    }

    private void addButton(LinearLayout page, Data.OutOfBoxAction action) {
        Button button = new Button(getActivity());
        button.setText(action.getText());
        button.setTag(action);
        button.setOnClickListener(this);
        page.addView(button);
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mListener);
        // A request that ended while paused was never seen by the listener, so its stored result
        // is taken here; one still pending will reach the listener registered above.
        if (mRequestId != null && !EsService.isRequestPending(mRequestId)) {
            handleOobResult(mRequestId, EsService.removeResult(mRequestId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRequestId != null) {
            outState.putInt("request_id", mRequestId);
        }
    }

    @Override
    public void onClick(View view) {
        Data.OutOfBoxAction action = (Data.OutOfBoxAction) view.getTag();
        Activity activity = getActivity();
        switch (action.getType()) {
            case BACK:
                activity.onBackPressed();
                break;
            case URL:
                Intents.viewUrl(activity, action.getUrl());
                break;
            case CLOSE:
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                break;
            // Any other action type is sent to the server.
            default:
                sendOutOfBoxRequest(buildRequest(action));
                break;
        }
    }

    /** The page's inputs, check boxes as the user left them, with the chosen action's type. */
    private Network.OutOfBoxRequest buildRequest(Data.OutOfBoxAction action) {
        Network.OutOfBoxRequest.Builder request = Network.OutOfBoxRequest.newBuilder();
        for (Data.OutOfBoxField field : mView.getFieldList()) {
            // Fields without inputs are left out of the request.
            if (!field.hasInput()) {
                continue;
            }
            Data.OutOfBoxInputField input = field.getInput();
            for (CheckBox box : mCheckBoxes) {
                // This identity match works only because onCreateView tagged boxes with inputs
                // from this same mView. For example, a check box input sent with false that the
                // user checked is replaced by a copy whose value is true.
                if (box.getTag() == input) {
                    OobInputField changed = new OobInputField(input);
                    changed.setValue(box.isChecked());
                    input = changed.build();
                }
            }
            request.addInput(input);
        }
        // Only the action's type is sent, not its text or URL.
        request.setAction(Data.OutOfBoxAction.newBuilder().setType(action.getType()).build());
        return request.build();
    }

    @Override
    public void sendOutOfBoxRequest(Network.OutOfBoxRequest request) {
        // This replaces any earlier id, so from now on only this request's completion is handled.
        mRequestId = EsService.sendOutOfBoxRequest(getActivity(), mAccount, request);
    }

    private void handleOobResult(int requestId, ServiceResult result) {
        // Ignores other requests' completions. Because the id is cleared below, a second delivery
        // of the same result, through the listener and through onResume, is also ignored.
        if (mRequestId == null || mRequestId != requestId) {
            return;
        }
        mRequestId = null;
        // Taking the response out of the service means it can be read only once.
        Network.OutOfBoxResponse response = EsService.removeOutOfBoxResponse(requestId);
        Activity activity = getActivity();
        // A failed call, an error or a missing response shows a toast and leaves the page as it
        // is, so the user can press the action again.
        if (result == null || result.hasError() || response == null) {
            Toast.makeText(activity, R.string.transient_server_error, Toast.LENGTH_LONG).show();
        } else if (response.hasSignupComplete() && response.getSignupComplete()) {
            Intent startIntent = activity.getIntent().getParcelableExtra("intent");
            // The next step comes from OobUtils. If there is none, the intent passed in the
            // "intent" extra is used, or else the root screen.
            Intent next = OobUtils.getNextIntent(activity, 0, mAccount, startIntent);
            if (next == null) {
                next = startIntent != null ? startIntent : Intents.getRootIntent(activity, mAccount);
            }
            activity.startActivity(next);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (response.hasView()) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.oob_container, newInstance(mAccount, response), createNextTag())
                    .addToBackStack(null)
                    .commit();
        }
    }
}
