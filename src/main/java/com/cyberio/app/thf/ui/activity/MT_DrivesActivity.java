/*
 * Lists entries from a server request and, when one is tapped, asks the server for that entry's
 * link by id and opens it. A tapped item's id is posted as a JSON body under the key "code". The
 * link response is routed in a fixed order: a mini-program target if present, else a web url, else
 * an h5 link. Both requests call showLoading on start and hideLoading on completion.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.MT_DrivesAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.MT_DrivesListBean;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.WeChatMiniUtils;
import com.cyberio.app.thf.web.WebActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 美团
 */
public class MT_DrivesActivity extends BaseActivity {
    @BindView(R.id.rv_items)
    RecyclerView rv_items;

    /**
     * Created in initData and filled from the list response; the click handler reads items back
     * from it by position.
     */
    private MT_DrivesAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mt_drives;
    }

    @Override
    public String getToolBarTitle() {
        return "美团&惠优选";
    }


    /**
     * All setup happens in initData, so nothing is done here.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getMtDrivesList();
        rv_items.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MT_DrivesAdapter();
        rv_items.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MT_DrivesListBean item = mAdapter.getItem(position);
                // A null item is ignored, so no detail request is sent for it.
                if (item == null) {
                    return;
                }
                String id = item.getId();
                // Only the id is passed on; the link to open comes from the detail response, not
                // from the list item.
                getMtDrivesDetailsList(id);
            }
        });
    }


    /**
     * 获取美团列表
     */
    private void getMtDrivesList() {
        OkUtils.getInstance().api.getMtDrivesList()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<MT_DrivesListBean>>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<MT_DrivesListBean>> listApiResult) {
                        if (OkUtils.isSuccessAndBodyNotNull(listApiResult)) {
                            // setNewData replaces the whole list; when the check fails the adapter
                            // keeps what it held before.
                            mAdapter.setNewData(listApiResult.getBody());
                        }
                    }
                });
    }

    /**
     * 获取美团列表详情
     */
    private void getMtDrivesDetailsList(String id) {
        // Builds a one-entry JSON object, for example id "12" becomes {"code":"12"}, sent with a
        // JSON UTF-8 content type.
        Map<String, String> map = new HashMap<>();
        map.put("code", id);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        OkUtils.getInstance().api.getMtDrivesDetailsList(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> menuLinkBeanApiResult) {
                        if (OkUtils.isSuccessAndBodyNotNull(menuLinkBeanApiResult)) {
                            // When the check fails, no screen is opened for the tap.
                            goToMTDetails(menuLinkBeanApiResult.getBody());
                        }
                    }
                });
    }

    /**
     * Chooses the destination in priority order: a non-null wx_app wins even if url is set, then a
     * non-empty url, otherwise h5_link. Example: wx_app null and url empty gives WebActivity with
     * h5_link.
     */
    private void goToMTDetails(MenuLinkBean menuLinkBean) {
        MenuLinkBean.WxAppDTO wx_app = menuLinkBean.getWx_app();
        if (wx_app != null) {
            WeChatMiniUtils.gotoVote(mActivity, wx_app.getUserName(), wx_app.getPage_url());
        } else if (!TextUtils.isEmpty(menuLinkBean.getUrl())) {
            WebActivity.startWebActivity(mActivity, menuLinkBean.getUrl());
        } else {
            WebActivity.startWebActivity(mActivity, menuLinkBean.getH5_link());
        }
    }
}
