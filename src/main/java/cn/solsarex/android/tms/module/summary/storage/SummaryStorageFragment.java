/*
 * Shows the storage summary in three lists (modules, load rates and pick rows), and each adapter
 * is built over a field list that is refilled in place. onLoad asks the presenter for the summary,
 * and showStoragerSummary fills the module and pick lists and the floor tabs. The tab listeners
 * chain: choosing a floor stores its id and fills the location tabs, and choosing a location
 * requests load rates, which arrive in showLoadRateList. Tapping a load rate opens its detail
 * screen, and tapping the pick label opens the full pick list.
 */
package cn.solsarex.android.tms.module.summary.storage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.solsarex.android.common.ui.fragment.ProgressFragment;
import cn.solsarex.android.common.ui.view.decoration.dp.SpaceItemDecoration;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.summary.SummaryLoadRateAdapter;
import cn.solsarex.android.tms.adapter.summary.SummaryPickAdapter;
import cn.solsarex.android.tms.adapter.summary.SummaryStorageModuleAdapter;
import cn.solsarex.android.tms.entity.summary.SummaryLevelEntity;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateEntity;
import cn.solsarex.android.tms.entity.summary.SummaryModuleEntity;
import cn.solsarex.android.tms.entity.summary.SummaryPickEntity;
import cn.solsarex.android.tms.entity.summary.SummaryStoragerEntity;
import cn.solsarex.android.tms.module.summary.Location.SummaryLocationDetailActivity;
import cn.solsarex.android.tms.module.summary.pick.SummaryPickListActivity;
import cn.solsarex.android.tms.widget.StorageLacationTabLayout;
import cn.solsarex.android.tms.widget.StorageTabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryStorageFragment extends ProgressFragment implements SummaryContract.View{

    private RecyclerView recycler_view,recycler_view_location,recycler_view_pick;
    private TextView tv_pick_list;
    private StorageTabLayout tab_layout_floor;
    private StorageLacationTabLayout tab_layout_location;
    private SummaryStorageModuleAdapter moduleAdapter;
    private SummaryLoadRateAdapter loadRateAdapter;
    private SummaryPickAdapter pickModuleAdapter;
    /**
     * Backing lists shared with the adapters; they are only mutated in place, never reassigned, so
     * each adapter keeps seeing them.
     */
    private List<SummaryModuleEntity> list = new ArrayList<SummaryModuleEntity>();
    private List<SummaryLoadRateEntity> list_load_rate = new ArrayList<SummaryLoadRateEntity>();
    private List<SummaryPickEntity> list_pick = new ArrayList<SummaryPickEntity>();

    private SummaryPresenter presenter = new SummaryPresenter(this);
    /**
     * Id of the floor last checked in tab_layout_floor; it is null until a floor is checked and is
     * sent with every load rate request.
     */
    private String level_id;

    @Override
    protected int getContentResId() {
        return R.layout.fragemt_summary_storage;
    }

    @Override
    protected void onInit(View view, @Nullable Bundle savedInstanceState) {
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view_location = view.findViewById(R.id.recycler_view_location);
        recycler_view_pick = view.findViewById(R.id.recycler_view_pick);
        tab_layout_floor = view.findViewById(R.id.tab_layout_floor);
        tab_layout_location = view.findViewById(R.id.tab_layout_location);
        tv_pick_list = view.findViewById(R.id.tv_pick_list);

        moduleAdapter = new SummaryStorageModuleAdapter(getActivity(),list);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.addItemDecoration(new SpaceItemDecoration(12));
        recycler_view.setAdapter(moduleAdapter);

        loadRateAdapter = new SummaryLoadRateAdapter(getActivity(),list_load_rate);
        recycler_view_location.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view_location.addItemDecoration(new SpaceItemDecoration(12));
        recycler_view_location.setAdapter(loadRateAdapter);

        // The pick list gets no item spacing and no click listener here; the full list is reached
        // through tv_pick_list instead.
        pickModuleAdapter = new SummaryPickAdapter(getActivity(),list_pick);
        recycler_view_pick.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view_pick.setAdapter(pickModuleAdapter);

        loadRateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                Intent intent = new Intent(getContext(), SummaryLocationDetailActivity.class);
                // The entity is cast to Serializable and stored under the key intent_object, which
                // is the key the detail screen must read it back with.
                intent.putExtra("intent_object", (Serializable) loadRateAdapter.getItem(position));
                startActivity(intent);
            }
        });

        tv_pick_list.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Opens the paged pick list, which loads its own data instead of reusing
                // list_pick.
                Intent intent = new Intent(getContext(), SummaryPickListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLoad() {
        // Only the summary is fetched here; load rates wait until a location tab is checked.
        presenter.getStoragerSummary();
    }

    @Override
    public void showStoragerSummary(SummaryStoragerEntity summaryStoragerEntity) {
        // The listeners are attached before the floor tabs get data, so any check event raised
        // while setData runs is already handled. They are set again on every summary load.
        tab_layout_floor.setOnCheckedListener(new StorageTabLayout.OnCheckedListener() {
            @Override
            public void OnChecked(SummaryLevelEntity summaryLevelEntity) {
                // The level id is stored first so the location listener can pair it with a
                // location, and then the location tabs are refilled with this floor's locations.
                level_id = summaryLevelEntity.getId();
                tab_layout_location.setData(summaryLevelEntity.getLocations());


            }
        });

        tab_layout_location.setOnCheckedListener(new StorageLacationTabLayout.OnCheckedListener() {
            @Override
            public void OnChecked(String location) {
                // Load rates are requested for the stored floor and the checked location; the
                // reply replaces list_load_rate in showLoadRateList.
                presenter.getSummaryLoadRateList(level_id,location);
            }
        });
        tab_layout_floor.setData(summaryStoragerEntity.getLocationList());
        // Modules and pick rows are replaced, so a second summary load shows no duplicates.
        list.clear();
        list.addAll(summaryStoragerEntity.getModuleList());
        moduleAdapter.notifyDataSetChanged();

        list_pick.clear();
        list_pick.addAll(summaryStoragerEntity.getPickList());
        pickModuleAdapter.notifyDataSetChanged();

    }

    @Override
    public void showLoadRateList(List<SummaryLoadRateEntity> list) {
        // Here list is the parameter, not the module list field it shadows; the load rates are
        // replaced, so each location shows only its own rows.
        list_load_rate.clear();
        list_load_rate.addAll(list);
        loadRateAdapter.notifyDataSetChanged();
    }
}
