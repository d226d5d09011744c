/*
 * Turns the action codes that ActionHelper allows for an order type and status into a row of
 * clickable text buttons inside a LinearLayout. setAction and setDetailAction follow the same
 * flow. Each clears the layout and fetches the allowed codes, then hides the layout when there are
 * none. Otherwise it adds one button per code, in list order, labelled from one of two
 * code-to-label tables. A click on any button passes its action code and the bound item to the
 * single registered listener.
 */
package cn.solsarex.android.tms.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;

import java.util.List;

/**
 * T is the type of item the buttons act on; the same bean instance given to setAction or
 * setDetailAction is handed back on click.
 */
public class ActionButtonHelper<T> {
    /**
     * Read at click time rather than when buttons are built, so a listener set after setAction
     * still receives clicks from those buttons; while it is null, clicks do nothing.
     */
    private ActionListener actionListener;
    /**
     * Context used to construct each button TextView.
     */
    private Context context;
    public ActionButtonHelper(Context c) {
        context = c;
    }
    public void setAction(int normalType, int status, LinearLayout layout, final T bean){
        // Clearing first lets the same layout be rebound repeatedly, for example a reused list
        // row, without buttons from earlier calls piling up.
        layout.removeAllViews();
        List<String> buttonList = ActionHelper.getAction(normalType,status);
        if(buttonList.size() <= 0){
            // An empty action list hides the row with GONE, so it also takes no space in the
            // parent.
            layout.setVisibility(View.GONE);
        }else{
            layout.setVisibility(View.VISIBLE);
            for(int i=0;i<buttonList.size();i++){
                final String action = buttonList.get(i);
                // Buttons are added left to right in the order ActionHelper returned the codes;
                // for a driver on a load-waiting logistics order, the loading-error report code
                // comes ahead of the loading code.
                layout.addView(createButton(action,getButtonContent(action),bean));
            }
        }
    }
    /**
     * Same flow as setAction; only the labels differ, coming from the detail-screen table instead
     * of the list-screen one.
     */
    public void setDetailAction(int normalType, int status, LinearLayout layout, final T bean) {
        layout.removeAllViews();
        List<String> buttonList = ActionHelper.getAction(normalType, status);
        if (buttonList.size() <= 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < buttonList.size(); i++) {
                final String action = buttonList.get(i);
                layout.addView(createButton(action, getDetailButtonContent(action), bean));
            }
        }
    }
    /**
     * Maps an action code to its list-screen label. A code with no case keeps the empty string,
     * which gives a blank but still clickable button. Several codes share one label, so the label
     * alone does not identify the action; the click handler reports the code instead.
     */
    private String getButtonContent(String action){
        String content="";
        switch (action){
            case ActionHelper.order_in_comfirm_pass:
                content = "审核通过";
                break;
            case ActionHelper.order_in_comfirm_allot:
                content = "进行分配";
                break;
            case ActionHelper.order_in_comfirm_receive:
                content = "进行接收";
                break;
            case ActionHelper.order_in_check:
                content = "进行验收";
                break;
            case ActionHelper.order_in_comfirm_in:
                content = "进行入库";
                break;
            case ActionHelper.order_out_comfirm_pass:
                content = "进行审核";
                break;
            case ActionHelper.order_out_comfirm_receive:
                content = "进行接收";
                break;
            case ActionHelper.order_out_comfirm_pick:
                content = "进行拣货";
                break;
            case ActionHelper.order_out_check:
                content = "进行验收";
                break;
            case ActionHelper.order_out_comfirm_out:
                content = "进行入库";
                break;
            case ActionHelper.order_out_comfirm_take:
                content = "进行自提";
                break;
            case ActionHelper.order_comfirm_return:
                content = "确认退货";
                break;
            case ActionHelper.order_comfirm_pick:
                content = "确认提货";
                break;
            case ActionHelper.order_comfirm_in:
                content = "确认入库";
                break;
            case ActionHelper.order_comfirm_out:
                content = "确认出库";
                break;
            case ActionHelper.order_comfirm_arrive:
                content = "确认到达";
                break;
            case ActionHelper.order_comfirm_station_in:
                content = "确认入库";
                break;
            case ActionHelper.order_comfirm_station_out:
                content = "确认出库";
                break;
            case ActionHelper.order_comfirm_loading:
                content = "确认装货";
                break;
            case ActionHelper.order_comfirm_sign:
                content = "确认签收";
                break;
            case ActionHelper.order_get_payment:
                content = "进行收款";
                break;
            case ActionHelper.order_report_error:
                content = "异常上报";
                break;
            case ActionHelper.order_report_loading_error:
                content = "装车异常";
                break;
            case ActionHelper.order_return_comfirm_pass:
                content = "确认审核";
                break;
            case ActionHelper.order_comfirm_take:
                content = "进行自提";
                break;
        }
        return content;
    }
    /**
     * Detail-screen counterpart of getButtonContent. For the same code it may return different
     * wording, and unknown codes likewise yield an empty label.
     */
    private String getDetailButtonContent(String action){
        String content="";
        switch (action){
            case ActionHelper.order_in_comfirm_pass:
                content = "审核通过";
                break;
            case ActionHelper.order_in_comfirm_allot:
                content = "确认分配";
                break;
            case ActionHelper.order_in_comfirm_receive:
                content = "确认接收";
                break;
            case ActionHelper.order_in_check:
                content = "确认验收";
                break;
            case ActionHelper.order_in_comfirm_in:
                content = "确认入库";
                break;
            case ActionHelper.order_out_comfirm_pass:
                content = "审核通过";
                break;
            case ActionHelper.order_out_comfirm_receive:
                content = "确认接收";
                break;
            case ActionHelper.order_out_comfirm_pick:
                content = "确认拣货";
                break;
            case ActionHelper.order_out_check:
                content = "确认验收";
                break;
            case ActionHelper.order_out_comfirm_out:
                content = "物流入库";
                break;
            case ActionHelper.order_out_comfirm_take:
                content = "确认自提";
                break;
            case ActionHelper.order_comfirm_return:
                content = "确认退货";
                break;
            case ActionHelper.order_comfirm_pick:
                content = "确认提货";
                break;
            case ActionHelper.order_comfirm_in:
                content = "确认入库";
                break;
            case ActionHelper.order_comfirm_out:
                content = "确认出库";
                break;
            case ActionHelper.order_comfirm_arrive:
                content = "确认到达";
                break;
            case ActionHelper.order_comfirm_station_in:
                content = "确认入库";
                break;
            case ActionHelper.order_comfirm_station_out:
                content = "确认出库";
                break;
            case ActionHelper.order_comfirm_loading:
                content = "确认装货";
                break;
            case ActionHelper.order_comfirm_sign:
                content = "确认签收";
                break;
            case ActionHelper.order_get_payment:
                content = "进行收款";
                break;
            case ActionHelper.order_report_error:
                content = "异常上报";
                break;
            case ActionHelper.order_report_loading_error:
                content = "装车异常";
                break;
            case ActionHelper.order_return_comfirm_pass:
                content = "确认审核";
                break;
            case ActionHelper.order_comfirm_take:
                content = "确认自提";
                break;
        }
        return content;
    }
    /**
     * Builds one styled button: 28dp tall and as wide as its text, with an 8dp left margin
     * separating it from the previous button and 8dp horizontal padding. The text is 12dp, centred
     * and white, on the primary filled-rectangle background. action and bean are captured by the
     * click handler, so each button reports its own code and item.
     */
    public TextView createButton(final String action,String name, final T bean){
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UiUtils.dp2px(28));
        params.setMargins(UiUtils.dp2px(8),0,0,0);
        tv.setPadding(UiUtils.dp2px(8),0,UiUtils.dp2px(8),0);
        tv.setText(name);
        tv.setLayoutParams(params);
        // COMPLEX_UNIT_DIP keeps the text size density-independent without scaling it by the
        // user's font-size setting.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.rgb(255,255,255));
        tv.setBackgroundResource(R.drawable.shape_rectangle_fill_primary);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionListener != null){
                    actionListener.OnClick(action,bean);
                }

            }
        });
        return tv;
    }
    /**
     * Replaces any earlier listener, since only one is kept; passing null stops click delivery for
     * every button already built.
     */
    public void setActionListener(ActionListener<T> actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callback receiving the clicked action code, one of ActionHelper's constants, together with
     * the item the buttons were built for.
     */
    public interface ActionListener<T> {
        public void OnClick(String action,T bean);

    }

}
