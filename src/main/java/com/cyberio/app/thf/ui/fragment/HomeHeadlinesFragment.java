/*
 * Shows one page of headline items for a code passed in the fragment's arguments, in a vertical
 * list with pull-to-refresh and load-more turned off. initView reads the code and sets up the
 * list, spacing and adapter; initData then posts a JSON request for page 1 and, on success,
 * replaces the adapter's data. Tapping the tv_go child of a row hands that row's item to
 * OpenUtils.open.
 */
package com.cyberio.app.thf.ui.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.HomeHeadlinesAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.HeadlinesBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.OpenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeHeadlinesFragment extends BaseFragment {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    private HomeHeadlinesAdapter mAdapter;
    private String code;

    @Override
    protected int layout() {
        return R.layout.base_recycler_layout;
    }

    @Override
    protected void initView() {
        // getArguments() must return a bundle here, so the fragment has to be created with
        // arguments; a missing "code" key leaves code null for the request.
        code = getArguments().getString("code");
        sr_layout.setEnableRefresh(false);
        sr_layout.setEnableLoadMore(false);

        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_detail.setHasFixedSize(true);
        // Every row gets 10dp above it and only the last row also gets 10dp below; with 5 items,
        // position 4 equals 5 - 1 and is the one that gets the bottom gap.
        rv_detail.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = ConvertUtils.dp2px(10);
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = ConvertUtils.dp2px(10);
                }
            }
        });
        mAdapter = new HomeHeadlinesAdapter();
        rv_detail.setAdapter(mAdapter);
        // Only clicks on the tv_go child are handled; other child ids fall through the switch and
        // do nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HeadlinesBean item = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_go:
                        OpenUtils.open(getBaseActivity(), item, view);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getHomeHeadlines(code);
    }

    /**
     * Always requests page 1, since refresh and load-more are disabled in initView.
     */
    private void getHomeHeadlines(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("code", code);
        String toJson = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        OkUtils.getInstance().api.getHomeHeadlines(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<HeadlinesBean>() {
                    @Override
                    public Activity getActivity() {
                        // The observer is given the topmost activity from ActivityUtils rather
                        // than the fragment's own host.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onApiSuccess(ApiListResult<HeadlinesBean> t) {
                        // The list is replaced only when the result passes
                        // isSuccessAndBodyNotNull; otherwise whatever the adapter already shows
                        // stays.
                        if (isSuccessAndBodyNotNull(t)) {
                            List<HeadlinesBean> items = t.getItems();
                            mAdapter.setNewData(items);
                        }
                    }

                    @Override
                    public void onStart(Disposable d) {
                        // A loading indicator is shown when the request starts and hidden in
                        // onComplete.
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
