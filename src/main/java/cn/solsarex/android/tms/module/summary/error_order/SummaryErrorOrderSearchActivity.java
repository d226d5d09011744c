/*
 * A screen for error-order search criteria, held as a list of CategoryEntity that is received and
 * returned through the "intent_object_list" extra. The caller's list is read on init. Clear
 * empties it in memory, and save returns the current list with RESULT_OK and closes the screen.
 */
package cn.solsarex.android.tms.module.summary.error_order;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.CategoryEntity;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryErrorOrderSearchActivity extends ProgressActivity {
    @BindView(R.id.ti_type)
    TextItem ti_type;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private List<CategoryEntity> list;
    private Integer position = 0;
    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The cast is unchecked, so a list holding another element type would fail only when an
        // element is read as CategoryEntity.
        list = (List<CategoryEntity>) getIntent().getSerializableExtra("intent_object_list");
        // A missing extra becomes an empty list, so the clear and save handlers never see null.
        if (list == null) {
            list = new ArrayList<>();
        }
        ti_type.setContent(list.isEmpty() ? null : list.get(0).getName());

        ti_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the exception's first-level types, "1" to "6" in this order
                new MaterialDialog.Builder(activity)
                        .items("退货处理", "拒收处理", "收款差异", "少货处理", "实际价格", "部分装车")
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                list.clear();
                                list.add(new CategoryEntity(String.valueOf(position + 1), text.toString()));
                                ti_type.setContent(text.toString());
                            }
                        })
                        .show();
            }
        });
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing changes only this in-memory list; the caller sees the empty list only
                // if save is tapped afterwards.
                list.clear();
                ti_type.setContent("");
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The cast to Serializable holds both for the new ArrayList and for a list that
                // arrived through getSerializableExtra.
                intent.putExtra("intent_object_list", (Serializable) list);
            setResult(RESULT_OK, intent);
                // Finishing right after setResult delivers the list to the caller's
                // onActivityResult.
                finish();
            }
        });
    }

    @Override
    public void onLoad() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_summary_error_order_search;
    }

    @Override
    public Resources.Theme getTheme() {
        // Forces AppTheme_Light onto the theme every time it is read, overriding attributes
        // already set.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) return;
    }
}
