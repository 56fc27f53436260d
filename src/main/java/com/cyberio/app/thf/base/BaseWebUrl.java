/*
 * Holds fixed web addresses for the agreement, policy, tutorial image and help pages as static
 * constants.
 */
package com.cyberio.app.thf.base;

public class BaseWebUrl {
    public static final String User_agreement = "https://www.app-host.example/hyx/yhxy.html";//用户协议
    public static final String Privacy_policy = "https://www.app-host.example/hyx/yszc.html";
    public static final String Novice_tutorial = "http://qiniu.app-host.example/xsjc.png";
    public static final String Common_problem = "https://api.app-host.example:4455/hyx/cjwt.html";
}
