/*
 * An ImageSpan built from a drawable resource, with the vertical alignment passed straight through
 * to the superclass.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;

/**
 * 标题前的平台角标：verticalAlignment 为 ImageSpan 的对齐方式（1 基线，2 居中）
 */
public class CustomImageSpan extends ImageSpan {

    public CustomImageSpan(Context context, @DrawableRes int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }
}
