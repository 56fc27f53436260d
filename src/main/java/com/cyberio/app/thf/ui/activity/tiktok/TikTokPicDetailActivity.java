/*
 * Shows a goods item's pictures as a vertical list. initView takes a TikTokGoodsDetailBean from
 * the "serializable" extra, and initData fills the adapter with its banner picture list. If the
 * extra is missing or has another type, body stays null and the list stays empty.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.TikTokPicDetailAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.TikTokGoodsDetailBean;

import java.io.Serializable;

/**
 * Info：抖音图文详情
 */
public class TikTokPicDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_pic_detail)
    RecyclerView recycler_pic_detail;
    private TikTokGoodsDetailBean body;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_detail;
    }

    @Override
    public String getToolBarTitle() {
        return "图文详情";
    }

    @Override
    protected void initView() {
        Serializable serializable = getIntent().getSerializableExtra("serializable");
        // instanceof is also false for null, so a missing extra simply leaves body unset.
        if (serializable instanceof TikTokGoodsDetailBean){
            body = (TikTokGoodsDetailBean) serializable;
        }
    }

    @Override
    protected void initData() {
        recycler_pic_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        TikTokPicDetailAdapter adapter = new TikTokPicDetailAdapter();
        recycler_pic_detail.setAdapter(adapter);
        // The adapter is attached even without data, so the list appears empty rather than unset.
        if (body != null) {
            adapter.setNewData(body.getHyxBannerPicList());
        }
    }

}
