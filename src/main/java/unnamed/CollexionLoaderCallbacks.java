/*
 * Serves three loaders from one class, with loaderId picking the branch in every callback: 0 loads
 * banner colors for an EditCollexionFragment, 1 loads stock cover photos for a CoverPhotoFragment,
 * and any other value loads square settings for a ReviewFragment. The owner is cast to the
 * fragment type its branch expects, so each constructor must be given a matching id or the cast
 * throws ClassCastException. The colors and stock photo branches ignore a result while the
 * fragment's state store reports 1 for the matching URI; otherwise they report an error for an
 * empty result or push the data into the fragment.
 */
package unnamed;

import android.support.v4.content.Loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.libraries.social.collexions.impl.CollexionColorPickerItemView;
import com.google.android.libraries.social.collexions.impl.async.CollexionBannerStockPhotosTask;

import java.util.ArrayList;

public final class CollexionLoaderCallbacks implements LoaderCallbacks {
    final BaseFragment owner;
    private final int loaderId;

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        Context context;
        int accountId;
        switch (loaderId) {
            case 0:
                EditCollexionFragment editFragment = (EditCollexionFragment) owner;
                context = editFragment.context;
                accountId = editFragment.accountProvider.getCount();
                return new BannerColorsLoader(context, accountId);
            case 1:
                CoverPhotoFragment coverPhotoFragment = (CoverPhotoFragment) owner;
                context = coverPhotoFragment.context;
                accountId = coverPhotoFragment.accountProvider.getAccountId();
                return new StockPhotosLoader(context, accountId);
            default:
                ReviewFragment reviewFragment = (ReviewFragment) owner;
                return new SquareSettingsLoader(reviewFragment.context, reviewFragment.accountId, reviewFragment.squareId, ReviewFragment.PROJECTION, false);
        }
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        switch (loaderId) {
            case 0:
                BannerColorsResponse colorList = (BannerColorsResponse) obj;
                EditCollexionFragment editCollexionFragment = (EditCollexionFragment) owner;
                // A state of 1 means the colors task is still pending
                if (editCollexionFragment.bannerStore.getState(editCollexionFragment.bannerUri) != 1) {
                    // A null or empty color list ends the editor through showErrorAndFinish rather
                    // than building an empty grid.
                    if (colorList == null || colorList.colors.size() == 0) {
                        ((EditCollexionFragment) owner).showErrorAndFinish();
                        return;
                    }
                    // The colors are copied into a new list, so the fragment keeps its own list
                    // apart from the response.
                    ArrayList values = new ArrayList(colorList.colors);
                    editCollexionFragment.colors = values;
                    // The picker preview is only synced when a view listens to the picker; otherwise
                    // just the grid below is built.
                    if (!editCollexionFragment.colorPicker.listeners.isEmpty()) {
                        // Order matters here: selectedColorIndex is read only after
                        // selectCurrentColor has run.
                        editCollexionFragment.selectCurrentColor();
                        ColorProto selectedColorProto = (ColorProto) editCollexionFragment.colors.get(editCollexionFragment.selectedColorIndex);
                        editCollexionFragment.colorPicker.setColor(editCollexionFragment.toColorInt(selectedColorProto), selectedColorProto.colorId);
                        editCollexionFragment.eventLogger.setDisplayState(2);
                    }
                    // Old rows are removed first, so a repeated load rebuilds the grid instead of
                    // appending a second copy.
                    editCollexionFragment.headerLayout.removeAllViews();
                    editCollexionFragment.colorItems = new CollexionColorPickerItemView[editCollexionFragment.colors.size()];
                    int size = editCollexionFragment.colors.size();
                    int colorsPerRow = editCollexionFragment.columnCount;
                    // The row count is the ceiling of size over columnCount: 10 colors with 4 per
                    // row give 10 / 4 = 2, plus 1 for the remainder of 2, so 3 rows. columnCount
                    // must be above zero, because the division throws on zero.
                    int rowCount = size / colorsPerRow;
                    if (size % colorsPerRow != 0) {
                        rowCount++;
                    }
                    int index = 0;
                    for (int row = 0; row < rowCount; row++) {
                        LinearLayout layout = new LinearLayout(editCollexionFragment.context);
                        // Orientation 0 is horizontal; the params are MATCH_PARENT width and
                        // WRAP_CONTENT height.
                        layout.setOrientation(0);
                        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        for (int column = 0; column < editCollexionFragment.columnCount; column++) {
                            // Inflated with attachToRoot false, so the item takes its params from
                            // the row but is added explicitly below.
                            editCollexionFragment.colorItems[index] = (CollexionColorPickerItemView) LayoutInflater.from(editCollexionFragment.context)
                                    .inflate(2131624051, layout, false);
                            CollexionColorPickerItemView view = editCollexionFragment.colorItems[index];
                            int color = editCollexionFragment.toColorInt((ColorProto) editCollexionFragment.colors.get(index));
                            String colorId = ((ColorProto) editCollexionFragment.colors.get(index)).colorId;
                            view.colorIndex = index;
                            view.color = color;
                            view.colorName = colorId;
                            view.selected = false;
                            view.host = editCollexionFragment;
                            view.applyTint();
                            view.updateContentDescription();
                            // The stored selection is marked while building; the check after the
                            // loop marks it again, guarded by a range check.
                            if (index == editCollexionFragment.selectedColorIndex) {
                                editCollexionFragment.colorItems[index].applySelected(true);
                            }
                            layout.addView(editCollexionFragment.colorItems[index]);
                            // Stops filling the last row once every color is placed; in the
                            // 10-color example the third row gets only indexes 8 and 9. The outer
                            // loop then ends, because rowCount was rounded up exactly.
                            if (++index == size) {
                                break;
                            }
                        }
                        editCollexionFragment.headerLayout.addView(layout);
                    }
                    int selectedIndex = editCollexionFragment.selectedColorIndex;
                    // -1 means nothing is selected, and an index at or past the list size is
                    // skipped, so the array access stays in bounds.
                    if (selectedIndex != -1 && selectedIndex < editCollexionFragment.colors.size()) {
                        editCollexionFragment.colorItems[editCollexionFragment.selectedColorIndex].applySelected(true);
                        return;
                    }
                }
                return;
            case 1:
                BannerStockPhotosResponse stockPhotoList = (BannerStockPhotosResponse) obj;
                CoverPhotoFragment coverPhotoFragment = (CoverPhotoFragment) owner;
                // Same pending test as the colors branch, keyed by the stock photos URI; while
                // pending, display state 1 is logged and the adapter keeps its current data.
                if (coverPhotoFragment.taskMonitor.getState(CollexionBannerStockPhotosTask.getStockPhotosUri(coverPhotoFragment.context)) != 1) {
                    if (stockPhotoList == null || stockPhotoList.photos.size() == 0) {
                        ((CoverPhotoFragment) owner).showError();
                        return;
                    } else {
                        ((CoverPhotoFragment) owner).stockPhotosAdapter.setData(stockPhotoList);
                        ((CoverPhotoFragment) owner).eventLogger.setDisplayState(2);
                        return;
                    }
                }
                ((CoverPhotoFragment) owner).eventLogger.setDisplayState(1);
                return;
            default:
                Cursor cursor = (Cursor) obj;
                // A null or empty cursor leaves the review type unchanged; only the first row is
                // read.
                if (cursor != null && cursor.moveToFirst()) {
                    ReviewType forNumber = ReviewType.forNumber(cursor.getInt(cursor.getColumnIndexOrThrow("hold_posts_for_review")));
                    ((ReviewFragment) owner).setReviewType(forNumber);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // The colors and review branches do nothing on reset.
        switch (loaderId) {
            case 0:
                return;
            // The stock photo adapter is cleared, so it no longer shows data from the reset
            // result.
            case 1:
                ((CoverPhotoFragment) owner).stockPhotosAdapter.setData(null);
                break;
        }
    }

    public CollexionLoaderCallbacks(CoverPhotoFragment coverPhotoFragment, int i) {
        loaderId = i;
        owner = coverPhotoFragment;
    }

    public CollexionLoaderCallbacks(EditCollexionFragment editCollexionFragment, int i) {
        loaderId = i;
        owner = editCollexionFragment;
    }

    public CollexionLoaderCallbacks(ReviewFragment reviewFragment, int i) {
        loaderId = i;
        owner = reviewFragment;
    }
}
