/*
 * Builds a poll widget tooltip by inflating its layout into this LinearLayout. It keeps the text
 * view and the dismiss icon in public fields for callers to fill or style. Every constructor ends
 * in inflateContent, so the children exist as soon as construction returns.
 */
package com.google.android.libraries.social.poll.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.TooltipClickListener;

public final class PollTooltipView extends LinearLayout {
    public TextView tooltipText;
    public ImageView tooltipIcon;

    public PollTooltipView(Context context) {
        super(context);
        inflateContent(context);
    }

    public PollTooltipView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflateContent(context);
    }

    public PollTooltipView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        inflateContent(context);
    }

    private final void inflateContent(Context context) {
        LayoutInflater.from(context).inflate(R.layout.poll_widget_tooltip, this, true);
        findViewById(R.id.tooltip_root);
        this.tooltipText = (TextView) findViewById(R.id.tooltip_text);
        this.tooltipIcon = (ImageView) findViewById(R.id.tooltip_dismiss);
        // The dismiss icon gets a listener built around this whole view.
        this.tooltipIcon.setOnClickListener(new TooltipClickListener(this));
        // The root view is left without a click handler of its own.
        setOnClickListener(null);
    }
}
