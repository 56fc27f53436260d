/*
 * Loads the whole fans list in one request and shows it in a list that cannot be refreshed or
 * paged. initView prepares the adapter and turns the refresh layout into a plain scroll container.
 * initData fires the request, whose reply either fills the adapter or shows a dedicated empty
 * view.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.MyFansAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.MyFansBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ListUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 功能：我的粉丝
 */

public class MyFansActivity extends BaseActivity {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    /**
     * Created in initView before the list is attached, and filled only by the reply to getMyFans.
     */
    private MyFansAdapter mAdapter;

    @Override
    protected void initView() {
        mAdapter = new MyFansAdapter();
        rv_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_detail.setAdapter(mAdapter);

        // With refresh and load-more off, pure scroll mode keeps only the over-scroll bounce and
        // drag, so pulling the list moves it but starts no request.
        sr_layout.setEnableRefresh(false);
        sr_layout.setEnableLoadMore(false);
        sr_layout.setEnablePureScrollMode(true);//纯滚动模式
        sr_layout.setEnableOverScrollBounce(true);//是否启用越界回弹
        sr_layout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
    }

    @Override
    protected void initData() {
        getMyFans();
    }

    private void getMyFans() {
        // The reply is delivered on the main thread and dropped once the activity is destroyed;
        // onStart and onComplete show and hide the loading view around it.
        OkUtils.getInstance().api.getMyFans()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<MyFansBean>>() {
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
                    public void onApiSuccess(ApiResult<List<MyFansBean>> response) {
                        if (isSuccessAndBodyNotNull(response)){
                            List<MyFansBean> list = response.getBody();
                            // A non-empty list replaces whatever the adapter held; an empty one
                            // leaves the adapter's data as it is and sets fans_null_layout as its
                            // empty view.
                            if (ListUtils.notEmpty(list)){
                                mAdapter.setNewData(list);
                            }else {
                                mAdapter.setEmptyView(R.layout.fans_null_layout,rv_detail);
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_recycler_layout;
    }

    @Override
    public String getToolBarTitle() {
        return "我的粉丝";
    }
}
