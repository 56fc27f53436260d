/*
 * Runs a keyword product search and opens a chosen result through a lookup that depends on the
 * result's type. The keyboard's GO action stores the keyword, resets the page to 1 and calls
 * searchGoods, which posts the page, the keyword and the intent's code as JSON. Results replace
 * the list on page 1 and are appended on later pages. Pull-to-refresh and load-more stay off until
 * a search returns items, and both then resend the stored keyword. Tapping a result, once the
 * login check passes, calls getPddUnion, getJD or union, or opens a URL directly, and each request
 * shows loading from subscribe until completion.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.SearchAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.PddUnionBean;
import com.cyberio.app.thf.entity.SearchBean;
import com.cyberio.app.thf.entity.UnionBean;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MidSearchActivity extends BaseActivity {

    @BindView(R.id.jd_search_back)
    ImageView jd_search_back;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_clear_input)
    ImageView iv_clear_input;

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;

    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    /**
     * Page 1 replaces the list and pages above 1 append to it. A new search and refresh set this
     * back to 1 and load-more adds 1.
     */
    private int pageNum = 1;
    /**
     * Set only by the GO action, so refresh and load-more resend this stored value rather than
     * whatever is in the search box at that moment.
     */
    private String keyword;
    /**
     * Read once from the launching intent's "code" extra and put into every search request; it is
     * null when the extra is absent.
     */
    private String code;

    private SearchAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jdsearch;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterEditSearch(Editable editable) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout while it is hidden.
        iv_clear_input.setVisibility(!TextUtils.isEmpty(editable.toString()) ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.iv_clear_input)
    void onClearInputClick() {
        // Setting empty text fires the after-text-changed callback with an empty value, which
        // hides this icon again.
        et_search.setText("");
    }

    @Override
    protected void initView() {

        // The light status bar flag exists only from API 23, so older devices skip this block and
        // keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        code = getIntent().getStringExtra("code");

        jd_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the GO action starts a search and returns true to consume the event; any
                // other action returns false, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_GO) { // 点击搜索按钮 然后隐藏软键盘 请求网络 获取数据
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // showLoading runs here and again from the observer's onStart once the request
                    // subscribes.
                    showLoading();
                    keyword = v.getText().toString();
                    // A new keyword restarts at page 1, so the response replaces the previous
                    // search's rows instead of being appended to them.
                    pageNum = 1;
                    searchGoods(pageNum, keyword);
                    return true;
                }
                return false;
            }
        });


        rv_detail.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchAdapter();
        rv_detail.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBean searchBean = mAdapter.getItem(position);
                // The tap does nothing unless UserUtils.checkUserLogin returns true for this
                // activity.
                if (UserUtils.checkUserLogin(mActivity)) {
                    String materialUrl = searchBean.getMaterialUrl();
                    // The type must not be null, because a switch on a null String throws
                    // NullPointerException. A "tb" item with an empty material URL has its link
                    // fetched first through union using the goods id; otherwise its URL opens at
                    // once. Any unmatched type opens the material URL in WebActivity.
                    switch (searchBean.getHyxGoodType()) {
                        case "pdd":
                            // For pdd the goods id and material URL are posted to the server, and
                            // the URL in the reply is opened, so this tap waits on a network round
                            // trip.
                            getPddUnion(searchBean.getHyxGoodId(), materialUrl);
                            break;
                        case "jd":
                            getJD(materialUrl);
                            break;
                        case "tb":
                            if (TextUtils.isEmpty(materialUrl)) {
                                union(searchBean.getHyxGoodId());
                            } else {
                                openByUrl(mActivity, materialUrl);
                            }
                            break;
                        default:
                            WebActivity.startWebActivity(mActivity, materialUrl);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Both gestures start disabled because there is no keyword yet, and a refresh would search
        // with a null keyword. searchGoods enables them after the first non-null item list
        // arrives.
        sr_layout.setEnableRefresh(false);
        sr_layout.setEnableLoadMore(false);
        setNoSearch(mAdapter);
        // 刷新
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh reloads page 1 with the stored keyword, and the response replaces the
                // list.
                pageNum = 1;
                searchGoods(pageNum, keyword);
                sr_layout.finishRefresh();
            }
        });
        // 加载更多
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //加载更多
                pageNum += 1;
                // The counter moves before the request, for example from 1 to 2. That value
                // travels into searchGoods, so the response is appended to the list.
                searchGoods(pageNum, keyword);
                sr_layout.finishLoadMore();
            }
        });
    }

    /**
     * 搜索商品
     */
    private void searchGoods(int pageNum, String keyword) {

        // The parameter pageNum shadows the field, and the observer below captures this parameter.
        // Each response is therefore placed by the page it was requested for, even if the field
        // changes meanwhile. For example, a load-more that sends 3 leads to addData, and a request
        // that sends 1 leads to setNewData.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("keyword", keyword);
        map.put("code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        OkUtils.getInstance().api
                .searchGoods(body)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiListResult<SearchBean>>bindUntilDestroy())
                .subscribe(new ApiListObserver<SearchBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    // Loading is shown on subscribe and hidden in onComplete; the same pair
                    // repeats in each request below.
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiListResult<SearchBean> result) {
                        // The list changes only when isSuccessAndBodyNotNull passes. A null item
                        // list leaves the rows untouched and sets the no-data layout as the
                        // adapter's empty view. A non-null list, even an empty one, enables both
                        // gestures.
                        if (isSuccessAndBodyNotNull(result)) {
                            List<SearchBean> bean = result.getItems();
                            if (bean != null) {
                                sr_layout.setEnableRefresh(true);
                                sr_layout.setEnableLoadMore(true);
                                if (pageNum == 1) {
                                    // 刷新 跟新数据
                                    mAdapter.setNewData(bean);
                                } else if (pageNum > 1) {
                                    // 加载 更多数据
                                    mAdapter.addData(bean);
                                }
                            } else {
                                mAdapter.setEmptyView(R.layout.data_null_layout, rv_detail);
                            }
                        }
                    }
                });
    }

    /**
     * Posts goodsSign and content as JSON, where content carries the item's material URL passed in
     * as contend. A successful reply with a body has its URL handed to openPddByUrl.
     */
    private void getPddUnion(String goodsSign, String contend) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsSign", goodsSign);
        map.put("content", contend);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkUtils.getInstance().api
                .getPddUnion(body)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiResult<PddUnionBean>>bindUntilDestroy())
                .subscribe(new ApiObserver<PddUnionBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<PddUnionBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            PddUnionBean pddUnionBean = result.getBody();
                            openPddByUrl(pddUnionBean.getUrl());
                        }
                    }
                });
    }

    /**
     * 查询京东连接
     *
     * @param materialUrl 京东商品连接
     */
    private void getJD(String materialUrl) {
        // The material URL is sent to the API unchanged, and the short URL from the reply is
        // opened with openJdByUrl.
        OkUtils.getInstance().api
                .getJD(materialUrl)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiResult<JDBean>>bindUntilDestroy())
                .subscribe(new ApiObserver<JDBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<JDBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            JDBean jdBean = result.getBody();
                            String shortUrl = jdBean.getShortUrl();
                            openJdByUrl(mActivity, shortUrl);
                        }
                    }
                });
    }

    /**
     * 查询商品连接
     *
     * @param goodsId 连接查询商品连接
     */
    private void union(String goodsId) {
        // Used only for tb items without a material URL. The goods id is looked up, and the
        // material URL from the reply opens through openByUrl, the same helper used when the item
        // already has a URL.
        OkUtils.getInstance().api
                .union(goodsId)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiResult<UnionBean>>bindUntilDestroy())
                .subscribe(new ApiObserver<UnionBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UnionBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            UnionBean jdBean = result.getBody();
                            String shortUrl = jdBean.getMaterialUrl();
                            openByUrl(mActivity, shortUrl);
                        }
                    }
                });
    }

}
