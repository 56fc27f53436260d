/*
 * Shows takeout cashback sections and opens cashback links. initData fetches a list of sections,
 * and setData puts each of the first four into rv0 to rv3 by its position, picking the adapter
 * from the section's type. Each of the four buttons posts one fixed code as JSON: two buttons call
 * getMtDrivesDetailsList and two call getEleDrivesDetailsList. Both handlers open the returned
 * link the same way. If the body carries wx_app, WeChatMiniUtils.gotoVote is called with its user
 * name and page; otherwise WebActivity opens url, or h5_link when url is empty.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.WaiMaiListAdapter;
import com.cyberio.app.thf.adapter.WaiMaiSzxAdapter;
import com.cyberio.app.thf.adapter.WaiMaiSzyAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.WaiMaiListBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.WeChatMiniUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 外卖返现页面
 */
public class TakeoutCashbackActivity extends BaseActivity {

    /**
     * These four values are sent as the "code" field. MT_WM_CODE and MT_SC_CODE go to the Mt
     * endpoint, and ELM_WM_CODE and ELM_SC_CODE to the Ele endpoint.
     */
    private final int MT_WM_CODE = 7;
    private final int MT_SC_CODE = 273;
    private final int ELM_WM_CODE = 3;
    private final int ELM_SC_CODE = 5;

