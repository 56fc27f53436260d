/*
 * Hosts two tabs: a GoodThingsFragment and a LiveListFragment, both in one container. A radio
 * group switches between them by showing one and hiding the other. Both fragments are added once
 * under fixed tags. After recreation, the fragment manager's copies are reused instead of being
 * added again. Back and search icons close the screen or open the search screen.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.ui.activity.MidSearchActivity;
import com.cyberio.app.thf.ui.fragment.tiktok.GoodThingsFragment;
import com.cyberio.app.thf.ui.fragment.tiktok.LiveListFragment;

public class TikTokActivity extends BaseActivity {


    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    private FragmentManager manager;

    @OnClick(R.id.iv_back)
    void onClickBack(){
        onBackPressed();
    }
    @OnClick(R.id.iv_search)
    void onClickSearch() {
        startActivity(new Intent(mActivity, MidSearchActivity.class));
    }


    @Override
    protected void initView() {
        hideStatusBarView();
        //初始化第一个rb1为选中状态
        radio_group.check(radio_group.getChildAt(0).getId());

        manager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager already holds the fragments under
        // these tags. Reusing them avoids stacking a second copy of each page in fl_view.
        GoodThingsFragment restoredGood = (GoodThingsFragment) manager.findFragmentByTag("goodThings");
        LiveListFragment restoredLive = (LiveListFragment) manager.findFragmentByTag("liveList");
        GoodThingsFragment goodThingsFragment = restoredGood != null ? restoredGood : new GoodThingsFragment();
        LiveListFragment liveListFragment = restoredLive != null ? restoredLive : new LiveListFragment();
        FragmentTransaction addTransaction = manager.beginTransaction();
        if (restoredGood == null) {
            addTransaction.add(R.id.fl_view, goodThingsFragment, "goodThings");//添加到fl_view容器
        }
        if (restoredLive == null) {
            addTransaction.add(R.id.fl_view, liveListFragment, "liveList");
        }
        // Both fragments must already be added before the next transaction can show or hide them,
        // so this commit comes first.
        addTransaction.commit();

        // The first tab is always shown on start, matching the radio button checked above.
        manager.beginTransaction()//根据存在，改变状态
                .show(goodThingsFragment)//显示第一个页面
                .hide(liveListFragment)//隐藏第二个页面
                .commit();//必须有这句代码

        // Each case shows one fragment and hides the other, so exactly one page is visible. Any
        // other checked id is ignored.
        radio_group.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb1:
                    manager.beginTransaction()
                            .show(goodThingsFragment)
                            .hide(liveListFragment)
                            .commit();
                    break;
                case R.id.rb2:
                    manager.beginTransaction()
                            .show(liveListFragment)
                            .hide(goodThingsFragment)
                            .commit();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tiktok;
    }

    @Nullable
    @Override
    public String getToolBarTitle() {
        return null;
    }
}
