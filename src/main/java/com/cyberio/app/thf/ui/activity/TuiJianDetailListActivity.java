/*
 * Shows a paged, pull-to-refresh list of recommended items and opens an item's link in a web
 * screen when it is tapped. initRecyclerView, run from initView, creates mAdapter and wires the
 * refresh, load-more and item listeners; initData then uses mAdapter and creates the presenter and
 * Gson, so initView must run first. Each request is built by GET_DETAIL as JSON and handed to the
 * presenter, which answers through onSuccess or onError. The shared pageId field is set by the
 * refresh and load-more listeners, decides in onSuccess whether results replace or extend the
 * list, and is rolled back by onError.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.RecommendAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.DetailBean;
import com.cyberio.app.thf.entity.ModelBean;
import com.cyberio.app.thf.net.IMainView;
import com.cyberio.app.thf.net.MainPresenter;
import com.cyberio.app.thf.utils.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class TuiJianDetailListActivity extends BaseActivity implements IMainView.IMainShow {

    private MainPresenter presenter;
    private Gson gson;
    /**
     * 1-based number of the page most recently requested: refresh sets it to 1, load-more raises
     * it, onError lowers it when above 1.
     */
    private int pageId = 1;
    /**
     * Items asked for per request; nothing here changes it, so every page has the same size.
     */
    private int pageSize = 20;
    @BindView(R.id.sr_layout)
     SmartRefreshLayout sr_layout;

    @BindView(R.id.rv_detail)
     RecyclerView rv_detail;

    /**
     * Created in initRecyclerView; initData, onSuccess and the item click listener all use it, so
     * it must exist before any of them runs.
     */
    private RecommendAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification_detail_list;
    }

    @Override
    protected void initView() {
        showLoading();
        onClick();
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv_detail.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecommendAdapter();
        rv_detail.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, so the item is the one shown in the tapped
                // row.
                DetailBean.DataDTO.ListDTO item = mAdapter.getItem(position);
                WebActivity.startWebActivity(mActivity, item.getItemLink());
            }
        });
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess replace the list rather than append to it.
                pageId = 1;
                GET_DETAIL(pageId, pageSize);
                // The refresh indicator stops as soon as the request is sent, not when its result
                // arrives.
                sr_layout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // An empty page leaves pageId raised, so the next load-more asks for the page after
                // it.
                pageId++;
                GET_DETAIL(pageId, pageSize);
                // Like refresh, load-more stops its indicator right after sending the request.
                sr_layout.finishLoadMore();
            }
        });
    }


    private void onClick() {
        // Tapping the title bar scrolls the list back to the top
        getTitleBar().setOnClickListener(new ScrollToTopClickListener(this));
    }

    @Override
    protected void initData() {
        // mAdapter was created by initRecyclerView during initView, which is why initView has to
        // come first.
        setAdapterView(mAdapter);
        presenter = new MainPresenter();
        // The presenter delivers results back through this activity's onSuccess and onError.
        presenter.setView(this);
        gson = new Gson();
        // The first load uses the field's starting value, page 1.
        GET_DETAIL(pageId, pageSize);
    }

    /**
     * Builds the request body as a ModelBean holding the target URL, a version string and the
     * paging parameters, serialises it with gson and passes the JSON to the presenter; gson and
     * presenter exist only after initData, so this must not run earlier. The parameters shadow the
     * fields of the same name: a load-more after page 1 passes pageId 2 and pageSize 20.
     */
    private void GET_DETAIL(int pageId, int pageSize) {
        ModelBean modelBean = new ModelBean();
        modelBean.setUrl("https://openapi.dataoke.com/api/live/goods-list");
        modelBean.setVersion("v1.0.0");
        ModelBean.ParamsDTO paramsDTO = new ModelBean.ParamsDTO();
        paramsDTO.setPageId(pageId);
        paramsDTO.setPageSize(pageSize);
        modelBean.setParams(paramsDTO);
        String json = gson.toJson(modelBean);
        presenter.GET_DETAIL(json);
    }


    @Override
    public void onSuccess(Object obj) {
        hideLoading();
        // Results of any other type are ignored, though the loading indicator is still hidden.
        if (obj instanceof DetailBean) {
            List<DetailBean.DataDTO.ListDTO> list = ((DetailBean) obj).getData().getList();
            // With 20 items and pageId 1 the list is replaced; with 20 items and pageId 3 they are
            // appended; an empty list shows a "no more data" toast and leaves the list as it was.
            if (!list.isEmpty() && pageId == 1) {
                mAdapter.setNewData(list);
            } else if (!list.isEmpty() && pageId > 1) {
                mAdapter.addData(list);
            } else {
                ToastUtils.showShort("暂无更多数据");
            }
        }
    }

    @Override
    public void onError(String error) {
        hideLoading();
        // Undoing the increment lets the next load-more ask for the same page again: a load-more
        // that raised pageId to 3 and failed sets it back to 2, so the next attempt requests 3
        // again. Page 1 is never lowered.
        if (pageId > 1) {
            pageId--;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with setView in initData, releasing the presenter's link to this activity when the
        // screen ends.
        presenter.detachView();
    }

    @Override
    public String getToolBarTitle() {
        return "精选推荐";
    }

    /**
     * Click handler for the title bar. onClick builds a join point and passes it to the
     * click-filter advice, which either drops the click or runs onClick_aroundBody0, the body that
     * smooth-scrolls rv_detail to position 0.
     */
    static class ScrollToTopClickListener implements View.OnClickListener {
        /**
         * Set once in the static initialiser and shared by every click on every instance.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        /**
         * Kept so the static body methods can reach the activity's rv_detail.
         */
        final TuiJianDetailListActivity activity;

        static {
            // Fills ajc$tjp_0 before any instance can handle a click; onClick passes it to
            // Factory.makeJP.
            ajc$preClinit();
        }

        ScrollToTopClickListener(TuiJianDetailListActivity activity) {
            this.activity = activity;
        }

        private static void ajc$preClinit() {
            // Describes the intercepted onClick method for the Factory; the strings and the number
            // are passed through exactly as given.
            Factory factory = new Factory("TuiJianDetailListActivity.java", ScrollToTopClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.activity.TuiJianDetailListActivity$4",
                            "android.view.View", "v", "", "void"), 106);
        }

        private static final void onClick_aroundBody0(ScrollToTopClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.rv_detail.smoothScrollToPosition(0);
        }

        // Ignores clicks that come faster than the filter interval
        private static final void onClick_aroundBody1$advice(ScrollToTopClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // The filter reads one last-click time held by ClickFilterHook, not a value per
            // listener or per activity.
            long now = System.currentTimeMillis();
            if (now - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick()
                    < ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
                // A rejected click shows a "clicked too fast" toast and does not update the
                // last-click time.
                ToastUtils.showShort("点太快了");
                return;
            }
            // Only accepted clicks move the timestamp, so a burst of rapid taps is measured from
            // the last tap that went through, and the one after it passes only once the filter
            // interval has gone by.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(now);
            try {
                // Any exception thrown by the scroll is printed and swallowed, so it never reaches
                // the view's click dispatch.
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
        }

        @Override
        public void onClick(View view) {
            // The join point carries this listener as both this and target, with the clicked view
            // as its single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }
    }
}
