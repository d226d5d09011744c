/*
 * Searches customers by a typed key and returns the tapped one to the calling screen. Pressing the
 * keyboard's search action stores the text as key and calls onLoad, which asks the presenter for
 * matching customers. The presenter's reply replaces the contents of list, which the adapter
 * shares, so the list view refreshes in place. Tapping a row puts that customer under
 * "intent_object" and finishes with RESULT_OK.
 */
package cn.solsarex.android.tms.module.common.custom.select;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.CustomAdapter;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomSelectActivity extends ProgressActivity implements CustomSelectContract.View {

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    CustomSelectPresenter presenter;

    /**
     * Starts empty, so a load before any search sends an empty key.
     */
    private String key = "";
    /**
     * This same list object is handed to the adapter in onInit, so it must be changed in place and
     * never reassigned.
     */
    private List<CustomerEntity> list;

    private CustomAdapter adapter;

    public CustomSelectActivity() {
        list = new ArrayList<>();
        presenter = new CustomSelectPresenter(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_custom_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择收货人";
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        adapter = new CustomAdapter(activity, list);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    key = et_search.getText().toString();
                    onLoad();

                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // adapter and rv_list are used right after super.onCreate, so both must already be
        // assigned by then; onInit is where that happens.
        super.onCreate(savedInstanceState);

        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes the shared list, which matches the rows shown because the
                // adapter holds the same object; the entity is cast to Serializable to go into the
                // extra.
                intent.putExtra("intent_object", (Serializable) list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void onLoad() {
        presenter.getCustomerList(key);
    }

    @Override
    public void showCustomerList(List<CustomerEntity> customerList) {
        // Clear followed by addAll replaces the old results completely; an empty reply leaves the
        // list blank.
        list.clear();
        list.addAll(customerList);
        adapter.notifyDataSetChanged();
    }

}
