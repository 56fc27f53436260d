/*
 * Shows a goods item's detail pictures in a vertical list. initView reads the GoodsDetailBean
 * passed under the "serializable" intent extra. initData puts the bean's detail pictures into a
 * PicDetailAdapter on the bound RecyclerView.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.PicDetailAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.GoodsDetailBean;

import java.io.Serializable;

public class PicDetailActivity extends BaseActivity {

    @BindView(R.id.recycler_pic_detail)
    RecyclerView recycler_pic_detail;
    /**
     * Remains null when the extra is absent or is not a GoodsDetailBean.
     */
    private GoodsDetailBean body;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The extra key must match the key the launching screen uses when it puts the bean.
        Serializable serializable = intent.getSerializableExtra("serializable");
        if (serializable instanceof GoodsDetailBean){
            body = (GoodsDetailBean)serializable;
        }
    }

    @Override
    protected void initData() {
        // LinearLayoutManager lays the pictures out vertically by default.
        recycler_pic_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        PicDetailAdapter picDetailAdapter = new PicDetailAdapter();
        recycler_pic_detail.setAdapter(picDetailAdapter);
        // setNewData replaces the adapter's list with the bean's detail pictures.
        picDetailAdapter.setNewData(body.getDetailPics());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_detail;
    }

    @Override
    public String getToolBarTitle() {
        return "图文详情";
    }
}
