/*
 * Password change form: onLoad reveals the form at once because nothing is fetched, and the submit
 * button runs submit, which checks the fields locally before calling UserApi. The screen closes
 * only when the reply carries code 0; any other reply leaves the form filled in, with the reply's
 * message shown.
 */
package cn.solsarex.android.tms.module.common.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import cn.solsarex.android.common.util.StringUtils;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.bean.ResponseData;
import cn.solsarex.android.tms.model.UserApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.util.EncryptUtil;

/**
 * @desc : 修改密码
 */
public class PswUpdateActivity extends ProgressActivity {

    private EditText et_old_psw;
    private EditText et_new_psw;
    private EditText et_confirm_psw;

    @Override
    protected int getContentResId() {
        return R.layout.activity_psw_update;
    }

    @Override
    protected String getToolbarTitle() {
        return "修改密码";
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        et_old_psw = findViewById(R.id.et_old_psw);
        et_new_psw = findViewById(R.id.et_new_psw);
        et_confirm_psw = findViewById(R.id.et_confirm_psw);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void onLoad() {
        showContentView();
    }

    private void submit() {
        // Stops at the first empty field, checking old before new; the confirm field needs no
        // blank check of its own, because it must equal a non-blank new password.
        if (StringUtils.isBlank(et_old_psw, "请输入原密码", true)
                || StringUtils.isBlank(et_new_psw, "请输入新密码", true)) {
            return;
        }
        // Compared exactly, with no trimming, so "abc " and "abc" count as different.
        if (!et_new_psw.getText().toString().equals(et_confirm_psw.getText().toString())) {
            ToastUtils.show("两次输入的新密码不一致");
            return;
        }
        // The password is sent Base64-encoded, as at login.
        UserApi.updatePsw(EncryptUtil.Base64(et_old_psw.getText().toString()), EncryptUtil.Base64(et_new_psw.getText().toString()))
                .compose(bindUntilDestroy())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object data) {
                        // updatePsw skips ResponseTransformer, so the result code is checked here.
                        ResponseData response = (ResponseData) data;
                        ToastUtils.show(response.getMsg());
                        // A null code is treated as failure rather than being unboxed.
                        if (response.getCode() != null && response.getCode() == 0) {
                            finish();
                        }
                    }
                });
    }
}
