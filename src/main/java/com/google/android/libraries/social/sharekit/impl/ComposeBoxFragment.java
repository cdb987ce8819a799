package com.google.android.libraries.social.sharekit.impl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.apps.plus.R;

import unnamed.ComponentRegistry;
import unnamed.ShareboxAclProvider;
import unnamed.ShareboxAudienceHandler;
import unnamed.ShareboxCallbacks;
import unnamed.ShareboxListener;
import unnamed.ShareboxStateStore;

/**
 * The sharebox's compose box: the post's text (starting with what the share holds), the audience
 * (a button that offers the others) and the post button, which is enabled while there is something
 * to post. It works on the parts that its sharebox screen binds.
 */
public final class ComposeBoxFragment extends Fragment {
    private Button audienceButton;
    private Button postButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sharebox_compose_box, container, false);
        final ShareboxCallbacks callbacks = ComponentRegistry.get(getActivity(), ShareboxCallbacks.class);
        final ShareboxListener listener = ComponentRegistry.get(getActivity(), ShareboxListener.class);
        final ShareboxAudienceHandler audienceHandler = ComponentRegistry.get(getActivity(), ShareboxAudienceHandler.class);
        EditText text = (EditText) view.findViewById(R.id.sharebox_text);
        audienceButton = (Button) view.findViewById(R.id.sharebox_audience);
        postButton = (Button) view.findViewById(R.id.sharebox_post);
        text.setText(ComponentRegistry.get(getActivity(), ShareboxStateStore.class).getText());
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                listener.onShareTextChanged(editable);
                updateViews();
            }
        });
        audienceButton.setOnClickListener(v -> audienceHandler.chooseAudience(getActivity(), this::updateViews));
        // A click while a post is under way does nothing; after a failed post the next one posts.
        postButton.setOnClickListener(v -> callbacks.onShareClicked());
        updateViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateViews();
    }

    private void updateViews() {
        if (audienceButton == null || getActivity() == null) {
            return;
        }
        ShareboxAclProvider aclProvider = ComponentRegistry.get(getActivity(), ShareboxAclProvider.class);
        audienceButton.setText(ShareboxAclProvider.getLabel(getActivity(), aclProvider.getAudience()));
        postButton.setEnabled(ComponentRegistry.get(getActivity(), ShareboxCallbacks.class).canShare());
    }
}
