/*
 * Shows a five-column grid of menu entries passed in through the fragment arguments, and routes
 * each tap by the entry's action type. initView fills listDTOS and initData hands it to the
 * adapter, so initView has to run first. A tap first checks the entry's login flag. It then either
 * opens a URL, posts a PlatformBean on the default EventBus, starts TurnChainActivity, fetches a
 * link from the server, or opens a WeChat mini program. Each network helper shows the loading
 * indicator when its request starts and hides it on completion; onPause hides it as well.
 */
package com.cyberio.app.thf.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.HomeMenuAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.HomeMenuBean;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.entity.UnionBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.TurnChainActivity;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.utils.WeChatMiniUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Menu grid page; every tap decision is read from the tapped HomeMenuBean.ListDTO, so its fields
 * drive the behaviour.
 */
public class HomeMenuFragment extends BaseFragment {

    @BindView(R.id.recycler_home_menu)
    RecyclerView recycler_home_menu;

    /**
     * Menu entries for this page; null until initView has read the arguments.
     */
    private List<HomeMenuBean.ListDTO> listDTOS;

    @Override
    protected int layout() {
        return R.layout.fragment_home_menu;
    }

    @Override
    protected void initView() {
        // the first element of the argument list is itself the menu item list
        listDTOS = (List) getArguments().getParcelableArrayList("serializable").get(0);
    }

