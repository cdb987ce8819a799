/*
 * Adapts four kinds of filter representation to the StrokeAdapter interface. It exposes numbered
 * parameters, each with a label, a minimum, a fixed maximum of 100, and a getter and setter. The
 * constructor picks a RepAdapter from the representation's runtime type and resolves that
 * adapter's menu string ids into strings once. A position index names the same parameter in the
 * menu array, getValue, setValue and getMinimum. For any other representation no adapter is
 * created: menu items stay null, getters return 0 and setValue does nothing. Values are written
 * directly into the representation passed to the constructor.
 */
package com.google.android.apps.plus.editor;

import android.content.Context;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.editor.pipeline.FilterDramaRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterFilmRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterFixedFrameRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterRetroluxRepresentation;

public final class FilterStrokeAdapter implements StrokeAdapter {

    /**
     * Per-representation contract: position is an index into the array from getMenuIDs, and every
     * method uses that same order.
     */
    interface RepAdapter {
        public int getMinimum(int position);

        public int getValue(int position);

        public void setValue(int position, int value);

        public int[] getMenuIDs();
    }

    /**
     * Film positions are 0 for style strength, 1 for brightness and 2 for saturation. The BANDW
     * style lists only the first two labels, so saturation is not offered there.
     */
    final class FilmRepAdapter implements RepAdapter {

        FilterFilmRepresentation mRep;
        private FilterStyle.Style mStyle;

        public FilmRepAdapter(FilterFilmRepresentation rep, FilterStyle.Style filterStyle) {
            mRep = rep;
            mStyle = filterStyle;
        }

        @Override
        public final int getValue(int position) {
            switch (position) {
                case 0:
                    return mRep.getStyleStrength();
                case 1:
                    return mRep.getBrightness();
                case 2:
                    return mRep.getSaturation();
            }
            // Positions outside the mapped range read as 0, and setValue ignores them.
            return 0;
        }

        @Override
        public final void setValue(int position, int v) {
            switch (position) {
                case 0:
                    mRep.setStyleStrength(v);
                    break;
                case 1:
                    mRep.setBrightness(v);
                    break;
                case 2:
                    mRep.setSaturation(v);
                    break;
            }
        }

        @Override
        public final int getMinimum(int position) {
            switch (position) {
                case 1:
                case 2:
                    return -100;
            }
            return 0;
        }

        @Override
        public final int[] getMenuIDs() {
            // The style was captured once, at construction, from FilterStyle.getStyle.
            if (mStyle == FilterStyle.Style.BANDW) {
                return sFilmBWIDs;
            }
            return sFilmCoolIDs;
        }

    }

    /**
     * Frames have a single parameter. The position is ignored, so any index reads or writes the
     * frame strength, within -50 to 100.
     */
    final class FrameRepAdapter implements RepAdapter {
        FilterFixedFrameRepresentation mRep;

        public FrameRepAdapter(FilterFixedFrameRepresentation filterFixedFrameRepresentation) {
            mRep = filterFixedFrameRepresentation;
        }

        @Override
        public final int getValue(int position) {
            return mRep.getFrameStrength();
        }

        @Override
        public final void setValue(int position, int v) {
            mRep.setFrameStrength(v);
        }

        @Override
        public final int getMinimum(int position) {
            return -50;
        }

        @Override
        public final int[] getMenuIDs() {
            // A new one-element array is returned on each call.
            return new int[] {
                R.string.editor_fixedframe_frame_strength
            };
        }
    }

    /**
     * Drama position 0 is filter strength (0 to 100) and position 1 is saturation (-100 to 100).
     */
    final class DramaRepAdapter implements RepAdapter {
        FilterDramaRepresentation mRep;

        public DramaRepAdapter(FilterDramaRepresentation filterDramaRepresentation) {
            mRep = filterDramaRepresentation;
        }

        @Override
        public final int getValue(int position) {
            switch (position) {
                case 0:
                    return mRep.getFilterStrength();
                case 1:
                    return mRep.getSaturation();
            }
            return 0;
        }

        @Override
        public final void setValue(int position, int v) {
            switch (position) {
                case 0:
                    mRep.setFilterStrength(v);
                    break;
                case 1:
                    mRep.setSaturation(v);
                    break;
            }
        }

        @Override
        public final int getMinimum(int position) {
            return position == 1 ? -100 : 0;
        }

        @Override
        public final int[] getMenuIDs() {
            return sDramaIDs;
        }
    }

