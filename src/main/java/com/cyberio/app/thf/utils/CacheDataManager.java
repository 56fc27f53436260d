/*
 * Measures and empties the app's internal and external cache directories. The size sums file
 * lengths recursively and is formatted as B, KB or MB. Clearing deletes everything inside both
 * directories but keeps the directories themselves.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理（内部缓存目录 + 外部缓存目录）
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        long size = getSize(context.getCacheDir()) + getSize(context.getExternalCacheDir());
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // For example, 1536 bytes gives 1.50KB. Locale.US keeps the decimal separator a dot.
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long getSize(File file) {
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            // listFiles is null for a plain file, so its length counts. A null or unlistable
            // directory counts as 0.
            return file == null || file.isDirectory() ? 0 : file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getSize(f);
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are deleted first so that each directory is already empty when delete
                // is called on it.
                deleteChildren(f);
                f.delete();
            }
        }
    }
}
