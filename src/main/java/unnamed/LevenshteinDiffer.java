/*
 * Reports list edits to a RecyclerView adapter, with positions shifted by the offset i. Type 0
 * builds a full edit-distance table over old and new items using key equivalence, walks back from
 * the bottom-right cell to get the cheapest edit script, and then uses content equivalence to tell
 * real substitutions from unchanged items. It then replays the script as single-item
 * notifications. Both tables cost time and memory proportional to old size times new size. Any
 * other type only compares items by position and reports the tail as one range.
 */
package unnamed;

import android.graphics.Point;

import java.lang.reflect.Array;
import java.util.ArrayList;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public final class LevenshteinDiffer implements OffsetListDiffer {
    private final int type;
    public final CardEquality helper;

    @Override
    public final void applyEdits(List list, List list2, int i, RecyclerView.Adapter adapter) {
        EditSequence sequence;
        int index = 0;
        switch (this.type) {
            case 0:
                // Keys decide the cost of each step; contents only decide, during traceback,
                // whether a matched diagonal step is a change.
                DiffCallbackBase keyEquivalence = new KeyEquivalence();
                DiffCallbackBase itemEquivalence = new ItemEquivalence(this);
                // These calls throw NullPointerException on a null list, whereas the positional
                // branch treats null as empty.
                list.getClass();
                list2.getClass();
                // Rows index new items and columns index old items, each with one extra for the
                // empty prefix; Array.newInstance with two dimensions gives a rectangular table.
                int[] pointDimensions = new int[2];
                int[] costDimensions = new int[2];
                int oldSize = list.size();
                int newSize = list2.size();
                costDimensions[0] = newSize + 1;
                costDimensions[1] = oldSize + 1;
                pointDimensions[0] = newSize + 1;
                pointDimensions[1] = oldSize + 1;
                // costs[row][col] is the edit distance between the first col old items and the
                // first row new items; previous[row][col] is the cell the best edit came from.
                int[][] costs = (int[][]) Array.newInstance(Integer.TYPE, costDimensions);
                // previous[0][0] stays null, and that null is what ends the traceback.
                Point[][] previous = (Point[][]) Array.newInstance(Point.class, pointDimensions);
                // Building the first row items from no old items takes row inserts, each stepping
                // up one row.
                for (int row = 1; row <= newSize; row++) {
                    costs[row][0] = row;
                    previous[row][0] = new Point(row - 1, 0);
                }
                // Dropping the first col old items to reach an empty new list takes col deletes,
                // each stepping one column left.
                for (int col = 1; col <= oldSize; col++) {
                    costs[0][col] = col;
                    previous[0][col] = new Point(0, col - 1);
                }
                // Column by column, so the cells to the left, above and on the diagonal are always
                // filled before they are read.
                for (int col = 1; col <= oldSize; col++) {
                    for (int row = 1; row <= newSize; row++) {
                        int prevCol = col - 1;
                        int prevRow = row - 1;
                        // A diagonal step is free when the keys match and costs one otherwise.
                        int substitutionCost = 0;
                        if (!keyEquivalence.equivalent(list.get(prevCol), list2.get(prevRow))) {
                            substitutionCost = 1;
                        }
                        EditOperation operation = EditOperation.INSERT;
                        // Insert comes from the cell above, that is, one more new item.
                        int cost = costs[prevRow][col] + 1;
                        int[] costRow = costs[row];
                        // Delete comes from the cell to the left, that is, one old item dropped.
                        int deleteCost = costRow[prevCol] + 1;
                        // Only a strictly lower cost replaces the choice, so ties keep INSERT over
                        // DELETE and both over SUBSTITUTE; NONE is never chosen here.
                        if (cost > deleteCost) {
                            operation = EditOperation.DELETE;
                            cost = deleteCost;
                        }
                        int substituteCost = costs[prevRow][prevCol] + substitutionCost;
                        if (cost > substituteCost) {
                            operation = EditOperation.SUBSTITUTE;
                            cost = substituteCost;
                        }
                        costRow[col] = cost;
                        // INSERT (ordinal 0) points back to (row-1, col) and DELETE (ordinal 2) to
                        // (row, col-1), while SUBSTITUTE keeps the diagonal (row-1, col-1).
                        switch (operation.ordinal()) {
                            case 0:
                                prevCol = col;
                                break;
                            case 2:
                                prevRow = row;
                                break;
                            default:
                                break;
                        }
                        // In each Point, x is the row (new index) and y is the column (old index).
                        previous[row][col] = new Point(prevRow, prevCol);
                    }
                }
                ArrayList operations = new ArrayList();
                Point point = new Point(newSize, oldSize);
                // Each step is prepended, so the finished list runs from the first item to the
                // last; two empty lists give no steps.
                for (Point previousPoint = previous[point.x][point.y]; previousPoint != null; previousPoint = previous[previousPoint.x][previousPoint.y]) {
                    // Same row means a column step, so a delete; same column means an insert;
                    // otherwise the step is diagonal, and previousPoint holds the zero-based item
                    // indices.
                    if (point.x == previousPoint.x) {
                        operations.add(0, EditOperation.DELETE);
                    } else if (point.y == previousPoint.y) {
                        operations.add(0, EditOperation.INSERT);
                    } else {
                        operations.add(0, !itemEquivalence.equivalent(list.get(previousPoint.y), list2.get(previousPoint.x)) ? EditOperation.SUBSTITUTE : EditOperation.NONE);
                    }
                    point = previousPoint;
                }
                // The bottom-right cell holds the distance between the two whole lists.
                sequence = new EditSequence(costs[newSize][oldSize], operations);
                int operationCount = sequence.editOperations.size();
                // i tracks the current adapter position. Deletes leave it in place because the
                // next old item shifts into it. Example: old [A] and new [A, B] with the same
                // contents for A give NONE then INSERT, so with offset 0 the only call is
                // notifyItemInserted(1).
                while (index < operationCount) {
                    if (sequence.editOperations.get(index) == EditOperation.INSERT) {
                        adapter.notifyItemInserted(i);
                    } else if (sequence.editOperations.get(index) == EditOperation.DELETE) {
                        adapter.notifyItemRemoved(i);
                    } else if (sequence.editOperations.get(index) == EditOperation.SUBSTITUTE) {
                        adapter.notifyItemChanged(i);
                    }
                    if (sequence.editOperations.get(index) != EditOperation.DELETE) {
                        i++;
                    }
                    index++;
                }
                return;
            default:
                // Null lists count as empty here, so they produce only a range insert or a range
                // remove.
                int oldCount = list == null ? 0 : list.size();
                int newCount = list2 == null ? 0 : list2.size();
                int min = Math.min(oldCount, newCount);
                // Example: offset 2, old 3 and new 1 checks position 2 for a change, then removes
                // the range (3, 2).
                while (index < min) {
                    PageRequest oldItem = ((AccountKey2) list.get(index)).account;
                    PageRequest newItem = ((AccountKey2) list2.get(index)).account;
                    if (!this.helper.areContentsTheSame(oldItem, newItem)) {
                        adapter.notifyItemChanged(i + index);
                    }
                    index++;
                }
                if (newCount > min) {
                    adapter.notifyItemRangeInserted(i + min, newCount - min);
                    return;
                } else if (oldCount > min) {
                    adapter.notifyItemRangeRemoved(i + min, oldCount - min);
                    return;
                } else {
                    return;
                }
        }
    }

    public LevenshteinDiffer(CardEquality textFormatter, int type) {
        this.type = type;
        this.helper = textFormatter;
    }
}
