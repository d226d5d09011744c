/*
 * Every state change, from a click or any of the four public toggle methods, goes through
 * setToggle, which stores toggleOn, schedules a redraw and, only when asked, calls the listener;
 * onDraw reads the flag to pick the track colour and the knob's side.
 */
package cn.solsarex.android.tms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * 开关: draws a rounded track with a round knob, and flips its state on click.
 * toggleOn/toggleOff notify the listener, setToggleOn/setToggleOff change the state silently.
 */
public class ToggleButton extends View {
    private boolean toggleOn;
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ToggleButton(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setToggle(!toggleOn, true);
            }
        });
    }

    public void toggleOn() {
        setToggle(true, true);
    }

    public void toggleOff() {
        setToggle(false, true);
    }

    public void setToggleOn() {
        setToggle(true, false);
    }

    public void setToggleOff() {
        setToggle(false, false);
    }

    private void setToggle(boolean on, boolean notify) {
        toggleOn = on;
        invalidate();
        // The listener is called even when the new value equals the old one.
        if (notify && listener != null) {
            listener.onToggle(on);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the height, so the track ends are semicircles; e.g. 40 px high and
        // 100 wide gives r = 20, and a knob of radius 17 centred at x = 80 when on, x = 20 when
        // off.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(toggleOn ? 0xFFFE6944 : 0xFFE6E6E6);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(toggleOn ? getWidth() - r : r, r, r * 0.85f, paint);
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
