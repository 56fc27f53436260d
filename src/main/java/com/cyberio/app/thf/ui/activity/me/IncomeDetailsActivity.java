/*
 * Shows a paged list of income entries with pull-to-refresh and load-more. initView sets up the
 * list and adapter, and initData requests page 1 and registers the refresh and load-more
 * listeners. Every request goes through getIncomeDetails, which posts the page number as JSON. The
 * pageNum field tracks the last page asked for, while the response handler decides between
 * replacing and appending from the page number passed to that request.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.IncomeDetailsAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.IncomeDetailsBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能： 收益明细
 */
public class IncomeDetailsActivity extends BaseActivity {
    @BindView(R.id.layout_header)
    LinearLayout layout_header;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    /**
     * Created in initView and fed by every response.
     */
    private IncomeDetailsAdapter mAdapter;
    /**
     * The last page requested. It starts at 1, is reset to 1 by refresh, and is raised by one on
     * each load-more before the request, whether or not earlier pages came back with rows.
     */
    private int pageNum =1;
    private String format;

    @Override
    protected void initView() {
        layout_header.setVisibility(View.VISIBLE);
        // A vertical linear layout manager gives one row per entry.
        rv_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new IncomeDetailsAdapter();
        rv_detail.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // 加载数据
        getIncomeDetails(pageNum);
        // 刷新数据
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes the response replace the list rather than
                // append to it.
                pageNum = 1;
                getIncomeDetails(pageNum);
                // The refresh animation is closed as soon as the request is issued, not when its
                // response arrives; the loading view from onStart covers the wait.
                sr_layout.finishRefresh();
            }
        });
        // 加载更多
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 loads, the first load-more asks for page 2 and the second
                // for page 3.
                pageNum = pageNum+1;
                getIncomeDetails(pageNum);
                sr_layout.finishLoadMore();
            }
        });
    }

    /**
     * 收益明细
     */
    private void getIncomeDetails(int pageNum){
        // Builds a JSON body such as {"pageNum":2} with a UTF-8 JSON media type and posts it. The
        // pageNum parameter shadows the field, so the handler below sees the page this call asked
        // for, even if the field has moved on by the time the reply comes.
        HashMap<Object, Object> map= new HashMap<>();
        map.put("pageNum", pageNum);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        OkUtils.getInstance().api.getIncomeDetails(
                requestBody
        )
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<IncomeDetailsBean>() {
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
                    public void onApiSuccess(ApiResult<IncomeDetailsBean> response) {
                        // Nothing in the list changes when this check fails.
                        if (isSuccessAndBodyNotNull(response)){
                            List<IncomeDetailsBean.ListDTO> list = response.getBody().getList();
                            if (ListUtils.notEmpty(list)){
                                // Page 1 replaces the whole list and a later page appends; for
                                // example, 20 rows from page 2 go after the 20 already shown.
                                if (pageNum == 1){
                                    mAdapter.setNewData(list);
                                }else if (pageNum >1){
                                    mAdapter.addData(list);
                                }
                            }else {
                                // A page with no rows sets the empty view whatever the page
                                // number, and page 1 also clears the adapter's data.
                                if (pageNum == 1){
                                    mAdapter.setNewData(new ArrayList<>());
                                }
                                mAdapter.setEmptyView(R.layout.data_null_layout,rv_detail);
                            }
                        }
                    }
                });
    }

    /**
     * 头部布局
     */
    private void setHeader(List<IncomeDetailsBean.ListDTO> list){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());//定义时间格式
        for (int i = 0; i < list.size(); i++) {
            // 拿到年月
           format = simpleDateFormat.format(TimeUtils.StringToDate(list.get(i).getTime()));
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_time, rv_detail, false);
        mAdapter.setHeaderView(view);
        TextView tv_date = view.findViewById(R.id.tv_date);
        tv_date.setText(format);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_list_layout;
    }

    @Override
    public String getToolBarTitle() {
        return "收益明细";
    }
}
