/*
 * Null-tolerant emptiness checks: a null collection counts as empty, and notEmpty is the exact
 * negation.
 */
package com.cyberio.app.thf.utils;

import java.util.Collection;

/**
 * 集合判空
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean notEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
