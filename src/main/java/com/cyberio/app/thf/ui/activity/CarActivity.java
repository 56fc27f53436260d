/*
 * Shows the travel-service menu as a two-column grid and opens an item when it is tapped. initView
 * creates carAdapter and the grid. initData calls getActMenuList, whose callback fills carAdapter
 * with the server's items. The callback therefore relies on initView having already created
 * carAdapter. Taps go to OpenUtils.open with the tapped WxHomeItem and its view.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.CarAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.WxHomeItem;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.OpenUtils;
import com.cyberio.app.thf.widget.GridDecoration;

import io.reactivex.disposables.Disposable;

/**
 * 出行服务界面
 */

public class CarActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initView and later filled only by the getActMenuList response.
     */
    private CarAdapter carAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    public String getToolBarTitle() {
        return "出行服务";
    }

    @Override
    protected void initData() {
        getActMenuList();
    }

    @Override
    protected void initView() {
        GridDecoration gridDecoration = new GridDecoration(10, 10, 2);
        // Content changes do not change the grid's own size, so RecyclerView can skip measuring
        // itself again when items are swapped.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(gridDecoration);
        carAdapter = new CarAdapter();
        // Two spans per row, so items fill left to right in pairs.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setAdapter(carAdapter);

        carAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WxHomeItem item = (WxHomeItem) carAdapter.getItem(position);
                OpenUtils.open(mActivity, item, view);
            }
        });
    }

    /**
     * 获取活动菜单列表
     */
    private void getActMenuList() {

        // Asks for the menu list with the argument "1", showing loading from subscription until
        // completion.
        OkUtils.getInstance().api.getActMenuList("1")
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<WxHomeItem>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        // Unlike the other screens, this observer is given whatever activity is on
                        // top when it asks, not necessarily this one.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(final ApiListResult<WxHomeItem> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            // Replaces the grid's contents only on success with a non-null body.
                            // Otherwise the grid keeps what it had.
                            carAdapter.setNewData(response.getItems());
                        }
                    }
                });
    }
}
