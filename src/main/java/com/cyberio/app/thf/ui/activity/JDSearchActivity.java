/*
 * Searches goods by keyword and lists the results page by page. Pressing Go on the keyboard saves
 * the keyword, resets pageNum to 1 and calls getJdSearch. Pull-to-refresh repeats page 1 and
 * load-more asks for the next page; both reuse the saved keyword and pageNum fields. getJdSearch
 * posts the page number, a fixed page size of 20 and the keyword as a JSON body, then replaces the
 * adapter's list for page 1 or appends to it for later pages. Tapping a row sends that item's
 * material URL to getJD, and the short URL in its response opens in WebActivity.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.JDSearchAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.entity.jd.JDSearchBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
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

public class JDSearchActivity extends BaseActivity {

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
     * Set only when Go is pressed, not while typing. Refresh and load-more read it, so text edited
     * but not yet submitted is ignored by them.
     */
    private String keyword;
    /**
     * The page last requested; a value of 1 means the next result replaces the list rather than
     * extending it.
     */
    private int pageNum = 1;
    private JDSearchAdapter mAdapter;

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterEditSearch(Editable editable) {
        // INVISIBLE hides the clear icon but keeps its space in the layout.
        iv_clear_input.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_clear_input)
    void onClearInputClick() {
        // Setting empty text fires the text watcher, so afterEditSearch then hides this button.
        et_search.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jdsearch;
    }

    @Override
    protected void initView() {
        // The light status bar flag exists only from API 23 on, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            //由窗口绘制状态栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        jd_search_back.setOnClickListener(new BackClickListener(this));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Go action starts a search. Returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        //隐藏软键盘
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    showLoading();
                    keyword = v.getText().toString();
                    // Resetting to 1 makes the response replace the previous keyword's list
                    // instead of appending to it.
                    pageNum = 1;
                    getJdSearch(pageNum, keyword);
                    return true;
                }
                return false;
            }
        });
        rv_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_detail.setAdapter(mAdapter = new JDSearchAdapter());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showLoading();
                // The tapped row's material URL is handed to getJD, whose result opens in a web
                // page instead of changing this list.
                String couponUrl = mAdapter.getItem(position).getMaterialUrl();
                getJD(couponUrl);
            }
        });
    }

    @Override
    protected void initData() {
        setNoSearch(mAdapter);
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // keyword stays empty until the first Go, so a refresh before then only shows a
                // hint.
                if (!TextUtils.isEmpty(keyword)) {
                    pageNum = 1;
                    getJdSearch(pageNum, keyword);
                } else {
                    ToastUtils.showShort("请输入想要搜索的商品");
                }
                // The refresh indicator closes right after the request starts; the loading
                // indicator shown when the request starts covers the wait.
                sr_layout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(keyword)) {
                    // pageNum moves ahead before the request is made. After a page-1 search, the
                    // first load-more asks for page 2 and the next asks for page 3.
                    pageNum = pageNum + 1;
                    getJdSearch(pageNum, keyword);
                } else {
                    ToastUtils.showShort("请输入想要搜索的商品");
                }
                sr_layout.finishLoadMore();
            }
        });
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    /**
     * The parameters shadow the fields of the same names. The response handler below therefore
     * tests the page this call asked for, even if the field has changed since.
     */
    private void getJdSearch(int pageNum, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("keyword", keyword);
        // Sent as a JSON object, for example pageNum 2, pageSize 20 and the keyword, with keys in
        // whatever order the HashMap yields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        OkUtils.getInstance().api.getJdSearch(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<JDSearchBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<JDSearchBean> result) {
                        // On a failed result or a missing body nothing changes, so the current
                        // list stays as it is.
                        if (isSuccessAndBodyNotNull(result)) {
                            JDSearchBean bean = result.getBody();
                            List<JDSearchBean.ListDTO> data = bean.getList();
                            // An empty first page clears the last keyword's items, so the
                            // empty-data layout shows; an empty later page keeps the items.
                            if (!data.isEmpty()) {
                                // Page 1 replaces the list; any higher page appends to it.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(data);
                                } else if (pageNum > 1) {
                                    mAdapter.addData(data);
                                }
                            } else {
                                if (pageNum == 1) {
                                    mAdapter.setNewData(data);
                                }
                                mAdapter.setEmptyView(R.layout.data_null_layout, rv_detail);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Requests details for one item URL. On a successful result with a body, it opens the returned
     * short URL in WebActivity.
     */
    private void getJD(String url) {
        OkUtils.getInstance().api.getJD(url)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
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
                    public void onApiSuccess(ApiResult<JDBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            JDBean bean = result.getBody();
                            String jhtUrl = bean.getShortUrl();
                            WebActivity.startWebActivity(mActivity, jhtUrl);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