    @Override
    protected void initData() {
        HomeMenuAdapter menuAdapter = new HomeMenuAdapter();
        // Five spans per row with the default one-span-per-item lookup, so 12 entries lay out as
        // rows of 5, 5 and 2.
        recycler_home_menu.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recycler_home_menu.setAdapter(menuAdapter);
        // Entries are shown in list order; a tap position maps straight back to the same entry
        // through getItem.
        menuAdapter.setNewData(listDTOS);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the entry from the adapter so the tap acts on the data currently shown,
                // not on a separate copy.
                HomeMenuBean.ListDTO item = menuAdapter.getItem(position);
                int actionType = item.getActionType();
                String code = item.getCode();
                //判断是否登录(1 需登录 0不需要)
                if(item.getIsLogin() == 1){
                    // Only an isLogin value of exactly 1 triggers this check; a logged-out user is
                    // sent to LoginActivity and this tap returns without running its action.
                    if (!UserUtils.isUserValidLogin()) {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        return;
                    }
                }
                // Action types other than 1 to 6 match no case, so such a tap does nothing.
                switch (actionType) {
                    case 1:
                        // TextUtils.isEmpty treats null and "" alike, so an entry without a URL
                        // ignores the tap.
                        if (!TextUtils.isEmpty(item.getUrl())) {
                            //判断是哪个平台
                            if (!TextUtils.isEmpty(item.getBelong())) {
                                // Platform names are matched exactly and case-sensitively; "tb",
                                // "jd" and "pdd" each have their own opener, while any other
                                // value, or an empty one, goes through the location permission
                                // path to WebActivity.
                                if (item.getBelong().equals("tb")) {
                                    openByUrl(getContext(), item.getUrl());
                                } else if (item.getBelong().equals("jd")) {
                                    openJdByUrl(getContext(), item.getUrl());
                                } else if (item.getBelong().equals("pdd")) {
                                    openPddByUrl(item.getUrl());
                                } else {
                                    rxPermissions(item.getUrl());
                                }
                            } else {
                                rxPermissions(item.getUrl());
                            }
                        }
                        break;
                    case 2:
                        // Only code "1001" posts an event, and the bean carries the entry's belong
                        // value, not its code; for example, belong "jd" posts a PlatformBean with
                        // code "jd".
                        if (item.getCode().equals("1001")) {
                            PlatformBean bean = new PlatformBean();
                            bean.setCode(item.getBelong());
                            EventBus.getDefault().post(bean);
                        }
                        break;
                    case 3:
                    case 6:
                        // Actions 3 and 6 share this branch: code "6" opens TurnChainActivity
                        // whatever the action type, and any other code is sent to the server by
                        // getLink.
                        if (code.equals("6")) {
                            startActivity(new Intent(getContext(), TurnChainActivity.class));
                        } else {
                            getLink(item.getCode());
                        }
                        break;
                    case 4:
                        // Hands the entry's user_name and page_url to WeChatMiniUtils.gotoVote
                        // together with the host activity.
                        WeChatMiniUtils.gotoVote(getBaseActivity(), item.getUser_name(), item.getPage_url());
                        break;
                    case 5:
                        // Unlike action 1, this skips the platform check and always takes the
                        // permission path when a URL is present.
                        if (!TextUtils.isEmpty(item.getUrl())) {
                            rxPermissions(item.getUrl());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Asks for fine location and then opens the URL in WebActivity whether the permission is
     * granted or not; a denial only adds a long toast. The RxPermissions instance is tied to this
     * fragment.
     */
    private void rxPermissions(String url) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request("android.permission.ACCESS_FINE_LOCATION")
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) {
                                   if (aBoolean) {
                                       WebActivity.startWebActivity(getContext(), url);
                                   } else {
                                       WebActivity.startWebActivity(getContext(), url);
                                       ToastUtils.showLong("获取位置权限失败");
                                   }
                               }
                           }
                );
    }

    /**
     * Fetches a link with no parameters and opens it exactly as getLink does.
     */
    private void getMtLink() {
        // The request is composed with RxSchedulers.ioMain and bindUntilDestroy before
        // subscribing, so it is tied to this fragment's lifetime.
        OkUtils.getInstance().api.getMtLink()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        // The dialog host is the top activity from ActivityUtils, not this
                        // fragment's own host; union uses getBaseActivity instead.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        // The loading indicator shown here is closed in onComplete, or earlier by
                        // onPause.
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> mtLinkBean) {
                        if (OkUtils.isSuccessAndBodyNotNull(mtLinkBean)) {
                            //跳转链接
                            MenuLinkBean menuLinkBean = mtLinkBean.getBody();
                            // Prefers url and falls back to h5_link when url is null or ""; with
                            // url "" and a set h5_link, the h5_link page opens.
                            if (!TextUtils.isEmpty(menuLinkBean.getUrl())) {
                                WebActivity.startWebActivity(getContext(), menuLinkBean.getUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(), menuLinkBean.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the menu entry's code to the getLink API and opens the returned page in WebActivity.
     */
    private void getLink(String code) {
        OkUtils.getInstance().api.getLink(code)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {

                    // Hides the loading indicator opened in onStart.
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> mtLinkBean) {
                        if (OkUtils.isSuccessAndBodyNotNull(mtLinkBean)) {
                            //跳转链接
                            MenuLinkBean menuLinkBean = mtLinkBean.getBody();
                            // Same fallback as getMtLink: url first, h5_link when url is empty.
                            if (!TextUtils.isEmpty(menuLinkBean.getUrl())) {
                                WebActivity.startWebActivity(getContext(), menuLinkBean.getUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(), menuLinkBean.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * 跳转链接转链接
     */
    private void union(String id) {
        // Resolves an id to a material URL on the server.
        OkUtils.getInstance().api.union(id)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UnionBean>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UnionBean> unionBeanApiResult) {
                        // Uses the fragment's own isSuccessAndBodyNotNull, not the OkUtils one
                        // used by the other two requests.
                        if (HomeMenuFragment.this.isSuccessAndBodyNotNull(unionBeanApiResult)) {
                            UnionBean unionBean = unionBeanApiResult.getBody();
                            // A hyxGoodType of exactly "tb" goes to openByUrl; any other type
                            // opens the material URL in WebActivity.
                            if (unionBean.getHyxGoodType().equals("tb")) {
                                openByUrl(getContext(), unionBean.getMaterialUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(), unionBean.getMaterialUrl());
                            }
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the loading indicator so one left by a request still running does not stay up once
        // the fragment is paused.
        hideLoading();
    }

}
