/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served by any registry
 * here): holds only the members the app calls. Told the chosen index of each wheel on submit.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
