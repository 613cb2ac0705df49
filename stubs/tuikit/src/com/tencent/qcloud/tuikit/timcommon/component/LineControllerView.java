// Stand-in for TIMCommon's com.tencent.qcloud.tuikit.timcommon.component.LineControllerView: a settings row built in code (name, content text, switch);
// the name comes from the layout's android:text; the switch shows once a check listener is set (a plain row has none).
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class LineControllerView extends LinearLayout {
    private final TextView name, content;
    private final Switch checkSwitch;

    public LineControllerView(Context context) { this(context, null); }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        name = new TextView(context);
        content = new TextView(context);
        checkSwitch = new Switch(context);
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(content);
        addView(checkSwitch);
        checkSwitch.setVisibility(GONE);
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
            name.setText(a.getText(0));
            a.recycle();
        }
    }

    public void setName(String text) { name.setText(text); }
    public void setContent(String text) { content.setText(text); }
    public String getContent() { return content.getText().toString(); }
    public void setChecked(boolean on) { checkSwitch.setChecked(on); }
    public boolean isChecked() { return checkSwitch.isChecked(); }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        checkSwitch.setOnCheckedChangeListener(listener);
        checkSwitch.setVisibility(VISIBLE);
    }
}
