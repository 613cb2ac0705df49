/*
 * Shows the settings a creator chooses for a group note: a multiple-submission switch, a
 * notification switch and a deadline bar. The switch listeners write into presenter.settings and
 * notify every listener in presenter.deadlineListeners. setPresenter copies the current settings
 * into the controls and builds a themed time picker whose choice goes to presenter.updateDeadline.
 * The deadline bar opens that picker, and updateDeadlineText renders a millisecond deadline as
 * text.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.listener.OnTimeSelectListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.options.TimePickerOptions;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.view.TimePickerView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.DeadlineListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter.SettingsLayoutPresenter;

import java.util.Calendar;
import java.util.Date;

public class GroupNoteCreatorSettingsLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Deadline value treated as unset; values at or below it show the not-set text.
     */
    public static final int DEFAULT_VALUE = 0;

    public LineControllerView multipleSubmissionSwitch;
    public LineControllerView deadlineSettingBar;
    public LineControllerView notifySwitch;
    public TimePickerView     timePicker;

    /**
     * Null until setPresenter gets a non-null presenter; the switch listeners ignore changes while
     * it is null.
     */
    public GroupNotePresenter presenter;

    public GroupNoteCreatorSettingsLayout(Context context) {
        super(context);
        initViews();
    }

    public GroupNoteCreatorSettingsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GroupNoteCreatorSettingsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Listeners are attached here, once, before any presenter exists; they read the presenter
     * field at event time.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.group_note_creator_settings_layout, this);

        multipleSubmissionSwitch = findViewById(R.id.group_note_multiple_settings_switch);
        // Toggling writes the flag first, then calls onStateChanged on each registered deadline
        // listener with the new state.
        multipleSubmissionSwitch.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (presenter == null) {
                    return;
                }

                presenter.settings.setEnableMultipleSubmission(isChecked);
                for (DeadlineListener listener : presenter.deadlineListeners) {
                    listener.onStateChanged(isChecked);
                }
            }
        });

        deadlineSettingBar = findViewById(R.id.group_note_deadline_settings_bar);
        deadlineSettingBar.setOnClickListener(this);
        // Starts with the not-set text so the bar shows something before a presenter supplies a
        // deadline.
        deadlineSettingBar.setContent(getContext().getString(R.string.group_note_deadline_not_set));

        notifySwitch = findViewById(R.id.group_note_notify_settings_switch);
        // Same pattern as the multiple-submission switch, but listeners receive onEnabledChanged.
        notifySwitch.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (presenter == null) {
                    return;
                }

                presenter.settings.setEnableNotification(isChecked);
                for (DeadlineListener listener : presenter.deadlineListeners) {
                    listener.onEnabledChanged(isChecked);
                }
            }
        });
    }

    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter == null) {
            return;
        }

        // Assigned before the switches are set, so if setting them triggers the check listeners,
        // those listeners already see this presenter.
        this.presenter = presenter;

        multipleSubmissionSwitch.setChecked(presenter.settings.isEnableMultipleSubmission());
        notifySwitch.setChecked(presenter.settings.isEnableNotification());
        updateDeadlineText(presenter.settings.getDeadline());

        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range ends on the same calendar date ten years ahead, keeping the current time of
        // day.
        endDate.set(selectedDate.get(Calendar.YEAR) + 10, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        TimePickerOptions options = new TimePickerOptions(2);
        options.context = getContext();
        options.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (presenter != null) {
                    presenter.updateDeadline(date.getTime());
                }
            }
        };
        options.type = new boolean[]{true, true, true, true, true, false};
        options.startDate = selectedDate;
        options.endDate = endDate;
        // Confirm and cancel both use the theme's primary color, resolved from the current
        // context's theme attribute.
        options.submitColor = getResources().getColor(
            TUIThemeManager.getAttrResId(getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color));
        options.cancelColor = getResources().getColor(
            TUIThemeManager.getAttrResId(getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color));
        timePicker = new TimePickerView(options);

        presenter.addDeadlineListener(new SettingsLayoutPresenter(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_note_deadline_settings_bar) {
            Calendar selectedDate = Calendar.getInstance();
            // Starts the picker at the saved deadline, or at now when the deadline is 0 or
            // negative.
            selectedDate.setTime(
                presenter.settings.getDeadline() > DEFAULT_VALUE ? new Date(presenter.settings.getDeadline()) : new Date());
            timePicker.options.date = selectedDate;

            timePicker.updateTime();
            timePicker.show();
        }
    }

    /**
     * The content layouts compare with 0 exactly, but here any value not above 0 counts as unset:
     * -5 shows the not-set text, while 1 shows a formatted time.
     */
    public final void updateDeadlineText(long deadline) {
        if (deadline > DEFAULT_VALUE) {
            String timeString = DateTimeUtil.getTimeStringFromDate(new Date(deadline), "yyyy-MM-dd HH:mm");
            deadlineSettingBar.setContent(timeString);
        } else {
            deadlineSettingBar.setContent(getContext().getString(R.string.group_note_deadline_not_set));
        }
    }
}
