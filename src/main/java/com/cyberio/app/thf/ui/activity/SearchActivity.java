/*
 * Searches goods by keyword and shows the results page by page, with a tag list of past keywords.
 * Each edit of the search box resets to page one and calls GET_DETAIL, which sends a JSON request
 * through the presenter and records the keyword in the saved history. onSuccess then replaces or
 * appends the result list, and onError reports the failure. The fields text, pageId and
 * storedKeyword are shared by the listeners and callbacks. initData needs searchHistory from
 * initView, and GET_DETAIL needs the presenter and gson that initData creates.
 */
package com.cyberio.app.thf.ui.activity;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.ClassificationDetailListAdapter;
import com.cyberio.app.thf.adapter.HistorySearchAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.DetailBean;
import com.cyberio.app.thf.entity.ModelBean;
import com.cyberio.app.thf.net.IMainView;
import com.cyberio.app.thf.net.MainPresenter;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * =================================================
 * Function describe: 搜索
 * <p>
 * ==================================================
 */
public class SearchActivity extends BaseActivity implements IMainView.IMainShow {
    /**
     * SearchActivity_ViewBinding fills these view fields from the layout, and its unbind sets them
     * back to null, so they can only be used between those two calls.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    //清空输入框
    @BindView(R.id.iv_clear_input)
    ImageView iv_clear_input;
    //搜索框
    @BindView(R.id.et_search)
    EditText et_search;
    //取消
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    //刷新布局
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    //items
    @BindView(R.id.rv_items)
    RecyclerView rv_items;
    //历史搜索记录
    @BindView(R.id.rv_search_history)
    RecyclerView rv_search_history;
    //历史搜索记录布局
    @BindView(R.id.layout_history)
    LinearLayout layout_history;
    //搜索结果items布局
    @BindView(R.id.layout_items)
    LinearLayout layout_items;
    //清除历史记录
    @BindView(R.id.iv_clear_search_history)
    ImageView iv_clear_search_history;

    /**
     * Package-private so SearchClearHistoryClickListener can pass it to setAdapterView.
     */
    ClassificationDetailListAdapter mAdapter;

    /**
     * 历史搜索数据. Package-private so SearchClearHistoryClickListener can empty its list.
     */
    HistorySearchAdapter searchAdapter;
    //输入内容
    private String text;

    /**
     * The keyword this screen last added to the history, replaced while the user types it on.
     */
    private String storedKeyword;

    /**
     * Created in initData; results of each request come back through onSuccess or onError.
     */
    private MainPresenter presenter;

    private Gson gson;

    /**
     * Loaded in initView and handed to searchAdapter in initData; after that, GET_DETAIL edits
     * searchAdapter.getData() rather than this field.
     */
    private ArrayList<String> searchHistory;//数据保存

    /**
     * Holds the page last requested. A new keyword or a refresh sets it to 1, load more raises it,
     * and onError lowers it again; onSuccess reads it to choose between replacing and appending.
     */
    private int pageId = 1;//第一页起

    /**
     * 清空输入
     */
    @OnClick(R.id.iv_clear_input)
    void onClearInputClick() {
        // Setting empty text fires afterInputChanged, which disables refresh and load more for the
        // empty box.
        et_search.setText("");
        KeyboardUtils.hideSoftInput(mActivity);
    }

