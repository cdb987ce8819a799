package com.google.android.apps.plusone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.apps.plus.R;

import java.util.Observable;
import java.util.Observer;

/**
 * A view capable of showing a preview of an object, providing access to that object either through
 * an edit interaction or an invocation of a specified action.
 *
 * @param <T> the type of object that is modeled by a PostTargetView
 */
public class PostTargetView<T extends Observable> extends FrameLayout implements Observer {

    public interface OnActionListener {
        public void onAction();
    }

    public interface Controller<T extends Observable> {
        public View getView(Context context, View previous, T target);

        public boolean hasAction();

        public void onAction(T target);

        public void onEdit(T target);

        public boolean isEmpty(T target);

        public void onDetach(T target);
    }

    private class ActionClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            mController.onAction(mModel);
            if (mOnActionListener != null) {
                mOnActionListener.onAction();
            }
        }
    }

    private class EditClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            mController.onEdit(mModel);
        }
    }

    /**
     * Attaches through edit when the target is empty, otherwise detaches and redraws at once
     * instead of waiting for the model to notify.
     */
    private class ToggleClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (mController.isEmpty(mModel)) {
                mController.onEdit(mModel);
            } else {
                mController.onDetach(mModel);
                update(mModel, null);
            }
        }
    }

    private final View mEditView;
    private final View mActionView;
    private final ImageButton mToggleView;
    private final FrameLayout mPreviewContainer;

    // Transient states.
    private Controller<T> mController;
    private T mModel;
    private OnActionListener mOnActionListener;
    private View mPreviewView;

    /**
     * Instantiates a new post target view.
     *
     * @param context the context
     */
    public PostTargetView(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new post target view.
     *
     * @param context the context
     * @param attr the attributes
     */
    public PostTargetView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    /**
     * Instantiates a new post target view.
     *
     * @param context the context
     * @param attr the attributes
     * @param defStyle the default style
     */
    public PostTargetView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);

        // The inflated layout is added under this frame, so the child lookups below search inside
        // it.
        addView(LayoutInflater.from(context).inflate(R.layout.post_target_view, null));
        mToggleView = (ImageButton) findViewById(R.id.toggle_button);
        // The toggle only gets a listener when the detachable attribute is set, so views built
        // from code alone never detach.
        if (attr != null) {
            boolean isDetachable = isDetachable(context, attr);
            if (isDetachable) {
                mToggleView.setOnClickListener(new ToggleClickListener());
            }
        }
        mEditView = findViewById(R.id.edit);
        mEditView.setOnClickListener(new EditClickListener());
        mActionView = findViewById(R.id.action);
        mActionView.setOnClickListener(new ActionClickListener());
        mPreviewContainer = (FrameLayout) findViewById(R.id.preview);
        mPreviewContainer.setOnClickListener(new EditClickListener());
        mController = null;
    }

    /**
     * Set the current controller. If a model already exists, this will update the controller with
     * the model.
     *
     * @param controller the controller
     */
    public void setController(Controller<T> controller) {
        mController = controller;
        // The old preview was built by the previous controller and must not be handed to the new
        // one for reuse.
        mPreviewView = null;
        if (mController != null && mModel != null) {
            update(mModel, null);
        }
    }

    /**
     * Gets the model.
     *
     * @return the model
     */
    public T getModel() {
        return mModel;
    }

    /**
     * Set the current model. If a controller already exists, the views will be updated.
     *
     * @param model the model to set this view to observe
     */
    public void setModel(T model) {
        // Stops observing the old model so its changes no longer redraw this view.
        if (mModel != null) {
            mModel.deleteObserver(this);
        }
        mModel = model;
        if (mModel != null) {
            mModel.addObserver(this);
            if (mController != null) {
                update(mModel, null);
            }
        }
    }

    public void setActionListener(OnActionListener listener) {
        mOnActionListener = listener;
    }

    /**
     * Only accepts change notifications from the current model with no argument, and needs both
     * controller and model set; anything else throws.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (mController == null) {
            throw new IllegalStateException("Controller is not set");
        }

        if (mModel == null) {
            throw new IllegalStateException("Model is not set");
        }

        if (o != mModel) {
            throw new IllegalStateException("Unexpected model: " + o);
        }

        if (arg != null) {
            throw new IllegalArgumentException("Expected data to be null: " + arg);
        }

        Context context = getContext();
        // The controller may reuse the last preview or return a new one; a null result leaves the
        // preview area empty.
        mPreviewView = mController.getView(context, mPreviewView, mModel);

        if (mController.isEmpty(mModel)) {
            mToggleView.setImageResource(R.drawable.post_target_view_attach);
        } else {
            mToggleView.setImageResource(R.drawable.post_target_view_detach);
        }

        if (mController.hasAction()) {
            mActionView.setVisibility(VISIBLE);
        } else {
            mActionView.setVisibility(GONE);
        }

        // Cleared before re-adding because a view can have only one parent and the preview may be
        // the same instance as before.
        mPreviewContainer.removeAllViews();
        if (mPreviewView != null) {
            mPreviewContainer.addView(mPreviewView);
        }
    }

    private boolean isDetachable(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PostTargetView);
        // Index 0 is the first attribute in the PostTargetView styleable; the array must be
        // recycled after reading.
        boolean isDetachable = array.getBoolean(0, false);
        array.recycle();
        return isDetachable;
    }
}
