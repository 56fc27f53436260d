/*
 * Holder for IMainShow, the success and error callback pair that MainPresenter reports to.
 */
package com.cyberio.app.thf.net;

/**
 * IMainView
 */

public class IMainView {

    public interface IMainShow {
        void onSuccess(Object data);
        void onError(String msg);
    }

}
