/*
 * Shows the day_list entries of the statistics response as a vertical list. initView gives the
 * bound recycler_view a LinearLayoutManager and a new MyIncomeDayAdapter. initData then sends one
 * getUsertatistical request, and its success callback passes body.getDay_list() to that adapter.
 * The callback reads mAdapter, so initView must have run before a response arrives.
 */
package com.cyberio.app.thf.ui.fragment.me;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.MyIncomeDayAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.UsertatisticalBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class MyIncomeDayFragment extends BaseFragment{
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private String code;
    private MyIncomeDayAdapter mAdapter;

    @Override
    protected int layout() {
        return R.layout.fragment_my_income;
    }

    @Override
    protected void initView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyIncomeDayAdapter();
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getUsertatistical();
    }

    /**
     * Takes the api from OkUtils' shared instance, applies RxSchedulers.ioMain() and then
     * bindUntilDestroy(), and subscribes an ApiObserver whose onStart and onComplete do nothing.
     */
    private void getUsertatistical() {
        OkUtils.getInstance().api
                .getUsertatistical()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UsertatisticalBean>() {
                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onApiSuccess(ApiResult<UsertatisticalBean> data) {
                        // On a failed check the callback returns and the list keeps whatever rows
                        // it already had, so getBody() is read only after the check passes.
                        if (!isSuccessAndBodyNotNull(data)) {
                            return;
                        }
                        UsertatisticalBean body = data.getBody();
                        mAdapter.setNewData(body.getDay_list());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }
                });

    }
}
