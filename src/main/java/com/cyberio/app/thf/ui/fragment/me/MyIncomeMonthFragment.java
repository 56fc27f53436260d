/*
 * Presents the month_list entries of the statistics response in a vertical list. initView puts a
 * LinearLayoutManager and a new MyIncomeMonthAdapter on the bound recycler_view. initData issues
 * one getUsertatistical request, and when it succeeds body.getMonth_list() replaces the adapter's
 * data. The success path writes to mAdapter, so initView has to come before the response.
 */
package com.cyberio.app.thf.ui.fragment.me;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.MyIncomeMonthAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.UsertatisticalBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class MyIncomeMonthFragment extends BaseFragment{
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private String code;
    private MyIncomeMonthAdapter mAdapter;

    @Override
    protected int layout() {
        return R.layout.fragment_my_income;
    }

    @Override
    protected void initView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyIncomeMonthAdapter();
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getUsertatistical();
    }

    /**
     * Sends the shared getUsertatistical request, composing RxSchedulers.ioMain() first and
     * bindUntilDestroy() second, and subscribes an ApiObserver with empty onStart and onComplete.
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
                        // A failed check ends the callback with the list unchanged, so
                        // getMonth_list() is only read from a response that passed the check.
                        if (!isSuccessAndBodyNotNull(data)) {
                            return;
                        }
                        UsertatisticalBean body = data.getBody();
                        mAdapter.setNewData(body.getMonth_list());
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
