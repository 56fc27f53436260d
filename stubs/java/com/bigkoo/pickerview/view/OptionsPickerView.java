/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served by any registry
 * here): holds only the members the app calls. A bottom dialog with a title bar (cancel, title,
 * submit) over one to three linked NumberPicker wheels; submit reports the chosen indexes to the
 * OnOptionsSelectListener and closes the dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private static final int BUTTON_COLOR = 0xFF057DFF;

    private final Dialog dialog;
    /**
     * These wheels are Android NumberPicker widgets, while the public library draws its own
     * WheelView, so the look and the scrolling feel differ.
     */
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private final float contentTextSizePx;

    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, String titleText,
                             String submitText, int titleBgColor, int titleSize, int subCalSize,
                             int contentTextSize) {
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        contentTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                context.getResources().getDisplayMetrics());

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(titleBgColor);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(BUTTON_COLOR);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, subCalSize);
        cancel.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);

        final TextView submit = new TextView(context);
        submit.setText(submitText);
        submit.setTextColor(BUTTON_COLOR);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, subCalSize);
        submit.setPadding(padding, padding, padding, padding);

        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = newWheel(context, wheels);
        wheel2 = newWheel(context, wheels);
        wheel3 = newWheel(context, wheels);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The picker is shown in a plain Dialog pinned to the bottom of the screen, with no show
        // or dismiss animation. By default the public library instead adds its view to the
        // activity's decor view and animates it in and out.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int o1 = wheel1.getValue();
                int o2 = options2Items != null ? wheel2.getValue() : 0;
                int o3 = options3Items != null ? wheel3.getValue() : 0;
                if (listener != null) {
                    listener.onOptionsSelect(o1, o2, o3, submit);
                }
                dialog.dismiss();
            }
        });
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (options2Items != null) {
                    fill(wheel2, at(options2Items, newVal));
                }
                if (options3Items != null) {
                    fill(wheel3, at(at(options3Items, newVal), 0));
                }
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (options3Items != null) {
                    fill(wheel3, at(at(options3Items, wheel1.getValue()), newVal));
                }
            }
        });
    }

    private NumberPicker newWheel(Context context, LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker has no setTextSize before Android 10 (API 29), so on older devices the
        // content text size is not applied at all. The public library applies it on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(contentTextSizePx);
        }
        wheel.setVisibility(View.GONE);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, options1Items);
        wheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(options3Items != null ? View.VISIBLE : View.GONE);
        if (options2Items != null) {
            fill(wheel2, at(options2Items, 0));
        }
        if (options3Items != null) {
            fill(wheel3, at(at(options3Items, 0), 0));
        }
    }

    public void show() {
        dialog.show();
    }

    /** Shows the items' texts on the wheel from the first; an empty level shows one blank row. */
    private static void fill(NumberPicker wheel, List<?> items) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                Object item = items.get(i);
                texts[i] = item instanceof IPickerViewData
                        ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setVisibility(View.VISIBLE);
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
