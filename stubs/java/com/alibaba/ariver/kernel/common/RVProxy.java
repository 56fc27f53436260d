/*
 * Stand-in for the Alibaba Triver/Ariver mini-app SDK (com.alibaba.triver, com.alibaba.ariver; not
 * served by any registry here): a host stand-in that lets the app's code run (the app's own
 * com.alibaba.triver.center.test debug screen).
 * Hands out the stand-in implementation of each proxy interface it knows, null for others.
 */
package com.alibaba.ariver.kernel.common;

import com.alibaba.ariver.resource.api.proxy.RVResourceManager;
import com.alibaba.ariver.resource.api.proxy.RVResourceManagerImpl;

import java.util.HashMap;
import java.util.Map;

public class RVProxy {

    private static final Map<Class<?>, Object> PROXIES = new HashMap<>();

    static {
        PROXIES.put(RVResourceManager.class, new RVResourceManagerImpl());
    }

    public static <T> T get(Class<T> clazz) {
        return clazz.cast(PROXIES.get(clazz));
    }
}
