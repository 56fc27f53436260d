/*
 * Result whose body is a paged ListItem; getItems unwraps the list and returns null when no body
 * was parsed.
 */
package com.cyberio.app.thf.net.baseApi;

import java.util.List;

/**
 * 列表请求结果
 *
 */
public class ApiListResult<T> extends ApiResult<ListItem<T>> {
    public List<T> getItems() {
        ListItem<T> body = getBody();
        if (body == null) {
            return null;
        }
        return body.getList();
    }
}
