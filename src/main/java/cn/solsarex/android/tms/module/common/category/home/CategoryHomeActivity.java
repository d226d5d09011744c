/*
 * Lets the user build a category path of up to four levels and returns it to the caller. list
 * holds the chosen category for each level in order, and position records which row's picker was
 * opened last. A pick returned with request code 1022 replaces that level and drops every deeper
 * level, and then freshUI redraws the rows from list. Clear empties the path. Save returns list,
 * possibly empty, as the "intent_object_list" extra with RESULT_OK.
 */
package cn.solsarex.android.tms.module.common.category.home;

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
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.category.select.CategorySelectActivity;
import cn.solsarex.android.tms.widget.TextItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryHomeActivity extends ProgressActivity {

    @BindView(R.id.ti_category_0)
    TextItem ti_category_0;
    @BindView(R.id.ti_category_1)
    TextItem ti_category_1;
    @BindView(R.id.ti_category_2)
    TextItem ti_category_2;
    @BindView(R.id.ti_category_3)
    TextItem ti_category_3;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Index i holds the category chosen for row i. Rows fill from the front with no gaps, so the
     * size of list is the number of levels picked.
     */
    private List<CategoryEntity> list;
    /**
     * Records the row whose picker is open. onActivityResult reads it to decide where the returned
     * category goes.
     */
    private Integer position = 0;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Starts from the path the caller passed in, or from an empty path if none was sent.
        list = (List<CategoryEntity>) getIntent().getSerializableExtra("intent_object_list");
        if (list == null) list = new ArrayList<>();

        ti_category_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 0;
                Intent intent = new Intent(activity, CategorySelectActivity.class);
                startActivityForResult(intent, Constant.INTENT_CATEGORY_SELECT);
            }
        });
        ti_category_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 1;
                Intent intent = new Intent(activity, CategorySelectActivity.class);
                // Row 1 is visible only once list has an entry, so index 0 exists here. Each
                // deeper row passes the id of the level above it in the same way.
                intent.putExtra("intent_object_id", list.get(0).getId());
                startActivityForResult(intent, Constant.INTENT_CATEGORY_SELECT);
            }
        });
        ti_category_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 2;
                Intent intent = new Intent(activity, CategorySelectActivity.class);
                intent.putExtra("intent_object_id", list.get(1).getId());
                startActivityForResult(intent, Constant.INTENT_CATEGORY_SELECT);
            }
        });
        ti_category_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 3;
                Intent intent = new Intent(activity, CategorySelectActivity.class);
                intent.putExtra("intent_object_id", list.get(2).getId());
                startActivityForResult(intent, Constant.INTENT_CATEGORY_SELECT);
            }
        });
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the same state that freshUI gives for an empty list: row 0 is visible and
                // empty, and rows 1 to 3 are hidden.
                ti_category_0.setContent("");
                ti_category_1.setContent("");
                ti_category_1.setVisibility(View.GONE);
                ti_category_2.setContent("");
                ti_category_2.setVisibility(View.GONE);
                ti_category_3.setContent("");
                ti_category_3.setVisibility(View.GONE);
                list.clear();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // list is returned as it is, so an empty or partial path is returned as well.
                intent.putExtra("intent_object_list", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate, so the rows and list set in onInit already exist.
        freshUI();
    }

    /**
     * Shows one filled row for each chosen level, plus one empty row for the next pick, and hides
     * the rest. For example, two levels give rows 0 and 1 filled, row 2 empty and row 3 hidden.
     * With four levels every row is filled and none is empty. A size above four matches no case
     * and leaves the rows unchanged.
     */
    private void freshUI() {
        switch (list.size()) {
            case 0:
                ti_category_0.setContent("");
                ti_category_0.setVisibility(View.VISIBLE);
                ti_category_1.setContent("");
                ti_category_1.setVisibility(View.GONE);
                ti_category_2.setContent("");
                ti_category_2.setVisibility(View.GONE);
                ti_category_3.setContent("");
                ti_category_3.setVisibility(View.GONE);
                break;
            case 1:
                ti_category_0.setContent(list.get(0).getName());
                ti_category_0.setVisibility(View.VISIBLE);
                ti_category_1.setContent("");
                ti_category_1.setVisibility(View.VISIBLE);
                ti_category_2.setContent("");
                ti_category_2.setVisibility(View.GONE);
                ti_category_3.setContent("");
                ti_category_3.setVisibility(View.GONE);
                break;
            case 2:
                ti_category_0.setContent(list.get(0).getName());
                ti_category_0.setVisibility(View.VISIBLE);
                ti_category_1.setContent(list.get(1).getName());
                ti_category_1.setVisibility(View.VISIBLE);
                ti_category_2.setContent("");
                ti_category_2.setVisibility(View.VISIBLE);
                ti_category_3.setContent("");
                ti_category_3.setVisibility(View.GONE);
                break;
            case 3:
                ti_category_0.setContent(list.get(0).getName());
                ti_category_0.setVisibility(View.VISIBLE);
                ti_category_1.setContent(list.get(1).getName());
                ti_category_1.setVisibility(View.VISIBLE);
                ti_category_2.setContent(list.get(2).getName());
                ti_category_2.setVisibility(View.VISIBLE);
                ti_category_3.setContent("");
                ti_category_3.setVisibility(View.VISIBLE);
                break;
            case 4:
                ti_category_0.setContent(list.get(0).getName());
                ti_category_0.setVisibility(View.VISIBLE);
                ti_category_1.setContent(list.get(1).getName());
                ti_category_1.setVisibility(View.VISIBLE);
                ti_category_2.setContent(list.get(2).getName());
                ti_category_2.setVisibility(View.VISIBLE);
                ti_category_3.setContent(list.get(3).getName());
                ti_category_3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_category_home;
    }

    @Override
    protected String getToolbarTitle() {
        return "筛选";
    }

    /**
     * Nothing is fetched. The screen works only from the list passed in the intent and from picker
     * results.
     */
    @Override
    public void onLoad() {

    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Applies AppTheme_Light over the activity theme with force set, so its attributes
        // override existing ones. This happens again on every call.
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves list and the rows untouched.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case Constant.INTENT_CATEGORY_SELECT:
                CategoryEntity entity = (CategoryEntity) data.getSerializableExtra("intent_object");

                // Replaces the level if it already exists and appends it otherwise. Only the row
                // just after the last filled one is shown empty, so position equals list.size()
                // when appending.
                if (list.size() > position) {
                    list.set(position, entity);
                } else {
                    list.add(entity);
                }
                // drop every level below the one just picked
                for (int i = list.size() - 1; i > position; i--) {
                    list.remove(i);
                }
                // For example, with list [A, B, C] and a pick X at position 1, the set step gives
                // [A, X, C] and the loop removes index 2, leaving [A, X]. freshUI then shows rows
                // 0 and 1 filled and row 2 empty.
                switch (position) {
                    case 0:
                        ti_category_0.setContent(entity.getName());
                        break;
                    case 1:
                        ti_category_1.setContent(entity.getName());
                        break;
                    case 2:
                        ti_category_2.setContent(entity.getName());
                        break;
                    case 3:
                        ti_category_3.setContent(entity.getName());
                        break;
                }
                freshUI();
                break;
        }
    }

}
