package com.google.common.util;

import com.google.common.base.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Functions to simplify reading and writing gzip format,
 * both to and from disk and to and from byte arrays.
 *
 */
public final class GzipUtil {
  // Not subclassable, no instantiation.
  private GzipUtil() { }

  /**
   * Deflates the entire byte array to a new byte array.
   * @param contents
   * @return a new byte array
   */
  public static byte[] deflate( byte[] contents ) {
    return deflate(contents, 0, contents.length);
  }
  
  /**
   * Deflates the entire byte array to a new byte array
   * using the given Deflater.
   * @param contents
   * @param compressor
   * @return a new byte array
   */
  public static byte[] deflate( byte[] contents, Deflater compressor ) {
    return deflate(contents, 0, contents.length, compressor);
  }

  /**
   * Deflates the given range of the byte array to a new byte array.
   * @param contents
   * @param start
   * @param length
   * @return a new byte array
   */
  public static byte[] deflate( byte[] contents, int start, int length) {
    Deflater compressor = new Deflater();
    try {
      return deflate(contents, start, length, compressor);
    } finally {
      compressor.end();
    }
  }
  
  /**
   * Deflates the given range of the byte array to a new byte array
   * using the given Deflater.
   * @param contents
   * @param start
   * @param length
   * @param compressor
   * @return a new byte array
   */
  public static byte[] deflate( byte[] contents, int start, int length, Deflater compressor) {
    // Closing the DeflaterOutputStream finishes the stream, flushing the last block. It does not
    // end a Deflater that it is given; its owner ends it.
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DeflaterOutputStream ios = new DeflaterOutputStream(baos, compressor);

      // The range must lie within contents, or write throws before any output is produced.
      ios.write(contents, start, length);
      ios.close();

      return baos.toByteArray();
    } catch ( IOException ioEx ) {
      // A ByteArrayOutputStream never fails on write, so any IOException here is unexpected and is
      // rethrown unchecked.
      throw new RuntimeException(ioEx);
    }
  }
  
  /**
   * Inflates the entire byte array to a new byte array.
   * @param compressed
   * @return a new byte array
   */
  public static byte[] inflate( byte[] compressed ) {
    return inflate(compressed, 0, compressed.length);
  }
  
  /**
   * Inflates the entire byte array to a new byte array.
   * @param compressed
   * @param decompressor
   * @return a new byte array
   */
  public static byte[] inflate( byte[] compressed, Inflater decompressor ) {
    return inflate(compressed, 0, compressed.length, decompressor);
  }
  
  /**
   * Inflates the given range of the byte array to a new byte array.
   * @param compressed
   * @param start
   * @param length
   * @return a new byte array
   */
  public static byte[] inflate( byte[] compressed, int start, int length ) {
    Inflater decompressor = new Inflater();
    try {
      return inflate(compressed, start, length, decompressor);
    } finally {
      decompressor.end();
    }
  }
  
  /**
   * Inflates the given range of the byte array to a new byte array.
   * @param compressed
   * @param start
   * @param length
   * @param decompressor Pass this to reuse Inflater objects.
   * @return a new byte array
   */
  public static byte[] inflate( byte[] compressed, int start, int length, Inflater decompressor ) {
    decompressor.reset();
    try {
      ByteArrayInputStream bais = new ByteArrayInputStream(compressed, start, length);
      // The initial capacity is only a hint; the output stream grows as needed, so poorly
      // compressed input costs copying, not correctness. A length of zero gives a zero-capacity
      // buffer.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(2*length); // take a guess 50% compression 
      InflaterInputStream iis = new InflaterInputStream(bais, decompressor);
     
      byte[] buf = new byte[1024];

      // Read until end of stream, because a single read may return fewer bytes than are available.
      for (;;) {
        int len = iis.read(buf);
        if ( len == -1 ) break;
        baos.write(buf, 0, len);
      }
      // Closing the stream does not end an Inflater that it is given; its owner ends it.
      iis.close();

      return baos.toByteArray();
    } catch ( IOException ioEx ) {
      throw new RuntimeException(ioEx);
    }
  }
  
  /**
   * Compress the entire byte array.
   * @param contents
   * @return a new byte array with the compressed content.
   */
  public static byte[] compress( byte[] contents ) {
    return compress(contents, 0, contents.length);
  }
  
  /**
   * Compress a section of the byte array.
   * @param contents
   * @param start
   * @param length
   * @return a new byte array with the compressed content.
   */
  public static byte[] compress( byte[] contents, int start, int length ) {
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      GZIPOutputStream gzos = new GZIPOutputStream(baos);

      gzos.write(contents, start, length );
      // The gzip trailer (CRC and size) is written only on close, so toByteArray must come after
      // it.
      gzos.close();

      return baos.toByteArray();
    } catch ( IOException ioEx ) {
      throw new RuntimeException(ioEx);
    }
  }
  
  /**
   * Decompress the entire byte array.
   * @param contents
   * @return a new byte array with the decompressed content.
   */
  public static byte[] decompress( byte[] contents ) {
    return decompress(contents, 0, contents.length);
  }
  
  /**
   * Decompress a section of the byte array.
   * @param contents
   * @param start
   * @param length
   * @return a new byte array with the decompressed content.
   */
  public static byte[] decompress( byte[] contents, int start, int length ) {
    // The gzip trailer ends with the uncompressed size, little endian.
    int sizeOffset = start + length - 4;
    // The four trailer bytes are assembled low byte first. For example, bytes 00 04 00 00 give
    // 1024. The size is stored modulo 2^32, so input of 2 GiB or more yields a wrong or negative
    // size, and a negative size fails at the array allocation.
    int decompSize =
          ( contents[sizeOffset + 3] & 0xff ) << 24 |
          ( contents[sizeOffset + 2] & 0xff ) << 16 |
          ( contents[sizeOffset + 1] & 0xff ) << 8 |
          ( contents[sizeOffset]     & 0xff );
    
    try {
      ByteArrayInputStream bais = new ByteArrayInputStream(contents, start, length);
      
      // create a buffer slightly larger than the expected result to avoid
      // automatically flushing the internal buffer by the gunzip process.
      int internalBufferSize = Math.min(decompSize + 10, 8 * 1024);
      GZIPInputStream gzis = new GZIPInputStream( bais, internalBufferSize); 
      
      try {
        int total = 0;
        // The result is allocated at exactly the trailer's size, so no trimming copy is needed.
        byte[] destBuffer = new byte[decompSize];
        // Loop because read may return fewer bytes than requested.
        while ( total < decompSize ) {
          int actualRead = gzis.read(destBuffer, total, decompSize - total);
          if ( actualRead == -1 ) break;
          total += actualRead;
        }
        // A short stream means the trailer size and the data disagree; the check throws
        // IllegalStateException.
        Preconditions.checkState( total == decompSize );
        // One more read must hit end of stream; extra data beyond the stated size is rejected.
        int b = gzis.read();
        Preconditions.checkState( b == -1 );
        
        return destBuffer;
      } finally {
        gzis.close();
      }

    } catch ( IOException ioEx ) {
      throw new RuntimeException(ioEx);
    }
  }
  
  /**
   * Gzips the given text file and returns the name of the
   * file written. The suffix ".gz" is added to the name of
   * the file you give.
   * @param srcFileName name of file to be gzipped.
   * @return the gzipped file name.
   * @exception FileNotFoundException.
   * @exception IOException - if the file name already ends with ".gz".
   */
  public static String gzipFile(String srcFileName) throws FileNotFoundException, IOException {
    // The check on the name happens before any file is opened, so nothing is created on rejection.
    if ( srcFileName.endsWith(".gz") ) {
      throw new IOException("[" + srcFileName + "] already has a gz suffix, unchanged.");
    }
    return gzipFile(srcFileName, srcFileName + ".gz");
  }
  
  
  /**
   * GZip a given file and write to specified out file name.
   * @param srcFileName name of file to be gzipped.
   * @param gzippedFileName name of the gzipped file to write.
   * @return the gzipped file name.
   * @exception FileNotFoundException
   * @exception IOException
   */
  public static String gzipFile(String srcFileName, String gzippedFileName)
  throws FileNotFoundException, IOException        {
    GZIPOutputStream gzos = new GZIPOutputStream(
        new FileOutputStream(gzippedFileName));
    try {
      FileInputStream fis = new FileInputStream(srcFileName);
      try {
        byte[] buf = new byte[1024];
        int len;
        // The output file is created before the source is opened, so a missing source leaves an
        // empty .gz file behind. Both streams are closed even if an exception occurs.
        while ((len = fis.read(buf)) > 0)  {
          gzos.write(buf, 0, len);
        }
      } finally {
        fis.close();
      }
      // finish writes the gzip trailer; close would also do this, so it is redundant but harmless.
      gzos.finish();
    } finally {
      gzos.close();
    }
    return gzippedFileName;
  }

  
   /**
   * Gunzips the given text file and returns the name of the
   * file written. The suffix ".gz" is removed from the name of
   * the file you give. If the file does not end in ".gz" the
   * routine throws an exception.
   * @param gzippedFileName name of file to be gunzipped.
   * @return the gunzipped file name.
   * @exception FileNotFoundException.
   * @exception IOException - if a non-gzip file name is passed in.
   */
  public static String gunzipFile(String gzippedFileName) throws FileNotFoundException, IOException {
    if ( !gzippedFileName.endsWith(".gz") ) {
      throw new IOException("gzipped file [" + gzippedFileName + "] must end with .gz");
    }
    // This rejects names that would strip to an empty name or to a bare directory path.
    if ( gzippedFileName.endsWith("/.gz") || gzippedFileName.equals(".gz") ) {
      throw new IOException("gzipped file [" + gzippedFileName + "] " +
            "must contain filename text besides just .gz, don't know where to " +
            "store output file.");
    }
    // Drop the three characters of ".gz".
    String destFile = gzippedFileName.substring(0, gzippedFileName.length() - 3);
    return gunzipFile(gzippedFileName, destFile);
  }

  /**
   * GUnzip a given file and write to specified out file name.
   * @param gzippedFileName name of file to be gunzipped.
   * @param outFileName name of unzipped file with input.
   * @return the gunzipped file name.
   * @exception FileNotFoundException
   * @exception IOException
   */
  public static String gunzipFile(String gzippedFileName, String outFileName)
  throws FileNotFoundException, IOException        {
    GZIPInputStream gzis = new GZIPInputStream(
        new FileInputStream(gzippedFileName));
    try {
      FileOutputStream fos = new FileOutputStream(outFileName);
      try {
        byte[] buf = new byte[1024];
        int len;
        // read returns 0 only for a zero-length buffer, so the loop stops only at end of stream.
        while ((len = gzis.read(buf)) > 0)  {
          fos.write(buf, 0, len);
        }
      } finally {
        fos.close();
      }
    } finally {
      gzis.close();
    }
    return outFileName;
  }
}
