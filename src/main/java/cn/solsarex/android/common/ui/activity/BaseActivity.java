package cn.solsarex.android.common.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.solsarex.android.common.mvp.IBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: keeps the list of open screens, ends bound streams on destroy and sets up
 * a toolbar as the action bar.
 */
public class BaseActivity extends AppCompatActivity implements IBaseView {

    /**
     * Open screens in the order they were created; each removes itself in onDestroy.
     */
    public static List<BaseActivity> activities = new ArrayList<>();

    protected BaseActivity activity = this;

    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        destroyed.onNext(this);
        super.onDestroy();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindUntilDestroy() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(destroyed);
            }
        };
    }

    /**
     * Makes toolbar the action bar with the given title (null keeps the current one); showBack adds
     * an up arrow that acts as the back key.
     */
    protected void setToolbar(Toolbar toolbar, String title, boolean showBack) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(showBack);
        if (title != null) {
            actionBar.setTitle(title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
