/*
 * Performs the hot change for one fixed appId on a worker thread and reports the outcome through
 * the task's handler. It reads a bundled app info JSON asset and overwrites its developer version,
 * version and package URL with the entered values and the intent URL. It saves that model to
 * AppInfoStorage, then asks the RVResourceManager to delete the downloaded package, download and
 * install. Early failures send an empty message, which closes the activity. Download failure or
 * install failure sends autoClose false so the user can retry, and install success sends autoClose
 * true.
 */
package com.alibaba.triver.center.test.hotchange;

import android.os.Message;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.utils.IOUtils;
import com.alibaba.ariver.resource.api.PackageDownloadCallback;
import com.alibaba.ariver.resource.api.PackageInstallCallback;
import com.alibaba.ariver.resource.api.models.AppInfoModel;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.proxy.RVResourceManager;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.center.storage.AppInfoDao;
import com.alibaba.triver.center.storage.AppInfoStorage;

class ConfirmRunnable
    implements Runnable
{

    final String deployVersion;
    final ConfirmClickListener listener;
    final String developVersion;

    ConfirmRunnable(ConfirmClickListener clickListener, String developVersion, String deployVersion)
    {
        listener = clickListener;
        this.developVersion = developVersion;
        this.deployVersion = deployVersion;
    }

    public void run()
    {
        HotChangeTask.hideKeyboard(listener.task.getActivity());
        // For any other appId, run does nothing and sends no message.
        if ("66666692".equals(listener.task.appId))
        {
            String appInfoJson = IOUtils.readAsset(listener.task.getActivity().getResources(), "66666692.appinfo.json");
            final AppModel appModel = JSONObject.parseObject(appInfoJson, AppModel.class);
            if (appModel == null)
            {
                // An empty what-0 message makes the handler hide the loading view and finish the
                // activity, since autoClose then defaults to true.
                listener.task.getHandler().sendEmptyMessage(0);
                return;
            }
            AppInfoModel appInfoModel = appModel.getAppInfoModel();
            if (appInfoModel == null)
            {
                listener.task.getHandler().sendEmptyMessage(0);
                return;
            }
            // Point the bundled app info at the entered versions and the given package url
            appInfoModel.setDeveloperVersion(developVersion);
            appInfoModel.setVersion(deployVersion);
            appInfoModel.setPackageUrl(listener.task.url);
            appModel.setAppInfoModel(appInfoModel);
            // Extend infos are cleared before the model is stored and downloaded.
            appModel.setExtendInfos(null);
            AppInfoDao appInfoDao = new AppInfoDao();
            appInfoDao.appId = appModel.getAppId();
            appInfoDao.appInfo = appModel;
            // The request and last-used timestamps both get the same current time.
            appInfoDao.lastRequestTimeStamp = System.currentTimeMillis();
            appInfoDao.lastUsedTimeStamp = appInfoDao.lastRequestTimeStamp;
            appInfoDao.version = appModel.getAppVersion();
            AppInfoStorage.getInstance().saveAppInfo(appInfoDao);
            final RVResourceManager resourceManager = RVProxy.get(RVResourceManager.class);
            // RVProxy may return no implementation; this is treated like the other early failures.
            if (resourceManager == null)
            {
                listener.task.getHandler().sendEmptyMessage(0);
                return;
            }
            resourceManager.deleteDownloadPackage(appModel);
            // The true flag and callback go to downloadApp; installation is started only from
            // onFinish.
            resourceManager.downloadApp(appModel, true, new PackageDownloadCallback() {

                // A cancelled download closes the activity through the empty-message path.
                public void onCancel(String identifier)
                {
                    listener.task.getHandler().sendEmptyMessage(0);
                }

                // The activity stays open with autoClose false, so the versions can be corrected
                // and confirmed again.
                public void onFailed(String identifier, int errorCode, String errorMessage)
                {
                    Message message = listener.task.createMessage(false, false, "\u70ED\u66FF\u6362\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5", null);
                    listener.task.getHandler().sendMessage(message);
                }

                public void onFinish(String identifier)
                {
                    // Install runs only after a finished download, using the same modified
                    // appModel.
                    resourceManager.installApp(appModel, new PackageInstallCallback() {

                        public void onResult(boolean success, String result)
                        {
                            if (success)
                            {
                                // On success autoClose is true and the handler shows a long toast,
                                // so the activity closes.
                                Message message = listener.task.createMessage(true, true, "\u70ED\u66FF\u6362\u6210\u529F\uFF0C\u8BF7\u5C3D\u5FEB\u6D4B\u8BD5", null);
                                listener.task.getHandler().sendMessage(message);
                                return;
                            } else
                            {
                                Message message = listener.task.createMessage(false, false, "\u70ED\u66FF\u6362\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5", null);
                                listener.task.getHandler().sendMessage(message);
                                return;
                            }
                        }
                    });
                }

                // Prepare and progress events are ignored, so the loading view stays visible until
                // a final callback.
                public void onPrepare(String identifier)
                {
                }

                public void onProgress(String identifier, int progress)
                {
                }
            });
        }
    }
}
