package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.JDDrivesAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.entity.jd.JDDrivesBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 京东活动：jd/activity 的活动列表；点击后把活动链接经 jd/union 转成用户自己的链接再打开。
 */
public class JDDrivesActivity extends BaseActivity {
    @BindView(R.id.rv_items)
    RecyclerView rv_items;

    private JDDrivesAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jd_drives;
    }

    @Override
    public String getToolBarTitle() {
        return "京东活动";
    }

    @Override
    protected void initView() {
        rv_items.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JDDrivesAdapter();
        rv_items.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JDDrivesBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (UserUtils.checkUserLogin(mActivity)) {
                    getJD(item.getUrl());
                }
            }
        });
    }

    @Override
    protected void initData() {
        getJDDrives();
    }

    /**
     * 获取京东活动列表
     */
    private void getJDDrives() {
        OkUtils.getInstance().api.getJDDrives()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<JDDrivesBean>>() {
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
                    public void onApiSuccess(ApiResult<List<JDDrivesBean>> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            mAdapter.setNewData(result.getBody());
                        }
                    }
                });
    }

    /**
     * 京东转链
     */
    private void getJD(String url) {
        OkUtils.getInstance().api.getJD(url)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<JDBean>() {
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
                    public void onApiSuccess(ApiResult<JDBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            openJdByUrl(mActivity, result.getBody().getShortUrl());
                        }
                    }
                });
    }
}