    /**
     * Five Retrolux parameters in the order of sRetroluxIDs. Brightness, contrast and saturation
     * may go down to -100; style strength and scratches start at 0.
     */
    final class RetroluxRepAdapter implements RepAdapter {

        FilterRetroluxRepresentation mRep;

        public RetroluxRepAdapter(FilterRetroluxRepresentation rep) {
            mRep = rep;
        }

        @Override
        public final int getValue(int position) {
            switch (position) {
                case 0:
                    return mRep.getStyleStrength();
                case 1:
                    return mRep.getBrightness();
                case 2:
                    return mRep.getContrast();
                case 3:
                    return mRep.getSaturation();
                case 4:
                    return mRep.getScratches();
            }
            return 0;
        }

        @Override
        public final void setValue(int position, int v) {
            switch (position) {
                case 0:
                    mRep.setStyleStrength(v);
                    break;
                case 1:
                    mRep.setBrightness(v);
                    break;
                case 2:
                    mRep.setContrast(v);
                    break;
                case 3:
                    mRep.setSaturation(v);
                    break;
                case 4:
                    mRep.setScratches(v);
                    break;
            }
        }

        @Override
        public final int getMinimum(int position) {
            switch (position) {
                case 1:
                case 2:
                case 3:
                    return -100;
            }
            return 0;
        }

        @Override
        public final int[] getMenuIDs() {
            return sRetroluxIDs;
        }
    }

    static final int sFilmIDs[] = new int[] {
            R.string.editor_film_brightness,
            R.string.editor_film_saturation,
            R.string.editor_film_blur_strength,
            R.string.editor_film_grain,
            R.string.editor_film_center_size,
            R.string.editor_film_style_strength
    };

    /**
     * The order must match the positions handled by FilmRepAdapter: style strength, brightness,
     * saturation.
     */
    static final int sFilmCoolIDs[] = new int[] {
            R.string.editor_film_style_strength,
            R.string.editor_film_brightness,
            R.string.editor_film_saturation
    };

    static final int sFilmBWIDs[] = new int[] {
            R.string.editor_film_style_strength,
            R.string.editor_film_brightness
    };

    static final int sDramaIDs[] = new int[] {
            R.string.editor_drama_filter_strength,
            R.string.editor_drama_saturation,
    };

    static final int sRetroluxIDs[] = new int[] {
            R.string.editor_retrolux_style_strength,
            R.string.editor_retrolux_brightness,
            R.string.editor_retrolux_contrast,
            R.string.editor_retrolux_saturation,
            R.string.editor_retrolux_scratches
    };

    private RepAdapter mRepAdapter;
    /**
     * Stays null when the representation matched none of the adapters.
     */
    private String[] mMenuStrings;

    public FilterStrokeAdapter(FilterStyle style, FilterRepresentation rep, Context context) {
        // Picks the first matching type. The FilterStyle is used only for film, to choose between
        // the black-and-white and color label sets.
        if (rep instanceof FilterFilmRepresentation) {
            mRepAdapter = new FilmRepAdapter((FilterFilmRepresentation) rep, style.getStyle());
        } else if (rep instanceof FilterDramaRepresentation) {
            mRepAdapter = new DramaRepAdapter((FilterDramaRepresentation) rep);
        } else if (rep instanceof FilterRetroluxRepresentation) {
            mRepAdapter = new RetroluxRepAdapter((FilterRetroluxRepresentation) rep);
        } else if (rep instanceof FilterFixedFrameRepresentation) {
            mRepAdapter = new FrameRepAdapter((FilterFixedFrameRepresentation) rep);
        }
        if (mRepAdapter != null) {

            int[] ids = mRepAdapter.getMenuIDs();
            // Labels are resolved into strings once here, so later calls to getMenuItems need no
            // Context.
            mMenuStrings = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                mMenuStrings[i] = context.getString(ids[i]);
            }

        }
    }

    @Override
    public final String[] getMenuItems() {
        return mMenuStrings;
    }

    @Override
    public final int getMaxum(int i) {
        // Every position of every representation kind shares the same maximum of 100.
        return 100;
    }

    @Override
    public final int getMinimum(int position) {
        // Without an adapter, every minimum and value reads as 0.
        return mRepAdapter != null ? mRepAdapter.getMinimum(position) :  0;
    }

    @Override
    public final int getValue(int position) {
        return mRepAdapter != null ? mRepAdapter.getValue(position) :  0;
    }

    @Override
    public final void setValue(int position, int v) {
        if (mRepAdapter != null) {
            mRepAdapter.setValue(position, v);
        }
    }
}
