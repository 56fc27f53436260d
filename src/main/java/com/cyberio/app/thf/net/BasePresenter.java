package com.cyberio.app.thf.net;

/**
 * Presenter基类：持有页面回调，页面销毁时解绑
 */
public class BasePresenter<V> {

    private V view;

    public void setView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
