package com.cyberio.app.thf.ui.activity.result;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.enumer.SubmitResultEnum;
import com.cyberio.app.thf.utils.ExtraUtils;

/**
 * 提交结果页：标题栏、结果标题和结果消息都取自启动时传入的 SubmitResultEnum。
 */
public class SubmitResultActivity extends BaseActivity {

    @BindView(R.id.tv_result_title)
    TextView tv_result_title;
    @BindView(R.id.tv_result_message)
    TextView tv_result_message;

    public static void startActivity(Context context, SubmitResultEnum resultEnum) {
        Intent intent = new Intent(context, SubmitResultActivity.class);
        intent.putExtra(ExtraUtils.EXTRA_SERIALIZABLE, resultEnum);
        context.startActivity(intent);
    }

    private SubmitResultEnum getResultEnum() {
        return (SubmitResultEnum) getIntent().getSerializableExtra(ExtraUtils.EXTRA_SERIALIZABLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_result;
    }

    @Override
    public String getToolBarTitle() {
        return getResultEnum().getToolBarTitle();
    }

    @Override
    protected void initView() {
        SubmitResultEnum resultEnum = getResultEnum();
        tv_result_title.setText(resultEnum.getResultTitle());
        tv_result_message.setText(resultEnum.getResultMessage());
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_finish)
    void finishOnClick() {
        finish();
    }
}
