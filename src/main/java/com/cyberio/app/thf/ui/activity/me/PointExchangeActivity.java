/*
 * Shows the user's current points and a list of items the points can be exchanged for. initData
 * starts two independent requests, one filling the adapter and one filling tv_integral. An
 * ExchangeEvent repeats both, with the list request passing "real" instead of an empty string. The
 * header layout_title fades in as the page scrolls. Tapping a row hands that row's bean to
 * PointExchangeDetailActivity, and leaving the screen posts a LoginEvent.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.PointExchangeAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.PointExchangeBean;
import com.cyberio.app.thf.entity.event.ExchangeEvent;
import com.cyberio.app.thf.entity.event.LoginEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PointExchangeActivity extends BaseActivity {

    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.layout_title)
    LinearLayout layout_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    //当前积分
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    /**
     * Created in initView. The item-click handler and both list loads (from initData and from the
     * event handler) write into it, so initView must have run before either.
     */
    private PointExchangeAdapter mAdapter;

    @OnClick({R.id.iv_back, R.id.iv_back2})
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_exchange_record)
    void exchangeRecordOnClick() {
        startActivity(new Intent(mActivity, ExchangeRecordActivity.class));
    }

    @OnClick({R.id.tv_title, R.id.tv_title2})
    void TitleOnClick() {
        startActivity(new Intent(mActivity, SignInActivity.class));
    }

    @Override
    protected void initView() {
        hideStatusBarView();
        // The header starts fully transparent and the scroll listener below raises its alpha. That
        // listener is only installed on API 23 and up, where View.setOnScrollChangeListener
        // exists, so on older devices the header stays at alpha 0.
        layout_title.setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY <= 0) {
                        layout_title.setAlpha(0);
                    } else if (scrollY > 0 && scrollY <= 200) {
                        // Linear fade over the first 200 px of scroll: scrollY 50 gives alpha 0.25
                        // and 100 gives 0.5. Anything past 200 falls to the else branch and is
                        // clamped to 1.
                        float scale = (float) scrollY / 200.0f;
                        layout_title.setAlpha(scale);
                    } else {
                        layout_title.setAlpha(1);
                    }
                }
            });
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new PointExchangeAdapter();
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is passed under the key "serializable". PointExchangeDetailActivity
                // reads that same key back with getSerializableExtra and an instanceof check, so
                // the two keys must stay in step.
                PointExchangeBean item = mAdapter.getItem(position);
                Intent intent = new Intent(mActivity, PointExchangeDetailActivity.class);
                intent.putExtra("serializable", item);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests start back to back and run independently. Each shows the loading indicator
        // on subscribe and hides it on completion.
        getExchangeList("");
        getCurrentIntegral();
    }

    /**
     * PointExchangeDetailActivity posts this after a successful exchange, so this screen reloads
     * its items and balance. It is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeEvent messageEvent) {
        getExchangeList("real");
        getCurrentIntegral();
    }

    /**
     * rollNumberType is sent unchanged to the list endpoint: the first load uses "" and the
     * post-exchange reload uses "real". ioMain runs the call off the main thread and delivers
     * results on it, and the subscription is composed with bindUntilDestroy from the base
     * activity.
     */
    private void getExchangeList(String rollNumberType) {
        OkUtils.getInstance().api
                .getExchangeList(rollNumberType)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<PointExchangeBean>>() {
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
                    public void onApiSuccess(ApiResult<List<PointExchangeBean>> result) {
                        // The adapter's rows are replaced only when the result passes
                        // isSuccessAndBodyNotNull. Otherwise the rows already shown stay as they
                        // are.
                        if (isSuccessAndBodyNotNull(result)) {
                            List<PointExchangeBean> body = result.getBody();
                            mAdapter.setNewData(body);
                        }
                    }
                });
    }


    private void getCurrentIntegral() {
        OkUtils.getInstance().api
                .getCurrentIntegral()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<String>() {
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
                    public void onApiSuccess(ApiResult<String> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            String body = result.getBody();
                            // The balance arrives as a String and is shown without any formatting.
                            tv_integral.setText(body);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, a LoginEvent is posted to the default EventBus so its
        // subscribers hear that this screen was left. finish() then ends the activity.
        super.onBackPressed();
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_exchange;
    }

    @Override
    public String getToolBarTitle() {
        // Returns null, so no toolbar title text is supplied for this screen.
        return null;
    }
}
