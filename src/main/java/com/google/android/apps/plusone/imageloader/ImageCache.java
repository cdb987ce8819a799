package com.google.android.apps.plusone.imageloader;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A doubly-linked list of entries.  This is used to maintain an LRU cache of images.
 * <p>
 * add() returns a unique Node for each entry.
 * This uniqueness is exploited to achieve O(1) removals.
 */
public class ImageCache<T> implements Iterable<T> {
    /** A node representing one element of the ImageCache. */
    public static class Node<T> {
        T mEntry;
        // package visibility for easy access from the ImageCache class
        Node<T> mNext;
        Node<T> mPrevious;
    }

    private int numEntries = 0;

    // Sentinel node; the list is empty when it links to itself.
    private final Node<T> mHead;

    public ImageCache() {
        mHead = new Node<T>();
        mHead.mNext = mHead;
        mHead.mPrevious = mHead;
    }

    public int size() {
        return numEntries;
    }

    public Node<T> add(T entry) {
        Node<T> result = new Node<T>();
        result.mEntry = entry;

        result.mNext = mHead;
        result.mPrevious = mHead.mPrevious;

        mHead.mPrevious = result;
        result.mPrevious.mNext = result;

        ++numEntries;
        return result;
    }

    public void remove(Node<T> node) {
        node.mPrevious.mNext = node.mNext;
        node.mNext.mPrevious = node.mPrevious;

        --numEntries;
    }

    public T removeEldest() {
        Node<T> resultNode = mHead.mNext;
        if (resultNode == mHead) {
            // empty
            return null;
        }
        remove(resultNode);
        return resultNode.mEntry;
    }

    public void clear() {
        mHead.mNext = mHead;
        mHead.mPrevious = mHead;
        numEntries = 0;
    }

    /** An Iterator over the data inside this ImageCache. */
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            // Use mHead to represent null
            private Node<T> mCurrent = mHead;
            private boolean removeOK = false;

            /** {@inheritDoc} */
            public boolean hasNext() {
                return (mCurrent.mNext != mHead);
            }

            /** {@inheritDoc} */
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                removeOK = true;
                mCurrent = mCurrent.mNext;
                return mCurrent.mEntry;
            }

            /** {@inheritDoc} */
            public void remove() {
                if (!removeOK) {
                    throw new IllegalStateException();
                }
                removeOK = false;
                Node<T> old = mCurrent;
                // eliminate mCurrent from the list
                mCurrent = mCurrent.mPrevious;
                mCurrent.mNext = old.mNext;
                mCurrent.mNext.mPrevious = mCurrent;
                --numEntries;
            }
        };
    }
}
