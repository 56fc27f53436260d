/*
 * Binds each home item to a row with a picture, a title and a horizontal strip of tags; the tags
 * arrive as one string holding a JSON array, which is cleaned and parsed with Gson before a fresh
 * TagsAdapter shows them.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.WxHomeItem;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.ListUtils;

import java.util.List;

public class WxHomeItemsAdapter extends BaseQuickAdapter<WxHomeItem, BaseViewHolder> {

    public WxHomeItemsAdapter() {
        super(R.layout.adapter_wx_home_items);
    }

    @Override
    protected void convert(BaseViewHolder holder, WxHomeItem item) {
        if(item == null){
            return ;
        }
        ImageView mIvIcon = holder.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getPicture(),15, mIvIcon);
        holder.setText(R.id.tv_title, item.getTitle());
        // The regex matches a single backslash and all of them are stripped, so escaped quotes
        // inside the text become plain quotes that Gson can parse as a JSON array of strings.
        String tags = item.getTags().replaceAll("\\\\","");
        List<String> tagsArray = new Gson().fromJson(tags, new TypeToken<List<String>>() {}.getType());
        // With no tags the RecyclerView's adapter is cleared, so a recycled row does not show the
        // previous item's tags.
        if(ListUtils.notEmpty(tagsArray)){
            RecyclerView mRecyclerView = holder.getView(R.id.recycler_view);
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // keeps the previous item's tag adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
            mRecyclerView.setLayoutManager(layoutManager);
            TagsAdapter mAdapter = new TagsAdapter();
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(tagsArray);
        }else{
            ((RecyclerView) holder.getView(R.id.recycler_view)).setAdapter(null);
        }

    }
}
