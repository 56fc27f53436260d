/*
 * Stand-in for Android-PickerView 4.1.x (its wheelview module, com.contrarywind, not served by
 * any registry here): holds only the members the app calls. An option item that gives the text
 * the options picker shows for it (other items show their toString()).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
