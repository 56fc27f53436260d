/*
 * Checks phone numbers against a simple mobile-number pattern. When the check fails it shows a
 * toast asking for a correct number and returns true, so a caller can stop on a true result.
 */
package com.cyberio.app.thf.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.RegexUtils;

public class PhoneUtils {

    //验证手机号是否合法
    public static boolean isInvalidMobile(String phone) {
        if (!RegexUtils.isMobileSimple(phone)) {
            alertInvalidMobile();
            return true;
        }
        return  false;
    }

    public static void alertInvalidMobile() {
        ToastUtils.showShort("请输入正确的手机号码");
    }

    /**
     * 查询输入法是否激活，不做其他处理
     * @param activity
     */
    public static void isSoftInputShow(Activity activity) {
        if (activity.getWindow().peekDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                activity.getWindow().getCurrentFocus();
            }
        }
    }
}
