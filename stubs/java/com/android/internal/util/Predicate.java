package com.android.internal.util;

/**
 * Stand-in for the platform's hidden Predicate, which Fresco 0.14.1 uses and android-all 15 no
 * longer holds.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
