/*
 * Lists the lastmonth_list entries of the statistics response vertically. initView sets a
 * LinearLayoutManager and a new MyIncomeLastMonthAdapter on the bound recycler_view. initData
 * sends a single getUsertatistical request, and the success callback loads
 * body.getLastmonth_list() into the adapter. Because that callback uses mAdapter, the adapter has
 * to be created in initView before any response comes back.
 */
package com.cyberio.app.thf.ui.fragment.me;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.MyIncomeLastMonthAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.UsertatisticalBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class MyIncomeLastMonthFragment extends BaseFragment{
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private String code;
    private MyIncomeLastMonthAdapter mAdapter;

    @Override
    protected int layout() {
        return R.layout.fragment_my_income;
    }

    @Override
    protected void initView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyIncomeLastMonthAdapter();
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getUsertatistical();
    }

    /**
     * Uses the same getUsertatistical call as the day and month lists and applies
     * RxSchedulers.ioMain() before bindUntilDestroy(). Only onApiSuccess does any work, and the
     * observer's onStart and onComplete are left empty.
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
                        // If the check fails nothing is loaded and the current rows stay on
                        // screen. Reaching getBody() therefore means the check has passed.
                        if (!isSuccessAndBodyNotNull(data)) {
                            return;
                        }
                        UsertatisticalBean body = data.getBody();
                        mAdapter.setNewData(body.getLastmonth_list());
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