    @OnTextChanged(value = {R.id.et_search}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterInputChanged(Editable s) {
        text = s.toString();
        if (TextUtils.isEmpty(text)) {
            iv_clear_input.setVisibility(View.GONE);
            sr_layout.setEnableRefresh(false);
            sr_layout.setEnableLoadMore(false);
            setAdapterView(mAdapter);

        } else {
            iv_clear_input.setVisibility(View.VISIBLE);
            //新关键词从第一页开始
            pageId = 1;
            GET_DETAIL(pageId, text);
        }
    }

    @Override
    protected void initView() {
        // Read before initRecyclerView so initData can show it.
        searchHistory = UserUtils.getSearchHistory();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //绘制状态栏背景并使用深色状态栏图标
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initRecyclerView();
        onClick();
    }

    private void initRecyclerView() {
        // The flow layout wraps history tags into rows, spaced 5 dp (converted to pixels).
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        rv_search_history.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(5)));
        rv_search_history.setLayoutManager(layoutManager);
        searchAdapter = new HistorySearchAdapter();
        rv_search_history.setAdapter(searchAdapter);

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String text = (String) adapter.getItem(position);
                if (text == null) return;
                // Setting the text triggers afterInputChanged, so tapping a tag runs that search.
                et_search.setText(text);
            }
        });


        rv_items.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClassificationDetailListAdapter();
        rv_items.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row opens its item link, while a tap on a child view the adapter
                // registers opens the coupon link instead.
                DetailBean.DataDTO.ListDTO data = (DetailBean.DataDTO.ListDTO) adapter.getItem(position);
                WebActivity.startWebActivity(mActivity, data.getItemLink());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DetailBean.DataDTO.ListDTO data = (DetailBean.DataDTO.ListDTO) adapter.getItem(position);
                WebActivity.startWebActivity(mActivity, data.getCouponLink());
            }
        });

        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts the current keyword at page 1.
                pageId = 1;
                GET_DETAIL(pageId, text);
                // The refresh header is finished as soon as the request is sent, not when the
                // answer arrives.
                sr_layout.finishRefresh();
            }
        });

        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onError lowers it again if that page fails.
                pageId++;
                GET_DETAIL(pageId, text);
                sr_layout.finishLoadMore();
            }
        });

    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    private void onClick() {
        // The back arrow and the cancel text both call onBackPressed.
        iv_back.setOnClickListener(new SearchBackClickListener(SearchActivity.this));
        tv_cancel.setOnClickListener(new SearchCancelClickListener(SearchActivity.this));
        //清除历史记录
        iv_clear_search_history.setOnClickListener(new SearchClearHistoryClickListener(SearchActivity.this));
    }

    @Override
    protected void initData() {
        // Refresh and load more stay off until the first keyword is searched; GET_DETAIL turns
        // them on.
        setAdapterView(mAdapter);
        sr_layout.setEnableRefresh(false);
        sr_layout.setEnableLoadMore(false);
        presenter = new MainPresenter();
        presenter.setView(this);
        gson = new Gson();
        // With no saved history, the history area is hidden and the results area is shown at once.
        if (!searchHistory.isEmpty()) {
            searchAdapter.setNewData(searchHistory);
        } else {
            layout_history.setVisibility(View.GONE);
            layout_items.setVisibility(View.VISIBLE);
        }
    }

    private void GET_DETAIL(int pageId, String text) {
        showLoading();
        sr_layout.setEnableRefresh(true);
        sr_layout.setEnableLoadMore(true);
        ModelBean bean = new ModelBean();
        bean.setUrl("https://openapi.dataoke.com/api/goods/get-dtk-search-goods");
        bean.setVersion("v2.1.2");
        ModelBean.ParamsDTO params = new ModelBean.ParamsDTO();
        params.setPageId(pageId);
        // Each page asks for 20 items.
        params.setPageSize(20);
        params.setKeyWords(text);
        bean.setParams(params);

        String json = gson.toJson(bean);


        presenter.GET_DETAIL(json);
        // Appends to the adapter's own list and saves the whole list. A keyword that extends the
        // one this screen stored last replaces it, and a keyword already listed is not stored again.
        List<String> data = searchAdapter.getData();
        // Example: after "ab" was stored, typing "abc" turns the list ["x","ab"] into ["x","abc"].
        // Searching "x" again changes nothing and leaves storedKeyword as it was.
        if (storedKeyword != null && text.startsWith(storedKeyword)) data.remove(storedKeyword);
        if (!data.contains(text)) data.add(storedKeyword = text);
        // The whole list is saved on every call, including refresh and load more, where it is
        // unchanged.
        UserUtils.saveSearchHistory(data);

    }


    @Override
    public void onSuccess(Object data) {
        // Loading is hidden before the type check, so it clears for any result.
        hideLoading();
        if (data instanceof DetailBean) {
            DetailBean detailBean = (DetailBean) data;
            int Code = detailBean.getCode();
            // Only code 0 counts as success; any other code shows the server's message.
            if (Code == 0) {
                DetailBean.DataDTO dataDTO = detailBean.getData();
                List<DetailBean.DataDTO.ListDTO> list = dataDTO.getList();
                // The first successful result replaces the history view with the results view.
                layout_history.setVisibility(View.GONE);
                layout_items.setVisibility(View.VISIBLE);

                // An empty first page clears the last keyword's items, so the empty view shows;
                // an empty later page keeps them. Either way a toast says there is no more.
                if (!list.isEmpty()) {
                    // The current pageId is checked when the response arrives: after two load
                    // mores it is 3, so the list is appended to.
                    if (pageId == 1) {
                        mAdapter.setNewData(list);
                    } else if (pageId > 1) {
                        mAdapter.addData(list);
                    }
                } else {
                    if (pageId == 1) {
                        mAdapter.setNewData(list);
                    }
                    ToastUtils.showShort("暂无更多数据");
                }

            } else {
                showToastFailure(detailBean.getMsg());
            }
        }

    }


    @Override
    public void onError(String data) {
        // The loading state is cleared, shown items stay, and a failed load more gives back its page.
        hideLoading();
        // Example: load more raised pageId from 2 to 3; on failure it returns to 2, so the next
        // load more asks for page 3 again.
        if (pageId > 1) pageId--;
        showToastFailure(data);
    }

    @Override
    public int getLayoutId() {
        // The ids in this layout must match those that SearchActivity_ViewBinding looks up.
        return R.layout.activity_search;
    }

}