    @BindView(R.id.rv0)
    RecyclerView rv0;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.rv2)
    RecyclerView rv2;

    @BindView(R.id.rv3)
    RecyclerView rv3;

    @Override
    public String getToolBarTitle() {
        return "外卖返现";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_takeout_cashback;
    }


    @Override
    protected void initView() {

        // Only layout managers are set here; adapters are attached per slot once getWaiMaiAct
        // returns.
        rv0.setLayoutManager(new LinearLayoutManager(mActivity));
        rv1.setLayoutManager(new LinearLayoutManager(mActivity));
        rv2.setLayoutManager(new LinearLayoutManager(mActivity));
        rv3.setLayoutManager(new LinearLayoutManager(mActivity));

    }

    @OnClick(R.id.tv_mt_wm)
    void mtWmOnClick(){
        getMtDrivesDetailsList(MT_WM_CODE);
    }

    @OnClick(R.id.tv_elm_wm)
    void elmWmOnClick(){
        getEleDrivesDetailsList(ELM_WM_CODE);
    }
    @OnClick(R.id.tv_mt_sc)
    void mtScOnClick(){
        getMtDrivesDetailsList(MT_SC_CODE);
    }

    @OnClick(R.id.tv_elm_sc)
    void elmScOnClick(){
        getEleDrivesDetailsList(ELM_SC_CODE);
    }


    @Override
    protected void initData() {

        getWaiMaiAct();

    }

    /**
     * Wraps the code in a one-key map that Gson turns into a JSON object. For MT_WM_CODE the body
     * is {"code":7}, sent as application/json in UTF-8.
     */
    private void getMtDrivesDetailsList(int code) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        MediaType EXT_MT_TYPE = MediaType.parse("application/json; charset=utf-8");

        String jsonParams = new Gson().toJson(params);
        RequestBody reqParams = RequestBody.create(EXT_MT_TYPE, jsonParams);

        OkUtils.getInstance().api
                .getMtDrivesDetailsList(reqParams)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> apiResult) {

                        if (isSuccessAndBodyNotNull(apiResult)) {

                            MenuLinkBean bodyBean = apiResult.getBody();

                            MenuLinkBean.WxAppDTO wx_app = bodyBean.getWx_app();
                            // A non-null wx_app wins over any web link in the same body.
                            if (wx_app != null) {
                                //跳转小程序
                                WeChatMiniUtils.gotoVote(mActivity, wx_app.getUserName(), wx_app.getPage_url());
                            } else {
                                //用app自身打开
                                if (!TextUtils.isEmpty(bodyBean.getUrl())) {
                                    WebActivity.startWebActivity(mActivity, bodyBean.getUrl());
                                } else {
                                    WebActivity.startWebActivity(mActivity, bodyBean.getH5_link());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds its request the same way as getMtDrivesDetailsList and handles the result the same
     * way; only the endpoint differs.
     */
    private void getEleDrivesDetailsList(int code) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        MediaType EXT_MT_TYPE = MediaType.parse("application/json; charset=utf-8");

        String jsonParams = new Gson().toJson(params);
        RequestBody reqParams = RequestBody.create(EXT_MT_TYPE, jsonParams);

        OkUtils.getInstance().api
                .getEleDrivesDetailsList(reqParams)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> apiResult) {

                        if (isSuccessAndBodyNotNull(apiResult)) {

                            MenuLinkBean bodyBean = apiResult.getBody();

                            MenuLinkBean.WxAppDTO wx_app = bodyBean.getWx_app();
                            if (wx_app != null) {
                                //跳转小程序
                                WeChatMiniUtils.gotoVote(mActivity, wx_app.getUserName(), wx_app.getPage_url());
                            } else {
                                //用app自身打开
                                if (!TextUtils.isEmpty(bodyBean.getUrl())) {
                                    WebActivity.startWebActivity(mActivity, bodyBean.getUrl());
                                } else {
                                    WebActivity.startWebActivity(mActivity, bodyBean.getH5_link());
                                }
                            }
                        }
                    }
                });
    }


    private void getWaiMaiAct() {

        OkUtils.getInstance().api
                .getWaiMaiAct()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<WaiMaiListBean>>() {

                    @Override
                    public void onComplete() {
                        hideLoading();

                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<WaiMaiListBean>> apiResult) {

                        if (isSuccessAndBodyNotNull(apiResult)) {

                            List<WaiMaiListBean> bodyList = apiResult.getBody();

                            // setData runs only on a success with a non-empty list, so on failure
                            // or an empty list the four lists stay without adapters.
                            if (ListUtils.notEmpty(bodyList)) {

                                setData(bodyList);

                            }
                        }
                    }

                });
    }

    /**
     * The index i picks both the section and its RecyclerView, so the server's order decides the
     * layout. For example, a "szx" section at index 2 goes into rv2 with a WaiMaiSzxAdapter. A
     * section of any other type leaves its slot without an adapter.
     */
    private void setData(List<WaiMaiListBean> bodyList) {

        for (int i = 0; i < bodyList.size(); i++) {

            if ("list".equals(bodyList.get(i).getType())) {

                WaiMaiListAdapter listAdapter = new WaiMaiListAdapter(mActivity);

                RecyclerView recyclerView = getRecyclerView(i);
                if (recyclerView != null) {
                    // The adapter is attached before its data is set, and each call builds a new
                    // adapter, so a slot never keeps rows from an earlier load.
                    recyclerView.setAdapter(listAdapter);
                    // A "list" section shows its inner items as rows.
                    listAdapter.setNewData(bodyList.get(i).getList());
                }

            } else if ("szy".equals(bodyList.get(i).getType())) {

                WaiMaiSzyAdapter szyAdapter = new WaiMaiSzyAdapter(mActivity);

                RecyclerView recyclerView = getRecyclerView(i);
                if (recyclerView != null) {
                    recyclerView.setAdapter(szyAdapter);
                    // A "szy" or "szx" section is added whole as a single item, and that adapter
                    // renders it from the bean itself.
                    szyAdapter.addData(bodyList.get(i));
                }

            } else if ("szx".equals(bodyList.get(i).getType())) {

                WaiMaiSzxAdapter szxAdapter = new WaiMaiSzxAdapter(mActivity);
                RecyclerView recyclerView = getRecyclerView(i);
                if (recyclerView != null) {
                    recyclerView.setAdapter(szxAdapter);
                    szxAdapter.addData(bodyList.get(i));
                }

            }


        }

    }

    /**
     * Maps positions 0 to 3 onto rv0 to rv3 and returns null for any other value. A response with
     * five sections therefore drops the one at index 4, because setData skips null.
     */
    private RecyclerView getRecyclerView(int posion) {
        RecyclerView view = null;
        if (posion == 0) {
            view = rv0;
        } else if (posion == 1) {
            view = rv1;
        } else if (posion == 2) {
            view = rv2;
        } else if (posion == 3) {
            view = rv3;
        }
        return view;
    }


}
