/*
 * Lists hotel offers in a vertical RecyclerView and opens the matching link when one is tapped.
 * initView sets up the list and its click handler, and initData requests the offers and fills the
 * adapter. A tap passes the item's code to getLink, which requests a MenuLinkBean and picks where
 * to send the user: a mini program via WeChatMiniUtils, or a WebActivity showing the bean's url or
 * h5 link. Both requests show loading when they start and hide it when they complete.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.HotelAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.HotelBean;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.WaiMaiListBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.WeChatMiniUtils;
import com.cyberio.app.thf.widget.VerticalItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HotelActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in initView and filled by getHotelAct; the click handler reads items back from it by
     * position.
     */
    private HotelAdapter hotelAdapter;

    @Override
    protected void initView() {
        List<HotelBean> hotelList = new ArrayList<>();
        hotelList.add(new HotelBean("94", "https://img.jutuike.com/taokeout/banner/tcyl_hotal_banner.png?v=1",
                "【同程酒店】领百元入住红包 订房特惠5折起再减"));
        hotelList.add(new HotelBean("92", "https://img.jutuike.com/taokeout/banner/tcjd_banner_92.png",
                "【同程特价酒店】酒店晚晚不过百"));
        hotelList.add(new HotelBean("146", "https://gw.alicdn.com/imgextra/i4/O1CN01vBpTLa1PVyJZJCxOS_!!6000000001847-2-tps-800-450.png",
                "【飞猪酒店】天天特惠活动最高立减150元，订房6折起"));
        hotelAdapter = new HotelAdapter();
        recyclerView.addItemDecoration(new VerticalItemDecoration(10, mActivity, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(hotelAdapter);
        hotelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are read as WaiMaiListBean.ListDTO, the type getHotelAct puts into the
                // adapter, and only their code is passed on.
                WaiMaiListBean.ListDTO listDTO = (WaiMaiListBean.ListDTO) hotelAdapter.getItem(position);
                getLink(listDTO.getCode());
            }
        });
    }

    @Override
    protected void initData() {
        getHotelAct();
    }

    private void getHotelAct() {
        OkUtils.getInstance().api.getHotelAct().compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<WaiMaiListBean.ListDTO>>() {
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
                    public void onApiSuccess(ApiResult<List<WaiMaiListBean.ListDTO>> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            List<WaiMaiListBean.ListDTO> listDTOS = result.getBody();
                            // When ListUtils.notEmpty rejects the list, the adapter keeps whatever
                            // data it already had.
                            if (ListUtils.notEmpty(listDTOS)) {
                                // setNewData replaces the adapter's items with the list from the
                                // server.
                                hotelAdapter.setNewData(listDTOS);
                            }
                        }
                    }
                });
    }

    private void getLink(String code) {
        // The code selects the offer; the other two arguments are the same for every call from
        // this screen.
        OkUtils.getInstance().api.getLink(code, "jtk", "2").compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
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
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        // A failed or null-bodied reply opens nothing.
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean menuLinkBean = result.getBody();
                            // Link choice runs in this order. A non-null wx_app opens the mini
                            // program by its user name and page url. Otherwise a non-empty url
                            // opens in WebActivity, except for code "7" when checkAppInstalled
                            // reports the checked package absent, which opens h5_link instead. An
                            // empty url also falls back to h5_link. For example, with code "7",
                            // the package absent and url set, h5_link opens; any other code under
                            // the same conditions opens url.
                            if (menuLinkBean.getWx_app() != null) {
                                WeChatMiniUtils.gotoVote(mActivity, menuLinkBean.getWx_app().getUserName(), menuLinkBean.getWx_app().getPage_url());
                            } else {
                                if (!TextUtils.isEmpty(menuLinkBean.getUrl())) {
                                    if (!checkAppInstalled(mActivity, "com.sankuai.meituan") && "7".equals(code)) {
                                        WebActivity.startWebActivity(mActivity, menuLinkBean.getH5_link());
                                    } else {
                                        WebActivity.startWebActivity(mActivity, menuLinkBean.getUrl());
                                    }
                                } else {
                                    WebActivity.startWebActivity(mActivity, menuLinkBean.getH5_link());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel;
    }

    @Override
    public String getToolBarTitle() {
        return "酒店合集";
    }
}
