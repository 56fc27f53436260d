/*
 * Binds a WxHomeItem row. It loads the picture into the icon with an extra argument of 15, sets
 * the title, and parses the item's tags string into a list of strings. That list is shown in a
 * nested horizontal RecyclerView. When the parsed list is not judged non-empty, the nested list's
 * adapter is set to null, so a recycled row does not keep the previous item's tags.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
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

/**
 * 热销榜
 */
public class CarAdapter extends BaseQuickAdapter<WxHomeItem, BaseViewHolder> {
    public CarAdapter() {
        super(R.layout.adapter_car);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WxHomeItem item) {
        if (item == null) return;

        ImageView img = holder.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getPicture(), 15, img);
        holder.setText(R.id.tv_title, item.getTitle());

        //标签: JSON 字符串数组，先去掉反斜杠再解析
        String tags = item.getTags();
        // The regex "\\\\" matches one literal backslash. Removing every backslash turns an
        // escaped value such as [\"new\",\"hot\"] into ["new","hot"], which Gson can read as a
        // JSON array.
        tags = tags.replaceAll("\\\\", "");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<String> type at runtime, so Gson
        // builds a list of strings.
        List<String> list = gson.fromJson(tags, new TypeToken<List<String>>() {}.getType());

        if (ListUtils.notEmpty(list)) {
            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(mLayoutManager);

            // A fresh layout manager and TagsAdapter are created on each bind, so every row's
            // nested list holds only its own tags.
            TagsAdapter tagsAdapter = new TagsAdapter();
            recyclerView.setAdapter(tagsAdapter);

            tagsAdapter.setNewData(list);
        } else {
            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            recyclerView.setAdapter(null);
        }
    }
}
