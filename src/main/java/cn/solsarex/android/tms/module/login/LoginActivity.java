/*
 * Runs the login screen. On creation it asks for any permissions still denied; otherwise it tries
 * an automatic login from a stored token. For a manual login it checks that both fields are filled
 * in, then hands the account and the EncryptUtil.Base64 form of the password to LoginPresenter,
 * which calls back loginSuccess. Both the automatic and the manual path set up JPush with the
 * stored user id as its alias, then open a start screen chosen by the stored role type.
 */
package cn.solsarex.android.tms.module.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.solsarex.android.common.ui.activity.BaseActivity;
import cn.solsarex.android.common.util.StringUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.TextViewClickModel;
import cn.solsarex.android.tms.entity.basic.UserEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.home.HomeActivity;
import cn.solsarex.android.tms.module.summary.SummaryActivity;
import cn.solsarex.android.tms.util.EncryptUtil;
import cn.solsarex.android.tms.util.PermissionHelper;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import cn.solsarex.android.tms.widget.TextCustomClick;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 登录
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_agreement)
    TextCustomClick tvAgreement;
    /**
     * Created as the activity is constructed, before onCreate, with this activity as its view.
     */
    private LoginPresenter presenter = new LoginPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Pressing the keyboard action on the password field also triggers login. Returning false
        // leaves the event unconsumed, so the keyboard's default handling still runs.
        etPassword.setOnEditorActionListener((v, actionId, event) -> {
            login();
            return false;
        });
        // PermissionHelper.getPermissionDenid lists the permissions not yet granted. If any are
        // listed, auto-login waits for onRequestPermissionsResult; with none, it runs straight
        // away.
        List<String> list = PermissionHelper.getPermissionDenid();
        if (list.size() > 0) {
            ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), Constant.REQUEST_PERMISSIONS);
        } else
            loginAuto();

        setAgreementClick();

    }

    @OnClick({R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
            default:
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == Constant.REQUEST_PERMISSIONS) {
            // Each permission in the result is checked on its own. loginAuto() is called once,
            // after the loop, and only if storage was not denied.
            boolean storageDenied = false;
            for (int i = 0; i < permissions.length; i++) {
                // Permissions and results are matched by index. Only a denied
                // WRITE_EXTERNAL_STORAGE raises the dialog; other denials do not block auto-login.
                if (permissions[i].equals("android.permission.WRITE_EXTERNAL_STORAGE") && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    storageDenied = true;
                    new AlertDialog.Builder(LoginActivity.this)
                            .setMessage("你未允许 物流系统 获取手机储存权限，您可在系统设置中开启")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                // Opens the system app-details page for this package so the user
                                // can grant storage there.
                                public void onClick(DialogInterface dialog, int withWhichButton) {
                                    //跳转到手机原生设置页面
                                    String packageName = activity.getApplication().getPackageName();
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", packageName, null));
                                    activity.startActivity(intent);
                                }
                            })
                            .setNegativeButton("暂不", new DialogInterface.OnClickListener() {
                                // Declining leaves the app with no storage permission, so the
                                // login screen is closed.
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).show();
                }
            }
            if (!storageDenied) {
                loginAuto();
            }
        }
    }

    @Override
    public void login() {
        // checkData stops here when either field is blank, so no request is sent.
        if (checkData()) {
            presenter.requestLogin(etAccount.getText().toString(), EncryptUtil.Base64(etPassword.getText().toString()));
        }
    }

    @Override
    public void loginSuccess(UserEntity entity) {
        // Runs after LoginPresenter has stored the user info, so UserInfoSPUtil.getId() already
        // returns the new user's id for the alias.
        JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);
        JPushInterface.setAlias(this, 0, UserInfoSPUtil.getId());
        toHome();
    }

    /**
     * The agreement line has three segments. The lead-in is plain text with false and -1; the two
     * titles carry true with indices 0 and 1.
     */
    private void setAgreementClick() {
        List<TextViewClickModel> list = new ArrayList<>();
        list.add(new TextViewClickModel("登录即代表你同意", false, -1));
        list.add(new TextViewClickModel("《用户协议》", true, 0));
        list.add(new TextViewClickModel("《隐私政策》", true, 1));
        tvAgreement.setTextView(list);
    }

    private boolean checkData() {
        // The check short-circuits: a blank account stops before the password field is checked.
        return !(StringUtils.isBlank(etAccount, "请输入账号", true)
                || StringUtils.isBlank(etPassword, "请输入密码", true));
    }

    @Override
    public void loginAuto() {
        // An empty token means no saved session, and the screen stays open for a manual login.
        if (!TextUtils.isEmpty(UserInfoSPUtil.getToken())) {
            JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
            JPushInterface.init(this);
            JPushInterface.setAlias(this, 0, UserInfoSPUtil.getId());
            toHome();
        }
    }


    @Override
    public void toHome() {
        // A stored role type of "15" opens SummaryActivity and any other value opens HomeActivity.
        // equals is called on getRoleType(), so it must not return null.
        if (UserInfoSPUtil.getRoleType().equals("15"))
            startActivity(new Intent(activity, SummaryActivity.class));
        else
            startActivity(new Intent(activity, HomeActivity.class));
    }
}
