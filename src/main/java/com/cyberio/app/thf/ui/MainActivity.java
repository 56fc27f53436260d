/*
 * Main screen that keeps three tab fragments in one container and switches between them by hiding
 * and showing them in place. The radio group drives the switch: the first two tabs show home or
 * the middle fragment at once, while the third first fetches the user's info and shows the
 * personal center only if that succeeds, falling back to home otherwise. A new intent returns to
 * home and a PlatformBean event opens the middle tab. Pressing back twice within two seconds ends
 * the process.
 */
package com.cyberio.app.thf.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.cyberio.app.thf.App;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.fragment.ClassificationFragment;
import com.cyberio.app.thf.ui.fragment.HomeFragment;
import com.cyberio.app.thf.ui.fragment.MeFragment;
import com.cyberio.app.thf.ui.fragment.MidFragment;
import com.cyberio.app.thf.ui.fragment.ShoppingFragment;
import com.cyberio.app.thf.utils.AgreementUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * MainActivity_ViewBinding assigns these fields directly, so they must stay non-private.
     */
    @BindView(R.id.rg_btn)
    RadioGroup radio_group;
    @BindView(R.id.rb1)
    RadioButton  rb1;
    @BindView(R.id.rb2)
    RadioButton  rb2;
    @BindView(R.id.rb3)
    RadioButton  rb3;
    /**
     * Set in initView; every tab switch, including onNewIntent and the event handler, commits
     * through it, so those run only after initView.
     */
    private FragmentManager manager;
    private MidFragment midFragment;
    private ShoppingFragment shoppingFragment;
    private HomeFragment homeFragment;
    private ClassificationFragment classificationFragment;
    private MeFragment meFragment;
    /**
     * Time of the last back press in ms; it starts at 0, so the first press always only shows the
     * toast.
     */
    private long mExitTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    protected void initView() {
        // App.initSDK runs only when AgreementUtils does not report a new user.
        if (!AgreementUtils.isNewUser()){
            App.initSDK(App.mActivity);
        }
        // The first button is checked before the listener below is attached, so this initial check
        // triggers no tab switch.
        radio_group.check(radio_group.getChildAt(0).getId());
        homeFragment = new HomeFragment();
        midFragment = new MidFragment();
        shoppingFragment = new ShoppingFragment();
        classificationFragment = new ClassificationFragment();
        meFragment = new MeFragment();
        manager = getSupportFragmentManager();
        //添加
        manager.beginTransaction().add(R.id.fl_view, homeFragment)
                .add(R.id.fl_view, midFragment)
                .add(R.id.fl_view, meFragment)
                .commit();
        //默认显示首页
        manager.beginTransaction().hide(midFragment).hide(meFragment).show(homeFragment).commit();
        // rb3 does not switch directly; the previously shown fragment stays visible until
        // getInfo's result decides.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb1://首页
                        manager.beginTransaction().hide(midFragment).hide(meFragment).show(homeFragment).commit();
                        break;
                    case R.id.rb2:
                        manager.beginTransaction().hide(homeFragment).hide(meFragment).show(midFragment).commit();
                        break;
                    case R.id.rb3://个人中心
                        getInfo();
                        break;
                }
            }
        });
    }
    /**
     * Checking rb1 fires the listener if it was not already checked, and the explicit transaction
     * then shows home either way.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        rb1.setChecked(true);
        manager.beginTransaction().hide(midFragment).hide(meFragment).show(homeFragment).commit();
    }

    /**
     * The middle fragment is shown first; checking rb2 then fires the listener, which commits the
     * same switch again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在UI执行
    public void onEventMainThread(PlatformBean platformBean) {
        manager.beginTransaction().hide(homeFragment).hide(meFragment).show(midFragment).commit();
        rb2.setChecked(true);
    }
    private void rxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void getInfo() {
        // The response is handled by an ApiObserver, so the offline check, expired-login handling
        // and error toasts come from that base class.
        OkUtils.getInstance()
                .api
                .getInfo()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {

                    // Runs on success and also after any error, because ApiObserver.onError calls
                    // onComplete, so the loading view is always hidden here.
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    // Called only when connected; offline, ApiObserver reports an error instead,
                    // so showLoading is skipped while hideLoading still runs.
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> apiResult) {
                        // isSuccessAndBodyNotNull comes from the base class; on failure rb1 is
                        // checked after home is shown, which fires the listener's home switch once
                        // more.
                        if (isSuccessAndBodyNotNull(apiResult)) {//获取成功显示个人中心，否则回到首页
                            manager.beginTransaction().hide(homeFragment).hide(midFragment).show(meFragment).commit();
                        }else {
                            manager.beginTransaction().hide(midFragment).hide(meFragment).show(homeFragment).commit();
                            rb1.setChecked(true);
                        }
                    }
                });
    }

    //监听返回键，2秒内点击两次退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed. Within 2000 ms of the previous press the process exits;
        // otherwise the toast is shown and the time recorded. For example, presses at 10000 and
        // 11500 ms exit, while presses at 10000 and 12500 ms only show the toast again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) ) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShort("再按一次退出惠优选");
                mExitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Nothing is loaded up front; the personal center data is fetched on demand by getInfo.
     */
    @Override
    protected void initData() {

    }
}
