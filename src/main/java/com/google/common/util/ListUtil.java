package com.google.common.util;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides some static methods for working with {@link List}s.
 */
public final class ListUtil {
/**
 * Partitions the given Collection<T> into a List<List<T>> of equal sized
 * partitions. If the Collection<T> size does not fit evenly into the chosen
 * number of partitions, the last List<T> in the List<List<T>> may contain
 * null values if padToSize is true, otherwise, it will contain a sublist.
 * 
 * @param collection
 *          to be partitioned into equal size partitions.
 * @param partitionSize
 *          the number of items in each List
 * @param padToSize
 *          true if the last List<T> of the List<List<T>> should be padded to
 *          contain an equal number of items as the others.
 * @return a List<List<T>> that represents the partitioned input Collection<T>
 *         where the last list may contain some nulls to make it the same size.
 */
public static <T> List<List<T>> partition(
    Collection<? extends T> collection, int partitionSize, boolean padToSize) {
  // The collection is copied so the List overload's subList calls work on any Collection, in its
  // iteration order.
  List<T> list = Lists.newArrayList(collection);
  return partition(list, partitionSize, padToSize);
}

/**
 * Partitions the given List<T> into a List<List<T>> of equal sized partitions.
 * If the List<T> size does not fit evenly into the chosen number of
 * partitions, the last List<T> in the List<List<T>> may contain null values if
 * padToSize is true, otherwise, it will contain a sublist.
 * 
 * @param list
 *          to be partitioned into equal size partitions.
 * @param partitionSize
 *          the number of items in each List
 * @param padToSize
 *          true if the last List<T> of the List<List<T>> should be padded to
 *          contain an equal number of items as the others.
 * @return a List<List<T>> that represents the partitioned input List<T> where
 *         the last list may contain some nulls to make it the same size.
 * @deprecated Do not introduce new references to this.
 */
@Deprecated
public static <T> List<List<T>> partition(List<? extends T> list,
    int partitionSize, boolean padToSize) {
  List<List<T>> rslt = Lists.newArrayList();

  // A zero size returns no partitions rather than looping forever; a negative size is not checked
  // here.
  if (list.isEmpty() || partitionSize == 0) {
    return rslt;
  }

  int i = 0;
  int N = list.size();
  // Only whole partitions are taken here; with 7 items and size 3 this yields [0,3) and [3,6),
  // leaving i at 6.
  for (; i + partitionSize <= N; i += partitionSize) {
    // Each partition is copied so later changes to the input list do not show through a subList
    // view.
    List<T> tmp = Lists.newArrayList(list.subList(i, i + partitionSize));
    rslt.add(tmp);
  }

  // The remainder, here the single item at index 6, becomes a shorter last partition.
  if (i < N) {
    List<T> tmp = Lists.newArrayList(list.subList(i, N));
    if (padToSize) {
      // Padding with nulls makes the last partition as long as the others, e.g. one item plus two
      // nulls for size 3.
      while (tmp.size() < partitionSize) {
        tmp.add(null);
      }
    }
    rslt.add(tmp);
  }

  return rslt;
}

/**
 * Fill tbl to dimensions with the items in source.  In various failure cases,
 * the source iterator might not be properly exhausted.
 */
private static <T> List<List<T>> fillTable(int nRows, int nColumns, Iterable<? extends T> source) {
  Iterator<? extends T> valueSource = source.iterator();
  List<List<T>> tbl = new ArrayList<List<T>>(nRows);
  for (int i = 0; i < nRows; ++i) {
    tbl.add(new ArrayList<T>(nColumns));
  }
  // Values are dealt column by column across every row, so consecutive source items run down a
  // column; 5 items in 2 rows by 3 columns give rows [a,c,e] and [b,d,null].
  for (int i = 0; i < nColumns; ++i) {
    for (List<T> row : tbl) {
      // Cells past the end of the source are filled with null so every row has exactly nColumns
      // entries.
      row.add(valueSource.hasNext() ? valueSource.next() : null);
    }
  }
  return tbl;
}

/**
 * Splits the given collection into a List&lt;List&lt;T&gt;&gt; where each of of the contained lists has &lt;suggestedHeight
 * elements, unless the number of columns needed would then be more than maxColumns, in which case the columnns will be
 * short.
 * 
 * @param source the data to partition
 * @param suggestedHeight the preferred number of elements in each column, but this may be beaten if doing so would force
 *        the list to a greater number of columns than maximumColumns.  maximumColumns must be positive.
 * @param maxColumns the maximum number of columns in the result.  Must be positive.
 */
public static <T> List<List<T>> splitIntoColumns(Collection<? extends T> source, int suggestedHeight,
    int maxColumns) {
  if (maxColumns <= 0) {
    throw new IllegalArgumentException("maximum number of columns must be positive");
  }
  int nColumns;
  // A non-positive height means one item per column.
  if (suggestedHeight <= 0) {
    nColumns = source.size();
  } else {
    // Ceiling division: 10 items with height 4 need 3 columns.
    nColumns = (source.size() + suggestedHeight - 1) / suggestedHeight;
  }
  if (nColumns > maxColumns) {
    nColumns = maxColumns;
  }
  // Rows are recomputed from the final column count, so capping columns makes columns taller: 10
  // items in at most 2 columns give 5 rows.
  int nRows = nColumns == 0 ? 0 : (source.size() - 1) / nColumns + 1;
  return fillTable(nRows, nColumns, source);
}


/**
 * Splits the given collection into a List&lt;List&lt;T&gt;&gt; where each of of the contained lists has maxRows
 * elements, unless the number of columns needed is less than the number of elements in source.  This method tries to
 * balance the number of elements is each row.
 * 
 * @param source the data to partition
 * @param maxRows the maximum number of elements in each column.  maxRows must be positive.
 */
public static <T> List<List<T>> splitIntoColumns(Collection<? extends T> source, int maxRows) {
  if (maxRows <= 0) {
    throw new IllegalArgumentException("maximum number of rows must be positive");
  }
  // Rows never exceed the item count, so fewer items than maxRows give a single column.
  int nRows = Math.min(maxRows, source.size());
  // Ceiling division again: 10 items with 4 rows need 3 columns.
  int nColumns = nRows == 0 ? 0 : (source.size() + nRows - 1) / nRows;
  return fillTable(nRows, nColumns, source);
}

private static final String[] EMPTY_STRING_ARRAY = new String[0];

/**
 * Return a new array containing the arguments in collection in the same order as they appear in their iterator.
 * @param collection to convert into a String[].
 * @return String[] that contains the Strings from input collection.
 */
public static String [] toStringArray(Collection<String> collection) {
  // An empty array lets toArray allocate a correctly sized String[]; sharing one instance is fine
  // because a zero-length array cannot be modified.
  return collection.toArray(EMPTY_STRING_ARRAY);
}

private ListUtil() {}
}
