/*
 * Request body that callers fill through setters only: url and version at the top, paging and
 * filter values in ParamsDTO. There are no getters, so the values leave the object only through
 * reflective reading of the private fields.
 */
package com.cyberio.app.thf.entity;

/**
 * 大淘客请求体，Gson 序列化后发给 GET_DETAIL
 */
public class ModelBean {

    private String url;
    private String version;
    private ParamsDTO params;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public static class ParamsDTO {

        /**
         * pageId, pageSize and priceCid read 0 if never set, and unset strings stay null.
         */
        private int pageId;
        private int pageSize;
        private String subcid;
        private int priceCid;
        private String keyWords;

        public void setPageId(int pageId) {
            this.pageId = pageId;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSubcid(String subcid) {
            this.subcid = subcid;
        }

        public void setPriceCid(int priceCid) {
            this.priceCid = priceCid;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }
    }
}
