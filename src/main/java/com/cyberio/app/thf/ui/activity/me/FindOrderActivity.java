/*
 * Sends the text typed in the search box as an order lookup request when the find button is
 * tapped, and shows a loading view while the request runs. The click handler and et_search are
 * wired by the generated binding class. The request runs on an IO thread, delivers its reply on
 * the main thread, and is tied to the activity's destruction through bindUntilDestroy.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * 功能： 订单找回
 */
public class FindOrderActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText et_search;
    @OnClick(R.id.tv_find)
    void findOnClick(){
        // TextUtils.isEmpty is true only for null or zero length, so an empty box sends nothing,
        // while a box holding only spaces is sent as typed.
        if(!TextUtils.isEmpty(et_search.getText().toString())){
            getFindOrder(et_search.getText().toString());
        }
    }
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
    private void getFindOrder(String keyWord){
        OkUtils.getInstance().api.getFindOrder(keyWord)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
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
                        // The loading view shown here is hidden again in onComplete.
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> response) {
                        isSuccessAndBodyNotNull(response);
                    }
                });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_find_order;
    }

    @Override
    public String getToolBarTitle() {
        return "订单找回";
    }
}
