/*
 * Reads the quota in use and the quota limit from a GData XML response, either a feed or a single
 * entry, into an immutable value. parseFeed and parseEntry both call parse, which runs Xml.parse
 * with a QuotaElementListener's handler and then builds the result from the numbers it captured.
 * The listener keeps -1 for any number the XML does not supply. The private constructor requires
 * the used amount to be at least 0 and the limit to be above 0.
 */
package com.google.android.apps.uploader.clients.picasa;

import android.sax.Element;
import android.sax.ElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Xml;

import com.google.android.apps.uploader.Preconditions;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public class PicasaQuota
{
    private final long quotaUsed;
    private final long quotaLimit;

    private PicasaQuota(long quotaUsed, long quotaLimit) {
        // Checked with Preconditions.checkArgument, so a response without quotacurrent (left at
        // -1), or with a zero or missing limit, fails these checks.
        Preconditions.checkArgument(quotaUsed >= 0);
        Preconditions.checkArgument(quotaLimit > 0);
        this.quotaUsed = quotaUsed;
        this.quotaLimit = quotaLimit;
    }

    public long getQuotaUsed() {
        return quotaUsed;
    }

    public long getQuotaLimit() {
        return quotaLimit;
    }

    public static PicasaQuota parseFeed(InputStream iStream)
            throws IOException, SAXException {
        return parse(iStream, true /* quotaFeed */);
    }

    public static PicasaQuota parseEntry(InputStream iStream)
            throws IOException, SAXException {
        return parse(iStream, false /* quotaFeed */);
    }

    private static PicasaQuota parse(InputStream iStream, boolean quotaFeed)
            throws IOException, SAXException {
        // A new listener is made for each parse, since it holds the captured values.
        QuotaElementListener qel = new QuotaElementListener(quotaFeed);
        Xml.parse(iStream, Xml.Encoding.UTF_8, qel.getHandler());
        return new PicasaQuota(qel.getCurrent(), qel.getLimit());
    }

    private static class QuotaElementListener implements ElementListener {
        private static final String ATOM_NAMESPACE = "http://www.w3.org/2005/Atom";
        private static final String PICASSA_NAMESPACE = "http://schemas.google.com/photos/2007";
        /**
         * -1 marks a value not yet seen in the current entry.
         */
        private long current = -1, limit = -1;
        private final ContentHandler handler;

        public QuotaElementListener(boolean quotaFeed) {
            handler = createHandler(quotaFeed);
        }

        @Override
        public void start(Attributes atts) {
            // Reset at each entry's start, so in a feed with several entries the last entry's
            // values win, and an entry lacking a field cannot inherit the one before it.
            current = -1;
            limit = -1;
        }

        /**
         * Nothing happens at the end; the values stay in the fields for the getters.
         */
        @Override
        public void end() { }

        private ContentHandler createHandler(boolean quotaFeed) {
            RootElement root;
            Element entry;
            if (quotaFeed) {
                root = new RootElement(ATOM_NAMESPACE, "feed");
                entry = root.getChild(ATOM_NAMESPACE, "entry");
            }
            else {
                root = new RootElement(ATOM_NAMESPACE, "entry");
                entry = root;
            }

            // The listener's start clears the values at the beginning of each entry.
            entry.setElementListener(this);

            entry.getChild(PICASSA_NAMESPACE, "quotalimit").setEndTextElementListener(
                    new EndTextElementListener() {
                        @Override public void end(String body) {
                            // Long.parseLong throws NumberFormatException on non-numeric text, and
                            // that exception leaves parse unwrapped.
                            limit = Long.parseLong(body);
                        }
                    });

            entry.getChild(PICASSA_NAMESPACE, "quotacurrent").setEndTextElementListener(
                    new EndTextElementListener() {
                        @Override public void end(String body) {
                            current = Long.parseLong(body);
                        }
                    });

            return root.getContentHandler();
        }

        public ContentHandler getHandler() {
            return handler;
        }

        public long getCurrent() {
            return current;
        }

        public long getLimit() {
            return limit;
        }
    }
}
