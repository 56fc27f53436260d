/*
 * Lets the user redeem one exchange item that PointExchangeActivity passes in as a serialized
 * PointExchangeBean. It fills the icon, name, details and an account hint chosen by the item's
 * intergral_type. The clear icon tracks whether the account field has text. Tapping next checks
 * the field is not empty, then posts a JSON body with the item's code and type plus the typed
 * account. On success it posts ExchangeEvent so the list screen reloads, opens
 * ExchangeRecordActivity and closes itself.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.PointExchangeBean;
import com.cyberio.app.thf.entity.event.ExchangeEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.GlideUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PointExchangeDetailActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.iv_clear_phone_number)
    ImageView iv_clear_phone_number;
    @BindView(R.id.tv_intergarl_details)
    TextView tv_intergarl_details;

    /**
     * Set only by initExtra. It stays null when the intent carries no PointExchangeBean under
     * "serializable". initData and the exchange request both read it.
     */
    private PointExchangeBean exchangeBean;

    @OnTextChanged(value = R.id.et_phone_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void phoneNumberChanged(Editable p) {
        // The clear icon is visible only while the field has text. INVISIBLE rather than GONE
        // keeps its space in the layout.
        iv_clear_phone_number.setVisibility(TextUtils.isEmpty(p.toString()) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_clear_phone_number)
    void clearInputOnClick() {
        // Setting empty text fires phoneNumberChanged, which hides this icon again.
        et_phone_number.setText("");
    }

    @Override
    protected void initView() {
        initExtra(getIntent());
    }

    private void initExtra(Intent intent) {
        Serializable serializable = intent.getSerializableExtra("serializable");
        if (serializable instanceof PointExchangeBean) {
            exchangeBean = (PointExchangeBean) serializable;
        }
    }

    @Override
    protected void initData() {
        // intergral_type picks the hint: 0 asks for a phone number, 1 for a QQ account and 2 for
        // either. Any other value leaves the layout's own hint. exchangeBean must already have
        // been set by initExtra in initView.
        if (exchangeBean.getIntergral_type() == 0) {
            et_phone_number.setHint("请输入手机号码");
        } else if (exchangeBean.getIntergral_type() == 1) {
            et_phone_number.setHint("请输入QQ账号");
        } else if (exchangeBean.getIntergral_type() == 2) {
            et_phone_number.setHint("请输入手机号码或QQ账号");
        }

        GlideUtils.loadImg(mActivity, exchangeBean.getIcon(), iv_icon);
        tv_title.setText(exchangeBean.getName());
        tv_intergarl_details.setText(exchangeBean.getIntergarl_details());
    }

    @OnClick(R.id.btn_next)
    void nextOnClick() {
        // Only emptiness is checked. The account text is sent without any format check, whatever
        // kind of account the hint asked for.
        if (TextUtils.isEmpty(et_phone_number.getText().toString())) {
            showToastFailure("请输入需要充值的账号");
            return;
        }
        exchange(exchangeBean);
    }

    private void exchange(PointExchangeBean exchangeBean) {
        // The body is a JSON object with the keys code, type and account. code and type are copied
        // from the bean and account is the typed text, e.g. "12345". HashMap gives no fixed key
        // order.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", exchangeBean.getCode());
        params.put("type", exchangeBean.getType());
        params.put("account", et_phone_number.getText().toString());
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api
                .exchange(requestBody)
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
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        // Success is judged by OkUtils.isSuccess alone, since the body is not
                        // used. ExchangeEvent is posted before finishing so PointExchangeActivity
                        // reloads its list and balance. The record screen is then opened and this
                        // one is closed.
                        if (OkUtils.isSuccess(result)) {
                            EventBus.getDefault().post(new ExchangeEvent());
                            showToastSuccess("兑换成功");
                            startActivity(new Intent(mActivity, ExchangeRecordActivity.class));
                            finish();
                        }
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_point_exchange_detail;
    }

    @Override
    public String getToolBarTitle() {
        // Toolbar title, meaning "points exchange".
        return "积分兑换";
    }
}
