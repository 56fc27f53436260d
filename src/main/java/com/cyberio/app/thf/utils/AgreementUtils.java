/*
 * Stores in Hawk, under one key, whether the user accepted the agreement, reading false until it
 * is first stored. A user counts as new only when that flag is false and the login check also
 * fails.
 */
package com.cyberio.app.thf.utils;

import com.orhanobut.hawk.Hawk;

public class AgreementUtils {

    private static final String CACHE_AGREED = "cache_agreed";

    public static boolean isAgreed() {
        return Hawk.get(CACHE_AGREED, false);
    }

    public static void setAgreement(boolean agreed) {
        Hawk.put(CACHE_AGREED, agreed);
    }


    public static boolean isNewUser() {
        return !UserUtils.isUserValidLogin() && !AgreementUtils.isAgreed();
    }
}
