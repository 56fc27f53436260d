/*
 * Shows a two-column grid of live-stream entries fetched page by page, plus shortcut buttons that
 * open other screens, an external deep link, a web page or the clipboard. initView builds the grid
 * and adapter, then initData loads page 1 and wires pull-to-refresh and load-more, both of which
 * go through getLiveList. Every network call here follows the same pattern: build the request,
 * pass it through RxSchedulers.ioMain and bindUntilDestroy, show loading in onStart, hide it in
 * onComplete, then act in onApiSuccess. Besides the adapter, the pageNum field is the only state
 * these requests share.
 */
package com.cyberio.app.thf.ui.fragment.tiktok;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.LiveListAdapter;
import com.cyberio.app.thf.base.BaseDialog;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.ColumnBean;
import com.cyberio.app.thf.entity.LiveLinkBean;
import com.cyberio.app.thf.entity.LiveListBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.tiktok.OneFenAndYuanGoodsActivity;
import com.cyberio.app.thf.ui.activity.tiktok.RankingListActivity;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.widget.GridDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveListFragment extends BaseFragment {

    /**
     * Assigned by LiveListFragment_ViewBinding's constructor and set back to null by its unbind.
     */
    @BindView(R.id.sr_layout)   SmartRefreshLayout sr_layout;
    @BindView(R.id.recycler_view)   RecyclerView recycler_view;

    /**
     * Created in initView; getLiveList replaces or appends its data, and the child-click listener
     * reads items back from it by position.
     */
    private LiveListAdapter mAdapter;
    /**
     * 1-based index of the last page loaded. A refresh resets it to 1, and load-more advances
     * it once its page arrives.
     */
    private int pageNum = 1;

    /**
     * 返回Fragment的layout布局
     *
     * @return layout资源的id
     */
    @Override
    protected int layout() {
        return R.layout.fragment_live_list;
    }

    /**
     * 初始化UI组件
     */
    @Override
    protected void initView() {
        // Two columns, and setHasFixedSize tells RecyclerView that changes to the adapter's data
        // do not resize the list view itself.
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(),2));
        recycler_view.setHasFixedSize(true);
        GridDecoration gridDecoration = new GridDecoration(10,10,2);
        recycler_view.addItemDecoration(gridDecoration);
        mAdapter = new LiveListAdapter();
        recycler_view.setAdapter(mAdapter);

        // Only clicks on the tv_look_live child do anything, sending the item's author_openid and
        // ext to getLiveLink; a null item at the clicked position is ignored.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LiveListBean item = mAdapter.getItem(position);
                if (item == null) return;
                if (view.getId() == R.id.tv_look_live) {
                    getLiveLink(item.getAuthor_openid(),item.getExt());
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The first page is requested as soon as data initialisation runs, before the refresh and
        // load-more listeners are attached.
        getLiveList(pageNum);

        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the field makes getLiveList treat the result as page 1, so it replaces
                // the adapter's data rather than appending to it.
                pageNum = 1;
                getLiveList(pageNum);
                // The refresh indicator closes as soon as the request is issued, not when its
                // result arrives; the loading UI from showLoading covers the wait.
                sr_layout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested, and the field advances only once it arrives. For
                // example, after pages 1 and 2, this asks for page 3.
                getLiveList(pageNum + 1);
                sr_layout.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.iv_djms)
    void djmsOnClick(){
        getColumn("djms");
    }

    @OnClick(R.id.iv_bybt)
    void bybtOnClick(){
        getColumn("bybt");
    }

    @OnClick(R.id.tv_tk_supermarket)
    void supermarketOnClick(){
        getColumn("dycs");
    }


    /**
     * Both price buttons open the same activity and differ only in the "string" extra, "分" here
     * and "元" in the next method.
     */
    @OnClick(R.id.tv_1fen_buy)
    void oneFenOnClick(){
        Intent intent = new Intent(getContext(), OneFenAndYuanGoodsActivity.class);
        intent.putExtra("string","分");
        startActivity(intent);
    }

    @OnClick(R.id.tv_1yuan_buy)
    void oneYuanOnClick(){
        Intent intent = new Intent(getContext(), OneFenAndYuanGoodsActivity.class);
        intent.putExtra("string","元");
        startActivity(intent);
    }

    @OnClick(R.id.tv_tk_list)
    void listOnClick(){
        Intent intent = new Intent(getContext(), RankingListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_tk_course)
    void courseOnClick(){
        getTutorials();
    }

    /**
     * Posts {"pageNum": n, "pageSize": 20} as a JSON body. The parameter shadows the field, so
     * inside onApiSuccess the bare pageNum is the requested page while
     * LiveListFragment.this.pageNum is the stored one. Page 1 replaces the adapter's data and any
     * higher page appends to it; the field takes the requested value only when the page is
     * non-empty. For example, with the field at 3, load-more requests 4; if page 4 is empty a
     * toast shows, the field stays 3 and the next load-more asks for 4 again.
     */
    private void getLiveList(int pageNum){
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",20);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        OkUtils.getInstance().api.getLiveList(requestBody)
            .compose(RxSchedulers.ioMain())
            .compose(bindUntilDestroy())
            .subscribe(new ApiObserver<List<LiveListBean>>() {
                @Override
                public void onComplete() {
                    hideLoading();
                }

                @Override
                public Activity getActivity() {
                    // Supplies the observer with whatever activity ActivityUtils reports as on top
                    // at call time.
                    return ActivityUtils.getTopActivity();
                }

                @Override
                public void onStart(Disposable d) {
                    showLoading();
                }

                @Override
                public void onApiSuccess(ApiResult<List<LiveListBean>> value) {
                    // Returns early unless isSuccessAndBodyNotNull accepts the result, so a
                    // rejected response leaves both the list and the stored page untouched.
                    if (!isSuccessAndBodyNotNull(value)) return;
                    List<LiveListBean> listBeans = value.getBody();
                    if (ListUtils.notEmpty(listBeans)) {
                        if (pageNum == 1) {
                            mAdapter.setNewData(listBeans);
                        } else if (pageNum > 1) {
                            mAdapter.addData(listBeans);
                        }
                        LiveListFragment.this.pageNum = pageNum;
                    } else {
                        ToastUtils.showShort("暂无更多数据");
                    }
                }
        });
    }

    /**
     * Asks the server for a link for one live entry, sending the author id as content plus ext.
     * When dy_deeplink is non-empty it is opened with ACTION_VIEW; an empty link does nothing. Any
     * exception in that block, such as the ActivityNotFoundException startActivity throws when no
     * installed app handles the URI, shows a one-button notice dialog instead.
     */
    private void getLiveLink(String content,String ext){

        HashMap<String, Object> map = new HashMap<>();
        map.put("content",content);
        map.put("ext",ext);
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        OkUtils.getInstance().api.getLiveLink(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<LiveLinkBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<LiveLinkBean> value) {
                        if (!isSuccessAndBodyNotNull(value)) return;
                        try {
                            LiveLinkBean body = value.getBody();
                            if (!TextUtils.isEmpty(body.getDy_deeplink())){
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(body.getDy_deeplink()));
                                startActivity(intent);
                            }
                        }catch (Exception e){
                            // The dialog's single confirm button only dismisses it; nothing else
                            // is retried or opened.
                            BaseDialog.showBtnDialog(getContext(),"温馨提示", "检测到您还未安装【抖音】",null,"确定",false,null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }

                    }
        });

    }

    /**
     * Fetches the link set for one shortcut column and tries its targets in a fixed order: the
     * dyapp URI, then the dyjsapp URI, then an in-app web page for url, then copying share_command
     * to the clipboard. A step runs only when the one before it throws or has nothing to open, so
     * a successful launch at any step ends the chain.
     */
    private void getColumn(String column){
        OkUtils.getInstance().api.getColumn(column)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<ColumnBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<ColumnBean> value) {
                        if (!isSuccessAndBodyNotNull(value)) return;
                        ColumnBean body = value.getBody();
                        // An empty dyapp throws, so the fallbacks below run both when starting an
                        // activity throws and when a link field is empty.
                        try {
                            if (!TextUtils.isEmpty(body.getDyapp())){
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(body.getDyapp()));
                                startActivity(intent);
                            }else {
                                throw new IllegalStateException("empty dyapp");
                            }
                        }catch (Exception e){
                            try {
                                if (!TextUtils.isEmpty(body.getDyjsapp())){
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(body.getDyjsapp()));
                                    startActivity(intent);
                                }else {
                                    throw new IllegalStateException("empty dyjsapp");
                                }
                            }catch (Exception c){
                                // Reached when the second link is empty or its launch throws. url takes
                                // priority over share_command, and if both are empty nothing
                                // happens.
                                if (!TextUtils.isEmpty(body.getUrl())){
                                    WebActivity.startWebActivity(getContext(), body.getUrl());
                                }else if (!TextUtils.isEmpty(body.getShare_command())){
                                    // Inside the anonymous observer this unqualified getActivity()
                                    // resolves to the observer's own override, so the clipboard
                                    // service is taken from ActivityUtils.getTopActivity().
                                    ClipboardManager cm = (ClipboardManager) getActivity()
                                            .getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("", body.getShare_command());
                                    cm.setPrimaryClip(mClipData);
                                    showToastSuccess("复制成功");
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Fetches a tutorial address and opens it in WebActivity. The body is typed Object and cast to
     * String, so a body of any other type throws ClassCastException at the cast.
     */
    private void getTutorials(){
        OkUtils.getInstance().api.getTutorials()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> value) {
                        if (!isSuccessAndBodyNotNull(value)) return;
                        String body = (String) value.getBody();
                        WebActivity.startWebActivity(getContext(),body);

                    }
                });
    }

}
