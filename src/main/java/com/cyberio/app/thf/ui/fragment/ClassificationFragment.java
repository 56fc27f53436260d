/*
 * Shows a two-pane category screen. initView sets up the title, the search icon and two lists, and
 * initData asks MainPresenter for the category list. onSuccess gives the same list to both
 * adapters, so left row i and right row i describe the same category. Tapping a left row scrolls
 * the right list to that position, and when the right list stops scrolling the left highlight
 * follows the visible rows. A click on the search icon opens SearchActivity only when enough time
 * has passed since the last click accepted by ClickFilterHook.
 */
package com.cyberio.app.thf.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.ClassificationLeftAdapter;
import com.cyberio.app.thf.adapter.RightAdapter;
import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BaseBean;
import com.cyberio.app.thf.entity.ClassificationBean;
import com.cyberio.app.thf.net.IMainView;
import com.cyberio.app.thf.net.MainPresenter;
import com.cyberio.app.thf.ui.activity.SearchActivity;
import com.cyberio.app.thf.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 分类页面
 */
public class ClassificationFragment extends BaseFragment implements IMainView.IMainShow {

    /**
     * ClassificationFragment_ViewBinding fills these fields from the layout and clears them on
     * unbind.
     */
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.base_title)
    TextView base_title;
    @BindView(R.id.base_iv)
    ImageView base_iv;
    @BindView(R.id.rv_left)
    RecyclerView rv_left;
    @BindView(R.id.rv_right)
    RecyclerView rv_right;

    private RightAdapter rightAdapter;
    private ClassificationLeftAdapter adapter_left;
    private MainPresenter presenter;
    private List<ClassificationBean> body;

    @Override
    protected int layout() {
        return R.layout.classification_fragment_layout;
    }

    @Override
    protected void initView() {
        initTitle();
        initRecyclerView();
        // This calls the private setup method below, not a View.OnClickListener callback.
        onClick();
    }

    private void initTitle() {
        base_title.setText("分类");
        base_iv.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        //禁止刷新和加载
        sr_layout.setEnableRefresh(false);
        sr_layout.setEnableLoadMore(false);
        //左边布局
        rv_left.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter_left = new ClassificationLeftAdapter();
        rv_left.setAdapter(adapter_left);
        adapter_left.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position can index the right list because both adapters hold the same list;
                // for example, tapping left row 3 brings right item 3 to the top.
                adapter_left.setSelection(position);
                // requireNonNull throws if the right list has no layout manager; one is set later
                // in this method, before any tap can happen.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Objects.requireNonNull(rv_right.getLayoutManager());
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        // Selecting row 0 before any data arrives means the first category is highlighted once the
        // list is filled.
        adapter_left.setSelection(0);
        //右边布局
        rv_right.setLayoutManager(new LinearLayoutManager(getContext()));
        rightAdapter = new RightAdapter();
        rv_right.setAdapter(rightAdapter);
        rv_right.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The highlight is recalculated only when scrolling stops, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取屏幕第一个item的position
                    int firstPosition = rv_right.getChildLayoutPosition(rv_right.getChildAt(0));
                    //获取屏幕最后一个item的position
                    int lastPosition = rv_right.getChildLayoutPosition(rv_right.getChildAt(rv_right.getChildCount() - 1));
                    // With 10 categories, visible rows 0–3 select 0, visible rows 6–9 select 9,
                    // and visible rows 4–7 select 5.
                    if (firstPosition == 0) {
                        //如果是第一条, 让左边移到第一条
                        adapter_left.setSelection(0);
                    } else if (lastPosition == adapter_left.getItemCount() - 1) {
                        //如果是最后一条, 让左边移到最后一条
                        adapter_left.setSelection(lastPosition);
                    } else {
                        //如果是中间的数据, 则第一条可见数据的下一条高亮
                        adapter_left.setSelection(firstPosition + 1);
                    }
                }
            }
        });

    }

    private void onClick() {
        // The click goes through SearchIconClickListener, which drops clicks that come too soon
        // after the last one.
        base_iv.setOnClickListener(new SearchIconClickListener(this));
    }


    @Override
    protected void initData() {
        // The presenter is created here and detached in onDestroy.
        presenter = new MainPresenter();
        presenter.setView(this);
        // Gson turns the map into a JSON object with url, version and params keys, where params is
        // the serialized BaseBean.
        HashMap<Object, Object> params = new HashMap<>();
        params.put("url", "https://openapi.dataoke.com/api/category/get-super-category");
        params.put("version", "v1.1.0");
        BaseBean baseBean = new BaseBean();
        params.put("params", baseBean);
        String paramss = new Gson().toJson(params);
        presenter.GET_Classification(paramss);
    }


    @Override
    public void onSuccess(Object object) {
        // The cast assumes the presenter delivers a List<ClassificationBean>; any other type
        // throws ClassCastException. Giving the same list to both adapters keeps their positions
        // aligned.
        body = (List<ClassificationBean>) object;
        adapter_left.setNewData((List<ClassificationBean>) object);
        rightAdapter.setNewData((List<ClassificationBean>) object);
        /*延迟1秒隐藏加载框*/
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                hideLoading();
            }
        }, 1000);
    }


    @Override
    public void onError(String msg) {
        // On error only the loading indicator is hidden; the adapters keep whatever data they
        // already had.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * The fragment is held in a field, and each click goes through a join point and the
     * ClickFilterHook throttling method before the search screen opens.
     */
    static class SearchIconClickListener implements View.OnClickListener {
        /**
         * Static description of onClick's execution, built once during class initialization by
         * ajc$preClinit and reused for every click's join point.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        final ClassificationFragment fragment;

        /**
         * The actual click action: starts SearchActivity from the fragment's context.
         */
        private static final void onClick_aroundBody0(SearchIconClickListener listener, View v, JoinPoint joinPoint) {
            Intent intent = new Intent(listener.fragment.getContext(), SearchActivity.class);
            listener.fragment.startActivity(intent);
        }

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("ClassificationFragment.java", SearchIconClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.ClassificationFragment$3", "android.view.View", "v", "", "void"), 136);
        }

        SearchIconClickListener(ClassificationFragment classificationFragment) {
            this.fragment = classificationFragment;
        }

        @Override
        public void onClick(View v) {
            // Each click builds a join point from the static part, this listener and the view,
            // then passes it with the ClickFilterHook aspect instance to the throttling method
            // that decides whether the body runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // 防止重复点击: 距上次点击不足过滤时间时只提示
        private static final void onClick_aroundBody1$advice(SearchIconClickListener listener, View v, JoinPoint joinPoint,
                ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // A click that comes less than FILTER_TIME after the last accepted click only shows
            // the toast and leaves the last-click time unchanged, so rapid taps are measured
            // against the last accepted click, not the last tap.
            long currentTime = System.currentTimeMillis();
            if (currentTime
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
                // The time is recorded before the body runs, so a click counts as accepted even if
                // starting the activity throws.
                ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTime);
                try {
                    onClick_aroundBody0(listener, v, proceedingJoinPoint);
                } catch (Throwable e) {
                    // Throwables from the body are printed and swallowed, so a failed start does
                    // not propagate out of onClick.
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort("点太快了");
            }
        }
    }

}
