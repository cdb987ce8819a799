/*
 * Builds Album objects from a GData Atom response, either a feed of entries or a single entry,
 * using Android's SAX element listeners. init binds the title and gphoto id callbacks to the entry
 * element. For each entry, start makes a fresh Album for the account, the text callbacks fill it,
 * and end appends it to the list. getContentHandler supplies the handler for Xml.parse, and
 * getAlbums then returns the collected list sorted by title.
 */
package com.google.android.apps.uploader.clients.picasa;

import android.sax.Element;
import android.sax.ElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

public class PicasaAlbumHandler implements ElementListener {
  
  private static final String ATOM_NAMESPACE = "http://www.w3.org/2005/Atom";
  private static final String PICASSA_NAMESPACE = "http://schemas.google.com/photos/2007";
  private final boolean parseFeed;
  private final String account;
  private List<Album> albums;
  private ContentHandler handler;
  private Album album;
  private final CaseInsensitiveAlbumComparator caseInsensitiveAlbumComparator =
      new CaseInsensitiveAlbumComparator();

  public PicasaAlbumHandler(String account, boolean parseFeed) {
    this.account = account;
    this.parseFeed = parseFeed;
    albums = new ArrayList<Album>();
    init();
  }

  public List<Album> getAlbums() {
    // Sorts the held list in place on each call and returns that list, not a copy.
    Collections.sort(albums, caseInsensitiveAlbumComparator);
    return albums;
  }

  private void init() {
    RootElement root;
    Element entry;

    if (parseFeed) {
      root = new RootElement(ATOM_NAMESPACE, "feed");
      entry = root.getChild(ATOM_NAMESPACE, "entry");
    }
    else {
      root = new RootElement(ATOM_NAMESPACE, "entry");
      // For a single-entry response the root itself is the entry, so at most one album is
      // produced.
      entry = root;
    }

    entry.setElementListener(this);
    
    entry.getChild(ATOM_NAMESPACE, "title").setEndTextElementListener(
        new EndTextElementListener() {
              @Override
              public void end(String body) {
                // Writes into the Album that start made for the enclosing entry; title elements
                // outside an entry are not bound.
                album.setTitle(body);
              }
            });
    
    entry.getChild(PICASSA_NAMESPACE, "id").setEndTextElementListener(
        new EndTextElementListener () {
          @Override
          public void end(String body) {
            album.setId(body);
          }
        });

    handler = root.getContentHandler();
  }

  @Override
  public void start(Attributes attributes) {
    album = new Album(account);
  }

  @Override
  public void end() {
    albums.add(album);
  }

  public ContentHandler getContentHandler() {
    return handler;
  }

  private class CaseInsensitiveAlbumComparator implements Comparator<Album> {
    
    private final Collator collator;
    
    public CaseInsensitiveAlbumComparator() {
      collator = Collator.getInstance();
      // PRIMARY strength ignores case and accents, so "apple" and "Apple" compare equal and both
      // sort before "Zoo"; equal titles keep their parse order because Collections.sort is stable.
      collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(Album album1, Album album2) {
      return collator.compare(album1.getTitle(), album2.getTitle());
    }
  }
}
