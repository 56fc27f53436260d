/*
 * Key strings used to pass values between screens, so the sender and the receiver must both use
 * the same constant for a value to arrive. Several keys are named by value type (string, int,
 * boolean, serializable, parcelable) rather than by meaning, so the two sides must also agree on
 * what such a value holds.
 */
package com.cyberio.app.thf.utils;

public class ExtraUtils {
    /**
     * EXTRA_URL and EXTRA_URI are separate keys, so a value put under one is not found under the
     * other.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_URI = "extra_uri";
    public static final String EXTRA_KEY = "key";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_BUILDING_YEAR = "building_year";//年份
    public static final String EXTRA_CITY_NAME = "city_name";//城市名称
    public static final String EXTRA_CITY_CODE = "city_code";//城市code
    public static final String EXTRA_DISTRICT_NAME = "district_name";//区域名称
    public static final String EXTRA_DISTRICT_CODE = "district_code";//区域Id
    /**
     * Its stored key is "community", with no "_name" suffix, unlike the other name keys around it.
     */
    public static final String EXTRA_COMMUNITY_NAME = "community";//小区名称
    public static final String EXTRA_COMMUNITY_CODE = "community_code";//小区id
    public static final String EXTRA_SORT = "sort";//排序方式
    public static final String EXTRA_IMAGE_URL = "image_url";//图片路径
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_SEARCH_INPUT = "search_input";
    public static final String EXTRA_MOBILE = "mobile";//手机号
    public static final String EXTRA_NAME = "name";//姓名
    public static final String EXTRA_REPORT_TYPE = "report_type";
    public static final String EXTRA_GOODS_ID = "goods_id";//产品id
    public static final String EXTRA_EVAL_TYPE = "eval_type";
    public static final String EXTRA_PDF_URL = "pdf_url";
    public static final String EXTRA_PICK_DISTRICT = "pick_district";
    public static final String EXTRA_STRING = "string";
    public static final String EXTRA_SERIALIZABLE = "serializable";
    public static final String EXTRA_PLAT = "plat";
    public static final String EXTRA_PARCELABLE = "parcelable";
    public static final String EXTRA_BOOLEAN = "boolean";
    public static final String EXTRA_SERIALIZABLE2 = "serializable2";


    /**
     * Generic keys such as "int", "string" and "boolean" are short, plain words, so two features
     * that use them in the same Intent overwrite each other.
     */
    public static final String EXTRA_INT = "int";
    public static final String EXTRA_CAPTCHA = "captcha";
}
