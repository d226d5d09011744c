/*
 * Statistics home screen with three fragments in a ViewPager that stays in step with a bottom
 * navigation bar. It also shows role buttons, the user's name, the version, and password and
 * logout actions. onCreate binds views, runs init to fill fragments and wire both listeners, then
 * attaches the adapter. Back presses go through exit, which needs two presses within two seconds
 * before it finishes every activity.
 */
package cn.solsarex.android.tms.module.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.solsarex.android.common.ui.activity.ToolbarActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.UserEntity;
import cn.solsarex.android.tms.model.UserApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.module.common.setting.PswUpdateActivity;
import cn.solsarex.android.tms.module.home.HomeActivity;
import cn.solsarex.android.tms.module.login.LoginActivity;
import cn.solsarex.android.tms.module.summary.manager.SummaryManagerFragment;
import cn.solsarex.android.tms.module.summary.storage.SummaryStorageFragment;
import cn.solsarex.android.tms.module.summary.transport.SummaryTransportFragment;
import cn.solsarex.android.tms.util.AppUtil;
import cn.solsarex.android.tms.util.RoleHelper;
import cn.solsarex.android.tms.util.UserInfoSPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SummaryActivity extends ToolbarActivity {

    @BindView(R.id.vp_summary)
    ViewPager vp_summary;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.rg_role)
    RadioGroup rg_role;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    /**
     * List order is page order. Index 0, 1 and 2 must match the navigation item cases in both
     * listeners.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The adapter reads fragments each time it is asked. init must therefore fill the list before
     * setAdapter, or getCount returns 0.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    };

    private void init() {
        setToolbar(toolbar, "数据统计", false);

        // Adding in this order makes manager page 0, storage page 1 and transport page 2.
        fragments.add(new SummaryManagerFragment());
        fragments.add(new SummaryStorageFragment());
        fragments.add(new SummaryTransportFragment());

        vp_summary.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar in step when the user swipes between pages.
                switch (position) {
                    case 0:
                        navigation.setSelectedItemId(R.id.navigation_summary_manager);
                        break;
                    case 1:
                        navigation.setSelectedItemId(R.id.navigation_summary_storage);
                        break;
                    case 2:
                        navigation.setSelectedItemId(R.id.navigation_summary_transport);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Maps each navigation item to its page index. This is the reverse of the page
                // listener above.
                switch (item.getItemId()) {
                    case R.id.navigation_summary_manager:
                        vp_summary.setCurrentItem(0);
                        return true;
                    case R.id.navigation_summary_storage:
                        vp_summary.setCurrentItem(1);
                        return true;
                    case R.id.navigation_summary_transport:
                        vp_summary.setCurrentItem(2);
                        return true;
                }
                // An unknown item id returns false, so that item is not shown as selected.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        ButterKnife.bind(this);

        // init must run before setAdapter so the adapter counts 3 fragments. A limit of 3 then
        // keeps every page alive while the user moves between them.
        init();
        vp_summary.setAdapter(pagerAdapter);
        vp_summary.setOffscreenPageLimit(pagerAdapter.getCount());

        // For example, "a,,b" splits into ["a","","b"]; the loop stops at the first empty entry
        // and builds only "a". An empty stored string gives [""], so no buttons are built.
        List<String> list = Arrays.asList(UserInfoSPUtil.getRoleTypeList().split(","));
        for (int i = 0; i < list.size() && !TextUtils.isEmpty(list.get(i)); i++) {
            RadioButton view = RoleHelper.createButton(activity, list.get(i));
            // If a current role is stored, only the button with that exact value is checked. If no
            // role is stored, the first button is checked. A stored role that matches no entry
            // leaves every button unchecked.
            if (!TextUtils.isEmpty(UserInfoSPUtil.getRoleType())) {
                if (UserInfoSPUtil.getRoleType().equals(list.get(i))) {
                    view.setChecked(true);
                }
            } else if (i == 0) {
                view.setChecked(true);
            }
            rg_role.addView(view);
        }
        // As on the home screen: the server switches the role, then the new role's home is shown.
        rg_role.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, final int checkedId) {
                if (String.valueOf(checkedId).equals(UserInfoSPUtil.getRoleType())) {
                    return;
                }
                UserApi.changeRole(checkedId)
                        .compose(activity.<UserEntity>bindUntilDestroy())
                        .subscribe(new HttpObserver<UserEntity>() {
                            @Override
                            protected Context showProgressDialog() {
                                return activity;
                            }

                            @Override
                            protected void onSucceed(UserEntity entity) {
                                UserInfoSPUtil.changeRole(entity.getToken(), String.valueOf(checkedId));
                                startActivity(new Intent(activity, HomeActivity.class));
                                finish();
                            }
                        });
            }
        });

        tv_user_name.setText(UserInfoSPUtil.getName());
        // Fills the version label with the value from AppUtil.getVersionName.
        tv_version_name.setText(String.format("版本号: %s", AppUtil.getVersionName()));

    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and shows the hint.
     */
    private long clickTime = 0;

    private void exit() {
        // For example, a first press at time t shows the hint and stores t. A second press at
        // t+1500 finishes everything. A second press at t+2500 shows the hint again and stores the
        // new time.
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            ToastUtils.show("再按一次后退键退出程序！");
            clickTime = System.currentTimeMillis();
        } else {
            // Finishes the activities list from the last entry to the first.
            for (int i = activities.size() - 1; i >= 0; i--) {
                activities.get(i).finish();
            }
        }
    }

    @OnClick({R.id.tv_update_psw, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update_psw:
                startActivity(new Intent(activity, PswUpdateActivity.class));
                break;
            case R.id.tv_logout:
                // Stored user info is cleared before LoginActivity starts. NEW_TASK with
                // CLEAR_TASK removes the existing task, so back cannot return here.
                UserInfoSPUtil.clearUserInfo();
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }

    }
}
