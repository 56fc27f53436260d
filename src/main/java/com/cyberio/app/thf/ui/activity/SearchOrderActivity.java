/*
 * Lets the user pick an order platform and look up orders by number, showing the results in a
 * list. initView wires the clicks and the adapter, and initData loads the platform list into list.
 * Choosing in the picker stores the platform's code in code and its name in tv_platform. The query
 * button then sends code and the typed order numbers to the search call, whose result fills
 * mAdapter. The picker reads list, which stays null until the platform request succeeds, and the
 * query reads code, which stays empty until a platform is picked.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.SearchOrderAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.BaseOrderBean;
import com.cyberio.app.thf.entity.CodeNameBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the code of the chosen platform, and is passed as placeCode to the search. It is set
     * only in the picker callback, together with the tv_platform label.
     */
    String code = "";      //平台编码

    @BindView(R.id.et_order_num)
    EditText et_order_num;

    @BindView(R.id.tv_next)
    TextView tv_next;   //查询

    @BindView(R.id.tv_platform)
    TextView tv_platform;  //选择的订单平台


    /**
     * The platforms offered in the picker; null until getInquiryCategory succeeds with a body, and
     * replaced only on later successes.
     */
    List<CodeNameBean> list;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private SearchOrderAdapter mAdapter;



    @Override
    public String getToolBarTitle() {
        return "订单查询";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order;
    }


    @Override
    protected void initView() {

        getToolBarRightTextView().setText("一键清空");

        // The right-hand toolbar action clears only the order-number field; the chosen platform
        // and the results already shown are kept.
        getToolBarRightTextView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                et_order_num.setText("");
            }

        });

        tv_platform.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        initRecyclerView();

    }

    /**
     * Gives the list a vertical linear layout and an empty SearchOrderAdapter; rows arrive later
     * through setNewData in the search callback.
     */
    private void initRecyclerView() {

        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new SearchOrderAdapter();
        mAdapter.openLoadAnimation();
        recycler_view.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {

        getInquiryCategory();

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_platform) {

            showPlatform();
        } else if (view.getId() == R.id.tv_next) {


            // The platform check reads the label text. The picker callback sets that text in the
            // same step as code, so a filled label stands for a chosen code.
            if (TextUtils.isEmpty(tv_platform.getText().toString())) {
                showDialog(mActivity, "请选择订单平台");
            } else if (TextUtils.isEmpty(et_order_num.getText().toString())) {
                showDialog(mActivity, "请输入您的订单号,如多个请用逗号隔开");
            } else {
                // The order field's text is sent as one string, so several comma-separated numbers
                // go out unsplit in a single request.
                getSearchInquiryOrder(code, et_order_num.getText().toString());
            }

        }
    }

    /**
     * Builds a fresh single-level picker on every tap over the current list, so platforms that
     * load after an earlier tap show up on the next tap.
     */
    private void showPlatform() {


        OptionsPickerView customOptionPicker = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (!ListUtils.notEmpty(list)) {
                    return;
                }
                String tx = list.get(options1).getCode();
                code = tx;
                String tx1 = list.get(options1).getPickerViewText();
                tv_platform.setText(tx1);
            }
        })
                .setSubCalSize(16)
                .setTitleBgColor(ColorUtils.getColor(R.color.white))
                .setContentTextSize(15)
                .setTitleSize(14)
                .setTitleText("选择订单平台")
                .setSubmitText("完成")
                .build();
        customOptionPicker.setPicker(list);
        customOptionPicker.show();

    }


    /**
     * 获取订单平台列表
     */
    private void getInquiryCategory() {
        OkUtils.getInstance().api
                .getInquiryCategory()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<CodeNameBean>>() {
                    @Override
                    public void onComplete() {
                        // Loading is shown in onStart and hidden in onComplete, so the indicator
                        // spans the whole request.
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
                    public void onApiSuccess(ApiResult<List<CodeNameBean>> apiResult) {
                        // A failed result or missing body leaves list as it was, null on first
                        // load, so the picker then has nothing to show.
                        if (isSuccessAndBodyNotNull(apiResult)) {
                            list = apiResult.getBody();
                        }
                    }
                });
    }


    /**
     * 查询订单
     */
    private void getSearchInquiryOrder(String placeCode, String orderids) {
        OkUtils.getInstance().api
                .getSearchInquiryOrder(placeCode, orderids)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<BaseOrderBean>>() {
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
                    public void onApiSuccess(ApiResult<List<BaseOrderBean>> apiResult) {
                        // If the check fails, the rows from the previous query stay on screen.
                        if (isSuccessAndBodyNotNull(apiResult)) {
                            List<BaseOrderBean> bodyList = apiResult.getBody();
                            if (ListUtils.notEmpty(bodyList)) {
                                mAdapter.setNewData(bodyList);
                            } else {
                                // An empty result clears earlier rows before the toast, so stale
                                // orders are not left shown under an empty answer.
                                mAdapter.setNewData(null);
                                showToastFailure("查询结果为空");
                            }
                        }
                    }
                });
    }


}
