/*
 * Gson-mapped page of results holding the item list, the page number and total as strings, and the
 * size as an int.
 */
package com.cyberio.app.thf.net.baseApi;

import java.util.List;

public class ListItem<T> {

    private List<T> list;
    private String pageNum;
    private int size;
    private String total;

    public List<T> getList() {
        return list;
    }

    public String getPage() {
        return pageNum;
    }

    public String getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

}
