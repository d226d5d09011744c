/*
 * Shows a paged, pull-to-refresh list of fee summaries that can be filtered by one car and one
 * driver. Tapping either filter row asks SummaryFeeListPresenter for the choices. The showCarList
 * or showDriverList callback then prepends an all entry and opens a pick dialog. A pick stores the
 * id in car_id or driver_id and reloads from the first page through onLoad, which passes both ids
 * to getFeeList. The page comes back in showFeeList and goes to the base class's onLoadSuccess;
 * the two id fields are the only filter state and are sent with every request, load-more pages
 * included.
 */
package cn.solsarex.android.tms.module.summary.fee;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.PullToRefreshActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.summary.SummaryFeeAdapter;
import cn.solsarex.android.tms.entity.basic.CarEntity;
import cn.solsarex.android.tms.entity.basic.DriverEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryFeeEntity;
import cn.solsarex.android.tms.global.Constant;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public class SummaryFeeListActivity extends PullToRefreshActivity<SummaryFeeAdapter, SummaryFeeEntity> implements SummaryFeeListContract.View {

    /**
     * Ids of the chosen car and driver; null until a pick is made, and sent as they are with each
     * fee request.
     */
    private String car_id;
    private String driver_id;
    /**
     * Created with this activity as its view, so the presenter's callbacks land on the show
     * methods below.
     */
    private SummaryFeeListPresenter presenter = new SummaryFeeListPresenter(this);


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_car_number)
    LinearLayout ll_car_number;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.ll_driver)
    LinearLayout ll_driver;
    @BindView(R.id.tv_driver)
    TextView tv_driver;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // Binds the @BindView fields; this must run before the click listeners below touch
        // ll_car_number and ll_driver.
        ButterKnife.bind(this);

        ll_car_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the car list on every tap; the dialog opens only once showCarList is
                // called back.
                presenter.getCarList();
            }
        });

        ll_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getDriverList();
            }
        });
    }

    @Override
    protected SummaryFeeAdapter onCreateAdapter() {
        // activity and list come from the base class; the adapter is given that list, which the
        // base class fills on each load.
        return new SummaryFeeAdapter(activity, list);
    }

    @Override
    public void onLoad(boolean loadMore) {
        // Requests 10 rows per page starting from the page that listData computes for the first page or
        // the next one.
        presenter.getFeeList(car_id, driver_id, listData.getPageStart(loadMore), Constant.PAGE_NUM);
    }

    @Override
    public void showFeeList(ListData<SummaryFeeEntity> listData) {
        // The parameter shares its name with the inherited listData field used in onLoad; here the
        // parameter, the page just received, is what gets passed on.
        onLoadSuccess(listData);
    }

    @Override
    public void showCarList(List<CarEntity> list) {
        // Leading "all" entry without an id, so choosing it clears the car filter
        CarEntity entity = new CarEntity();
        entity.setIdentity("全部");
        // Inserting at index 0 shifts the server entries down by one, so a dialog position indexes
        // this same list directly, with position 0 being the all entry.
        list.add(0, entity);
        selectCar(list);
    }

    @Override
    public void showDriverList(List<DriverEntity> list) {
        // Leading "all" entry without an id, so choosing it clears the driver filter
        DriverEntity entity = new DriverEntity();
        entity.setName("全部");
        list.add(0, entity);
        selectDriver(list);
    }

    /**
     * Opens a single-choice list of the given cars, or shows a toast when there are none. The
     * position from the dialog is used against the same list passed to items, so list order and
     * dialog order must match.
     */
    private void selectCar(final List<CarEntity> list) {
        if (list == null || list.isEmpty()) {
            ToastUtils.show("暂无车辆信息！");
        } else {
            new MaterialDialog.Builder(this)
                    .items(list)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            tv_car_number.setText(list.get(position).getIdentity());
                            // Picking the all entry stores its id, which nothing here sets, so the
                            // car filter falls back to that unset value.
                            car_id = list.get(position).getId();
                            // Reloads with loadMore false after the filter changes, so paging
                            // starts again from the first page.
                            onLoad(false);
                        }
                    })
                    .show();
        }
    }

    /**
     * Same flow as selectCar for drivers, writing the tv_driver label and driver_id before
     * reloading from the first page.
     */
    private void selectDriver(final List<DriverEntity> list) {
        if (list == null || list.isEmpty()) {
            ToastUtils.show("暂无司机信息！");
        } else {
            new MaterialDialog.Builder(this)
                    .items(list)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            tv_driver.setText(list.get(position).getName());
                            driver_id = list.get(position).getId();
                            onLoad(false);
                        }
                    })
                    .show();
        }
    }

    @Override
    public Resources.Theme getTheme() {
        // Overlays AppTheme_Light on the theme the framework returns; passing true lets its
        // attributes replace ones already set. This runs on every getTheme call.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        // The layout must contain the toolbar, ll_car_number, tv_car_number, ll_driver and
        // tv_driver ids bound by ButterKnife.
        return R.layout.activity_summary_fee_list;
    }
}
