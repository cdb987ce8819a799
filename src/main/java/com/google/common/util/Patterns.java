package com.google.common.util;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.io.IOException;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular expression helpers: {@link #replaceAll}, {@link #grep}.
 */
public final class Patterns {
  private Patterns() {}  // not instantiable

  /**
   * Given a source iterator and {@link Pattern}, filters the
   * input iterator to those elements in which the pattern is found.
   * The element type can be any type that implements
   * {@link CharSequence}.
   * 
   * <pre>
   *               //  Out: [aardvark, tomcat]
   * grep(pattern, In: [aardvark, canary, tomcat])
   * </pre>
   */
  public static <S extends CharSequence> Iterator<S> grep(
      final Pattern pattern, Iterator<S> input) {
    Preconditions.checkNotNull(pattern);
    Preconditions.checkNotNull(input);

    // Filtering is lazy, so elements are tested only as the returned iterator advances.
    return Iterators.filter(input, new Predicate<CharSequence>() {
      public boolean apply(CharSequence seq) {
        Matcher m = pattern.matcher(seq);
        // find accepts a match anywhere in the element; matches would need the whole element to
        // match.
        return m.find();
      }
    });
  }


  /**
   * Given a source iterator and {@link Pattern} regular expression,
   * filters the
   * input iterator to those elements in which the regex is found.
   * The element type can be any type that implements
   * {@link CharSequence}.
   * 
   * <pre>
   *    RegEx for beginning with vowel
   *           //  Out: [aardvark]
   * grep("^[AEIOUaeiou]", In: [aardvark, canary, tomcat])
   * </pre>
   */
  public static <S extends CharSequence> Iterator<S> grep(
      String regex, Iterator<S> input) {
    Preconditions.checkNotNull(regex);
    return Patterns.grep(Pattern.compile(regex), input);
  }

  /**
   * Given a source iterable and {@link Pattern},
   * filters the input iterator to those elements that "match" the pattern.
   * See {@link #grep(String, Iterator)} for more details.
   */
  public static <S extends CharSequence> Iterable<S> grep(
      final Pattern pattern, final Iterable<S> input) {
    Preconditions.checkNotNull(pattern);
    Preconditions.checkNotNull(input);

    return new Iterable<S>() {
      // Each iterator call starts a fresh filtered pass over input, so the result can be iterated
      // repeatedly.
      @Override public Iterator<S> iterator() {
        return Patterns.grep(pattern, input.iterator());
      }
    };
  }

  /**
   * Given a source iterable and {@link Pattern} regex,
   * filters the input iterator to those elements that "match" the regex.
   * See {@link #grep(String, Iterator)} for more details.
   */
  public static <S extends CharSequence> Iterable<S> grep(
      String regex, Iterable<S> input) {
    Preconditions.checkNotNull(regex);
    return Patterns.grep(Pattern.compile(regex), input);
  }

  /**
   * Given a {@link Pattern} and a replacer function, passes each match
   * through the replacer to allow replacement.
   * <p>
   * The replacer need not return a String - any object, including a
   * CharSequence, can be returned.  However, that CharSequence's
   * String value will be used in the output.
   * 
   * @param source the text to search
   * @param regEx used to find matches in source that get passed through
   *              the replace function
   * @param replacer transforms any patterns matched in source
   * @param appendable receives the resulting text
   * @throws IOException if {@literal < appendable >} throws
   */
  public static void replaceAll(
      CharSequence source, Pattern regEx,
      Function<? super Matcher, ?> replacer,
      Appendable appendable) throws IOException {

    Preconditions.checkNotNull(replacer);
    Matcher m = regEx.matcher(source);
    int lastEnd = 0;
    while (m.find()) {
      // The text between the previous match and this one is copied unchanged.
      appendable.append(source.subSequence(lastEnd, m.start(0)));
      Object replaced = replacer.apply(m);
      // A null from the replacer becomes the text "null", as String.valueOf gives.
      CharSequence replacedSeq = toCharSequence(replaced);
      appendable.append(replacedSeq);
      // Empty matches still progress because find starts each search after the previous match.
      lastEnd = m.end(0);
    }
    // The text after the last match, or the whole source if nothing matched, is copied.
    appendable.append(source.subSequence(lastEnd, source.length()));
  }

  /**
   * {@link #replaceAll(CharSequence, Pattern, Function, Appendable)}
   * using a StringBuilder for the Appendable.
   */
  public static String replaceAll(CharSequence source,
      Pattern regEx, Function<? super Matcher, ?> replacer) {
    StringBuilder sb = new StringBuilder();
    // StringBuilder is Appendable but does not throw IOException                                                                   
    try {
      Patterns.replaceAll(source, regEx, replacer, sb);
    } catch (IOException impossible) {
      // Reaching this would mean StringBuilder threw, so it is reported as an error, not a checked
      // exception.
      throw new AssertionError(impossible);
    }
    return sb.toString();
  }

  private static CharSequence toCharSequence(Object something) {
    return something instanceof CharSequence
    ? (CharSequence) something
        : String.valueOf(something);
  }

}
