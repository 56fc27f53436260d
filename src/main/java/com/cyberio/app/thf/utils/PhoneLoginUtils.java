/*
 * Phone-login helpers: a mobile-number check that shows a toast when the number fails
 * RegexUtils.isMobileSimple, and an input-method status check.
 */
package com.cyberio.app.thf.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.RegexUtils;

public class PhoneLoginUtils {


    /**
     * Returns true for an invalid number, by flipping result from false, and shows the alert as a
     * side effect; a valid number returns false with no toast.
     */
    public static boolean isInvalidMobile(String number) {
        boolean result = false;
        if (!RegexUtils.isMobileSimple(number)) {
            result = !result;
            alertInvalidMobile();
        }
        return result;
    }


    public static void alertInvalidMobile() {
        ToastUtils.showShort("请输入正确的手机号码");
    }

    /**
     * 检查输入法状态，只读取当前焦点，不隐藏键盘
     * @param activity
     */
    public static void isSoftInputShow(Activity activity) {
        //判断view是否为空
        View view = activity.getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor exists, and using it avoids forcing
        // the decor to be created just for this check.
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputmanger.isActive()) {
                activity.getWindow().getCurrentFocus();
            }
        }
    }

}
