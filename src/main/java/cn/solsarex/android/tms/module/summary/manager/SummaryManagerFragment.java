/*
 * Shows the manager summary as three vertical lists (modules, areas, vehicle expenses) plus links
 * to the full fee list and a map. onInit wires each RecyclerView to an adapter that holds one of
 * the list fields. onLoad asks SummaryManagerPresenter for the summary, and showManagerSummary
 * fills those same lists and notifies the adapters. Customer entries are kept in list_custom only
 * to hand to MapActivity, and the list fields are changed in place rather than replaced.
 */
package cn.solsarex.android.tms.module.summary.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solsarex.android.common.ui.fragment.ProgressFragment;
import cn.solsarex.android.common.ui.view.decoration.dp.SpaceItemDecoration;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.summary.SummaryAreaAdapter;
import cn.solsarex.android.tms.adapter.summary.SummaryFeeAdapter;
import cn.solsarex.android.tms.adapter.summary.SummaryManagerModuleAdapter;
import cn.solsarex.android.tms.entity.summary.SummaryAreaEntity;
import cn.solsarex.android.tms.entity.summary.SummaryCustomEntity;
import cn.solsarex.android.tms.entity.summary.SummaryFeeEntity;
import cn.solsarex.android.tms.entity.summary.SummaryManagerEntity;
import cn.solsarex.android.tms.entity.summary.SummaryModuleEntity;
import cn.solsarex.android.tms.module.summary.MapActivity;
import cn.solsarex.android.tms.module.summary.fee.SummaryFeeListActivity;
import cn.solsarex.android.tms.util.PermissionHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryManagerFragment extends ProgressFragment implements SummaryManagerContract.View {
    private SummaryManagerPresenter presenter = new SummaryManagerPresenter(this);
    private SummaryManagerModuleAdapter moduleAdapter;
    private SummaryAreaAdapter areaModuleAdapter;
    private SummaryFeeAdapter feeModuleAdapter;
    /**
     * Backing lists handed to the adapters at creation; assigning a new list to a field instead of
     * mutating it would detach it from its adapter.
     */
    private List<SummaryModuleEntity> list = new ArrayList<>();
    private List<SummaryCustomEntity> list_custom = new ArrayList<>();
    private List<SummaryAreaEntity> list_area = new ArrayList<>();
    private List<SummaryFeeEntity> list_fee = new ArrayList<>();
    private RecyclerView recycler_view;
    private RecyclerView recycler_view_area;
    private RecyclerView recycler_view_fee;
    private TextView tv_fee_list;
    private ImageView iv_map;

    @Override
    protected int getContentResId() {
        return R.layout.fragemt_summary_manager;
    }

    @Override
    protected void onInit(View view, @Nullable Bundle savedInstanceState) {
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view_area = view.findViewById(R.id.recycler_view_area);
        recycler_view_fee = view.findViewById(R.id.recycler_view_fee);
        tv_fee_list = view.findViewById(R.id.tv_fee_list);
        iv_map = view.findViewById(R.id.iv_map);

        moduleAdapter = new SummaryManagerModuleAdapter(getActivity(), list);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the module list gets spacing between items.
        recycler_view.addItemDecoration(new SpaceItemDecoration(12.0f));
        recycler_view.setAdapter(moduleAdapter);

        areaModuleAdapter = new SummaryAreaAdapter(getActivity(), list_area);
        recycler_view_area.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view_area.setAdapter(areaModuleAdapter);

        feeModuleAdapter = new SummaryFeeAdapter(getActivity(), list_fee);
        recycler_view_fee.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view_fee.setAdapter(feeModuleAdapter);

        tv_fee_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SummaryFeeListActivity.class);
                startActivity(intent);
            }
        });

        iv_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MapActivity opens only after location permission is granted; before the summary
                // has loaded, list_custom is still empty and an empty list is sent.
                PermissionHelper.requestLocation(getActivity(), new PermissionHelper.OnRequestListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(getContext(), MapActivity.class);
                        // The cast holds because list_custom is an ArrayList, which is
                        // Serializable; MapActivity must read the same key.
                        intent.putExtra("intent_object_list", (Serializable) list_custom);
                        startActivity(intent);
                    }
                });

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLoad() {
        presenter.getManagerSummary();
    }

    /**
     * Appends to each list without clearing it first, so a second load adds its rows after those
     * of the first.
     */
    @Override
    public void showManagerSummary(SummaryManagerEntity entity) {
        list.addAll(entity.getModuleList());
        moduleAdapter.notifyDataSetChanged();

        list_custom.addAll(entity.getCustomerList());

        // The area list gets exactly two rows per load, the ChenZhou area first and the other area
        // second.
        list_area.add(entity.getChenZhouArea());
        list_area.add(entity.getOtherArea());
        areaModuleAdapter.notifyDataSetChanged();

        list_fee.addAll(entity.getVehicleExpenseList());
        feeModuleAdapter.notifyDataSetChanged();
    }
}
