package com.cyberio.app.thf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MidFragmentTest extends Harness {

    @Test
    public void explore() {
        agree();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb2).performClick();
        waitFor(() -> texts(main).contains("洗衣凝珠52颗"));
        System.out.println("TEXTS " + texts(main));
        MidFragment mid = (MidFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MidFragment).findFirst().get();
        mid.tv_title.performClick();
        waitFor(() -> true);
        PopupWindow pw = mid.popupWindow;
        System.out.println("POPUP " + pw.isShowing() + " " + texts(pw.getContentView()));
        RecyclerView rv = pw.getContentView().findViewById(R.id.recycler_platform);
        System.out.println("rv children " + rv.getChildCount());
        rv.getChildAt(1).performClick();
        waitFor(() -> texts(main).contains("抽纸整箱24包"));
        System.out.println("TEXTS " + texts(main));
        PlatformBean b = new PlatformBean();
        b.setCode("vip");
        EventBus.getDefault().post(b);
        waitFor(() -> texts(main).contains("品牌特卖"));
        waitFor(() -> texts(main).contains("真丝围巾"));
        System.out.println("TEXTS " + texts(main));
        System.out.println("REQ " + backend.requests());
    }
}
