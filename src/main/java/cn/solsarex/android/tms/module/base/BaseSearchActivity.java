/*
 * Turns the toolbar into a search box and shows server results in the list inherited from
 * ListActivity. Each edit of the box, once 250 ms pass with no further typing, is stored in
 * keyword and handed to the subclass through getSearchListApi, and the response goes to
 * showResultList. Automatic loading is off, so nothing loads until the user types. Loading more calls
 * onLoadMore with the last keyword. Subclasses supply the request, the result handling and the
 * refresh behaviour.
 */
package cn.solsarex.android.tms.module.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.common.ui.activity.toolbar.ListActivity;
import cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration;
import cn.solsarex.android.common.util.SoftKeyboardUtils;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.bean.ListData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public abstract class BaseSearchActivity<Adapter extends BaseQuickAdapter, Entity> extends ListActivity<Adapter, Entity> {

    /**
     * Holds the latest search text; it stays null until the first edit, because the box's initial
     * value is skipped.
     */
    protected String keyword;

    private EditText et;

    private HttpObserver<ListData<Entity>> searchObserver;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        initToolbarContainer();

        // dp2px converts 16 dp to pixels for the current screen density, giving padding above and
        // below the list and the same gap between items.
        recyclerView.setPadding(0, UiUtils.dp2px(16), 0, UiUtils.dp2px(16));
        recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(16)));
    }

    private void initToolbarContainer() {
        // The layout's root is cast straight to EditText, so toolbar_search must have an EditText
        // as its root or this throws ClassCastException.
        et = (EditText) View.inflate(this, R.layout.toolbar_search, null);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, UiUtils.dp2px(40));
        layoutParams.rightMargin = UiUtils.dp2px(16);
        et.setLayoutParams(layoutParams);
        setToolbarContainer(et, true);
        SoftKeyboardUtils.showSoftInput(et);

        RxTextView.textChanges(et)
                .skipInitialValue() // 跳过初始值
                .debounce(250, TimeUnit.MILLISECONDS) // 间隔250ms
                .switchMap(new Function<CharSequence, ObservableSource<ListData<Entity>>>() {
                    @Override
                    public ObservableSource<ListData<Entity>> apply(CharSequence s) throws Exception {
                        // The keyword is stored before the request, so a later refresh through
                        // onLoad repeats this same search. switchMap drops the answer of an older
                        // keyword, and a failed search is shown and ends only itself, so later
                        // typing still searches.
                        keyword = s.toString();
                       return Observable.wrap(getSearchListApi(keyword)).onErrorResumeNext(new Function<Throwable, ObservableSource<ListData<Entity>>>() {
                           @Override
                           public ObservableSource<ListData<Entity>> apply(Throwable e) throws Exception {
                               searchObserver.onError(e);
                               return Observable.empty();
                           }
                       });
                    }
                })
                .subscribe(searchObserver = new HttpObserver<ListData<Entity>>() {
                    @Override
                    protected void onBefore() {
                        super.onBefore();
                        showContentView();
                    }

                    @Override
                    protected void onSucceed(ListData<Entity> entityListData) {
                        showResultList(entityListData);
                    }

                    @Override
                    protected IPageView showPageView() {
                        // Returns this activity as the IPageView that the base observer works
                        // with.
                        return BaseSearchActivity.this;
                    }
                });
    }

    protected abstract ObservableSource<ListData<Entity>> getSearchListApi(String keyword);

    @Override
    protected boolean isAutoLoad() {
        return false;
    }

    @Override
    public void onLoad(boolean loadMore) {
        // Only loading more is handled here; it reruns the search for the current keyword, and a
        // call with loadMore false does nothing.
        if(loadMore){
            onLoadMore(keyword);
        }
    }

    protected abstract void onLoadMore(String keyword);

    @Override
    public Resources.Theme getTheme() {
        // Applies AppTheme_Light on top of the current theme, with force true so its values
        // replace the existing ones.
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    protected abstract void showResultList(ListData<Entity> listData);

    /**
     * Sets the search box hint. A call made before onInit has built the box is ignored, because et
     * is still null.
     */
    public void setHind(String text){
        if(et != null){
            et.setHint(text);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_recycler_view;
    }
}
