/*
 * Shows a fixed three-row list of subsidy entries and lets the user either copy an entry's command
 * text or open its link. initView builds the list locally, with no network call, and hands it to a
 * BybtAdapter. One child-click listener routes each tap by view id and then by row position. getJD
 * is a separate path: it fetches a JDBean and opens its shortUrl through openJdByUrl, showing the
 * loading indicator from subscription until completion.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.BybtAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.BybtBean;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.widget.VerticalItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 百亿补贴页面
 */

public class BybtActivity extends BaseActivity {

    /**
     * Filled in by BybtActivity_ViewBinding before initView uses it, and set back to null on
     * unbind.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bybt;
    }

    @Override
    public String getToolBarTitle() {
        return "百亿补贴";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Each entry holds an image, a URL and the command text that the copy button puts on the
        // clipboard. Their order matters, because the go-button branch below picks the opener by
        // position. Reordering these rows means updating that branch too.
        ArrayList<BybtBean> list = new ArrayList<>();
        list.add(new BybtBean(R.drawable.ic_tb_bybt, "https://s.click.taobao.com/3ntkXws", "07￥ CA381 UYoge3KqI6z￥ https://m.tb.cn/h.TlK5BIt"));
        list.add(new BybtBean(R.drawable.ic_jd_bybt, "https://u.jd.com/qDP15TM", "https://u.jd.com/qDP15TM"));
        list.add(new BybtBean(R.drawable.ic_pdd_bybt, "https://p.pinduoduo.com/WRNV0xjD", "https://p.pinduoduo.com/WRNV0xjD"));

        BybtAdapter bybtAdapter = new BybtAdapter();

        // Adds a 15-unit vertical gap between rows through VerticalItemDecoration.
        recyclerView.addItemDecoration(new VerticalItemDecoration(15, mActivity, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(bybtAdapter);
        // The adapter is attached before its data is set, so the rows appear as soon as setNewData
        // notifies it.
        bybtAdapter.setNewData(list);

        bybtAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BybtBean item = (BybtBean) bybtAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.frame_copy:
                        // Puts the row's command on the clipboard as plain text with an empty
                        // label, then confirms with a toast.
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText("", item.getCommand()));
                        showToastSuccess("复制成功");

                        break;
                    case R.id.frame_go:
                        // The opener is chosen by row index, not by the bean. Position 0 goes to
                        // openByUrl and 1 to openJdByUrl. Any other index, here only 2, goes to
                        // openPddByUrl.
                        if (position == 0) {
                            openByUrl(mActivity, item.getUrl());
                        } else if (position == 1) {
                            openJdByUrl(mActivity, item.getUrl());
                        } else {
                            openPddByUrl(item.getUrl());
                        }

                        break;

                }
            }
        });

    }

    /**
     * Requests a JDBean for the given URL and opens the short link it returns.
     */
    private void getJD(String url) {
        // ioMain runs the request off the main thread and delivers results on it. bindUntilDestroy
        // ties the subscription to this activity's lifetime.
        OkUtils.getInstance().api.getJD(url)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<JDBean>() {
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
                    public void onApiSuccess(final ApiResult<JDBean> response) {
                        // Only a successful response with a non-null body leads to openJdByUrl.
                        // Any other result opens nothing here.
                        if (isSuccessAndBodyNotNull(response)) {
                            String shortUrl = response.getBody().getShortUrl();
                            openJdByUrl(mActivity, shortUrl);
                        }
                    }
                });
    }

}
