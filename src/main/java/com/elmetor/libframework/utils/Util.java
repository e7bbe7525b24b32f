package com.elmetor.libframework.utils;

import android.app.Activity;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/**
 * Various utilities.
 */
public final class Util {

  /**
   * Folds one item into the running value; used by reduce.
   */
  public interface ReduceCallback<T, R> {
    R reduce(R value, T item);
  }

  /** Check that the {@code collection} is not null and not empty. */
  public static <I, T extends Collection<I>> T checkNotEmpty(T collection, @NonNull Object message) {
    if (collection == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    // Null and empty throw different exceptions, so callers can tell them apart.
    if (collection.isEmpty()) {
      throw new IllegalArgumentException(String.valueOf(message));
    }

    return collection;
  }

  /**
   * Check that the {@code text} is not null and not empty.
   */
  public static String checkNotBlank(String text, @NonNull Object message) {
    if (text == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    // Only length zero fails; whitespace-only text passes.
    if (text.isEmpty()) {
      throw new IllegalArgumentException(String.valueOf(message));
    }

    return text;
  }

  @NonNull
  public static <T> T checkNotNull(@Nullable T reference, Object metadata) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(metadata));
    }
    return reference;
  }

  private Util() {
  }

  /**
   * Transforms an existing input {@code source} with a custom {@code transformer} function.
   *
   * @param source      The source input
   * @param transformer The transformation
   * @param <T>         The source data type
   * @param <R>         The destination data type
   */
  public static <T, R> List<R> mapItems(Collection<T> source,
                                        @NonNull Function<T, R> transformer) {
    checkNotNull(source, "source == null");
    checkNotNull(transformer, "transformer == null");
    List<R> results = new ArrayList<>();
    for (T element : source) {
      results.add(transformer.apply(element));
    }
    return results;
  }

  /**
   * Return the first item in the list or null if none.
   *
   * @param items The items
   */
  public static <T> T firstItem(List<T> items) {
    // Null and empty lists both give null, as does a list whose first item is null.
    return items != null && !items.isEmpty() ? items.get(0) : null;
  }

  /**
   * Return the item with the minimum value of collection. if collection is empty return defaultValue
   *
   * @param source       The source items.
   * @param comparator   Min with comparator.
   * @param defaultValue Default value if collection is empty.
   */
  public static <T> T minItem(Collection<T> source, T defaultValue, @NonNull Comparator<T> comparator) {
    checkNotNull(source, "source == null");
    checkNotNull(comparator, "comparator == null");
    if (source.isEmpty()) {
      return defaultValue;
    } else {
      T result = null;
      for (T element : source) {
        // With >= the last of several equal minima wins. A null element is replaced by the next
        // one, so nulls are only returned when they come last.
        if (result == null || comparator.compare(result, element) >= 0) {
          result = element;
        }
      }
      return result;
    }
  }

  public static <T, R> R reduce(Collection<T> source, ReduceCallback<T, R> reducer, R initialValue) {
    R result = initialValue;
    // A null source returns the initial value unchanged, but a null reducer throws once there is
    // an element.
    if (source == null)
      return result;
    for (T element : source) {
      result = reducer.reduce(result, element);
    }
    return result;
  }

  public static boolean isSoftShowing(Activity activity) {
    //获取当屏幕高度
    int screenHeight = activity.getWindow().getDecorView().getHeight();
    //获取屏幕高度的三分之二
    int softHight = screenHeight * 2 / 3;
    Rect rect = new Rect();
    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
    //现在的高度
    int visibleHeight = rect.bottom;
    // The keyboard counts as shown when the visible frame ends above two thirds of the decor
    // height; before layout the height is 0 and this returns false.
    return softHight > visibleHeight;
  }
}
