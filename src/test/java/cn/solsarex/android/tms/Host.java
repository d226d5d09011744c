package cn.solsarex.android.tms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.solsarex.android.tms.util.UserInfoSPUtil;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part for the app under Robolectric: grants what the manifest asks for, starts
 * the launcher activity, starts every activity the app asks for, runs the main looper while the
 * server answers, and hands results back to the activity that asked for them. Steps act as a user
 * would: type into a field, tap a view by id or by its text, open the side drawer, pick a photo in
 * the album, press back.
 */
public class Host {

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    /** Intents the app sent out of itself (dialer, map apps, ...), in order. */
    public final List<Intent> outside = new ArrayList<>();

    /** Starts the server stand-in, grants the manifest's permissions and shows the launcher activity. */
    public static Host launch() {
        StubServer.start();
        try {
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            PackageInfo info = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        Host host = new Host();
        host.start(launcher.setClassName(RuntimeEnvironment.getApplication(), name), -1);
        host.settle();
        return host;
    }

    /** Launches afresh (no saved login) and logs in with this account. */
    public static Host login(String account) {
        UserInfoSPUtil.clearUserInfo();
        return launch().type("et_account", account).type("et_password", "123456").click("btn_login");
    }

    public static void toast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    public Activity current() {
        return stack.get(stack.size() - 1).controller.get();
    }

    private void start(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                }
            } else if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).controller.pause().stop();
            }
            stack.add(new Entry(Robolectric.buildActivity(cls, marshal(intent)).setup(), intent, requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of the intent as Android delivers it: extras go through a Parcel, so no object is shared. */
    private static Intent marshal(Intent intent) {
        if (intent == null) {
            return null;
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Runs the app until nothing is left to do: the looper is empty and the server has been quiet. */
    public Host settle() {
        long end = System.currentTimeMillis() + 60000;
        int quiet = 0;
        int requests = -1;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = step();
            int count = StubServer.requestCount();
            if (changed || count != requests || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
            } else {
                quiet++;
            }
            requests = count;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** Follows one started or finished activity, if any. */
    private boolean step() {
        Activity top = stack.isEmpty() ? null : current();
        ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
        if (next != null) {
            shadowOf(top).getNextStartedActivity();
            if (next.intent.getComponent() != null && !next.intent.getComponent().getPackageName().equals("android")) {
                start(next.intent, next.requestCode);
            } else {
                outside.add(next.intent);
            }
            return true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.controller.get().isFinishing()) {
                stack.remove(i);
                Activity finished = entry.controller.get();
                boolean wasTop = i == stack.size();
                entry.controller.pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) {
                    Entry parent = stack.get(stack.size() - 1);
                    parent.controller.restart();
                    if (entry.requestCode >= 0) {
                        shadowOf(parent.controller.get()).receiveResult(entry.intent,
                                shadowOf(finished).getResultCode(), marshal(shadowOf(finished).getResultIntent()));
                    }
                    parent.controller.resume();
                }
                return true;
            }
        }
        return false;
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    private View byId(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        View view = root().findViewById(id);
        if (view == null) {
            view = current().findViewById(id);
        }
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + current().getClass().getSimpleName());
        }
        return view;
    }

    public Host type(String idName, String text) {
        View view = byId(idName);
        EditText editText = view instanceof EditText ? (EditText) view : findEditText(view);
        editText.setText(text);
        return settle();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Host click(String idName) {
        byId(idName).performClick();
        return settle();
    }

    /** Taps the first shown view whose text is the given one, or the clickable view around it. */
    public Host tap(String text) {
        View view = find(root(), text);
        if (view == null) {
            throw new AssertionError("no text " + text + " on " + current().getClass().getSimpleName() + ": " + texts());
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            ViewParent parent = target.getParent();
            target = (View) parent;
        }
        (target.isClickable() ? target : view).performClick();
        return settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Pulls the SwipeRefreshLayout of this id down and lets go, as a user reloads a screen. */
    public Host pull(String idName) {
        try {
            java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(byId(idName))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Opens the screen's side drawer, as a swipe from the left edge does. */
    public Host drawer() {
        ((DrawerLayout) ((ViewGroup) current().findViewById(android.R.id.content)).getChildAt(0)).openDrawer(GravityCompat.START, false);
        return settle();
    }

    /** Picks this image file in the album that is open and closes it; the album hands back the photos checked in it before, then this one. */
    public Host pick(String path) {
        AlbumFile file = new AlbumFile();
        file.setPath(path);
        ArrayList<AlbumFile> checked = current().getIntent().getParcelableArrayListExtra(Album.KEY_INPUT_CHECKED_LIST);
        ArrayList<AlbumFile> result = new ArrayList<>();
        for (AlbumFile old : checked == null ? new ArrayList<AlbumFile>() : checked) {
            if (!old.getPath().startsWith("http")) {
                result.add(old);
            }
        }
        result.add(file);
        AlbumActivity.sResult.onAction(result);
        current().finish();
        return settle();
    }

    public Host back() {
        current().onBackPressed();
        return settle();
    }

    /** The texts that the screen (or its open dialog) shows, one per line. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        collect(root(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public void screenshot(File file) throws Exception {
        View view = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
