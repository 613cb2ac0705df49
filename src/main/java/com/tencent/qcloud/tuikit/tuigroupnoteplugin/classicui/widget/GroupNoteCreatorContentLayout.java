/*
 * Provides the editor for creating a group note, and a read-only view of an existing note for its
 * creator. Text watchers copy the title, description and format fields into the presenter's note
 * model as the user types. setPresenter sets the deadline button, wires the item list, and locks
 * the fields when the note already has a message and was created by the logged-in user. It also
 * builds a time picker whose choice goes to presenter.updateDeadline and registers a
 * ContentLayoutPresenter wrapping this layout as a deadline listener. updateDeadline turns a
 * millisecond deadline into the button's state.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.listener.OnTimeSelectListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.options.TimePickerOptions;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.picker.view.TimePickerView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter.ContentLayoutPresenter;

import java.util.Calendar;
import java.util.Date;

public class GroupNoteCreatorContentLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Deadline value meaning no deadline; onClick also treats any value not above it as unset.
     */
    public static final int DEFAULT_VALUE = 0;

    public GroupNoteListLayout listLayout;
    public RelativeLayout      contentLayout;
    public TextView            titleIndicator;
    public EditText            titleEdit;
    public EditText            descriptionEdit;
    public RelativeLayout      formatLayout;
    public EditText            formatEdit;
    public Button              deadlineButton;
    public TimePickerView      timePicker;

    /**
     * Stays null until setPresenter gets a non-null presenter; the text watchers skip their writes
     * while it is null.
     */
    public GroupNotePresenter presenter;

    public GroupNoteCreatorContentLayout(Context context) {
        super(context);
        initViews();
    }

    public GroupNoteCreatorContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GroupNoteCreatorContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout into this view and attaches the watchers and the deadline click handler
     * once, at construction, so they exist before any presenter is set.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.group_note_creator_content_layout, this);

        listLayout = findViewById(R.id.group_note_item_list);
        contentLayout = findViewById(R.id.rl_group_note_content);
        formatLayout = findViewById(R.id.rl_group_note_format);
        titleIndicator = findViewById(R.id.tv_group_note_title_indicator);
        titleEdit = findViewById(R.id.et_group_note_title);
        // Text restored before setPresenter has run (a page recreated after a rotation) is
        // dropped, not stored.
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if (presenter == null) {
                    return;
                }
                String title = s.toString();
                presenter.model.note.setTitle(title);
            }
        });
        descriptionEdit = findViewById(R.id.et_group_note_description);
        // Like the title watcher, each edit writes the whole current text into the note model,
        // replacing the previous value.
        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if (presenter == null) {
                    return;
                }
                presenter.model.note.setDescription(s.toString());
            }
        });
        formatEdit = findViewById(R.id.et_group_note_format);
        formatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if (presenter == null) {
                    return;
                }
                presenter.model.note.setFormat(s.toString());
            }
        });
        deadlineButton = findViewById(R.id.btn_group_note_deadline);
        // The layout handles the deadline button's click itself, which opens the time picker.
        deadlineButton.setOnClickListener(this);
    }

    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter == null) {
            return;
        }

        // Assigned before updateDeadline, which reads presenter.model.message to decide how a zero
        // deadline is shown.
        this.presenter = presenter;

        updateDeadline(presenter.settings.getDeadline());

        if (listLayout != null) {
            listLayout.setPresenter(presenter);
        }

        // An existing note (one with a message) opened by its own creator is shown locked: hints
        // cleared, title bold, text fields filled and disabled. Every other case keeps the
        // editable form as inflated.
        if (presenter.model.message != null
            && TextUtils.equals(presenter.model.note.getCreator(), TUILogin.getLoginUser())) {
            contentLayout.setBackgroundResource(R.drawable.group_note_content_editor_transparent_background);
            contentLayout.setPadding(0, 0, 0, 0);
            titleIndicator.setVisibility(View.VISIBLE);
            titleEdit.setHint("");
            titleEdit.setTypeface(null, Typeface.BOLD);
            titleEdit.setText(presenter.getTitle());
            titleEdit.setEnabled(false);
            descriptionEdit.setHint("");
            descriptionEdit.setText(presenter.model.note.getDescription());
            descriptionEdit.setEnabled(false);
            // Mirrors the read-only view: an empty format hides its row rather than showing an
            // empty disabled field.
            if (TextUtils.isEmpty(presenter.getFormat())) {
                formatLayout.setVisibility(View.GONE);
            } else {
                formatLayout.setVisibility(View.VISIBLE);
                formatEdit.setEnabled(false);
                formatEdit.setText(presenter.getFormat());
            }
        }

        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker range runs from the current moment to the same calendar date ten years on.
        // Only the date fields of endDate are set, so its time of day stays at the current time.
        endDate.set(selectedDate.get(Calendar.YEAR) + 10, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        TimePickerOptions options = new TimePickerOptions(2);
        options.context = getContext();
        options.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (presenter != null) {
                    // The choice is passed to the presenter as epoch milliseconds; this callback
                    // does not change the button itself.
                    presenter.updateDeadline(date.getTime());
                }
            }
        };
        options.type = new boolean[]{true, true, true, true, true, false};
        options.startDate = selectedDate;
        options.endDate = endDate;
        timePicker = new TimePickerView(options);

        presenter.addDeadlineListener(new ContentLayoutPresenter(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_group_note_deadline) {
            // Hides the soft keyboard first so it does not cover the picker when a text field had
            // focus.
            InputMethodManager inputMethodManager = (InputMethodManager) (getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);

            Calendar selectedDate = Calendar.getInstance();
            // Opens the picker on the stored deadline, or on the current time when none is set (0
            // or below).
            selectedDate.setTime(
                presenter.settings.getDeadline() > DEFAULT_VALUE ? new Date(presenter.settings.getDeadline()) : new Date());
            timePicker.options.date = selectedDate;

            timePicker.updateTime();
            timePicker.show();
        } else if (v.getId() == R.id.btn_group_note_item_plus_one) {
            if (presenter != null && presenter.canSubmit()) {
                presenter.addNoteItem("");
            }
        }
    }

    /**
     * Sets the button for a millisecond deadline. Zero means none: a new note (no message yet)
     * shows the label with an empty suffix, and an existing note hides the button. A past deadline
     * disables the button with the stopped text; a future one enables it and appends the time as
     * yyyy-MM-dd HH:mm.
     */
    public final void updateDeadline(long deadline) {
        if (deadline == DEFAULT_VALUE) { // 无时限显示
            if (presenter.model.message == null) {
                deadlineButton.setText(getResources().getString(R.string.group_note_deadline, ""));
            } else {
                deadlineButton.setVisibility(View.GONE);
            }
        } else if (V2TIMManager.getInstance().getServerTime() * 1000 > deadline) { // 已截止
            deadlineButton.setEnabled(false);
            deadlineButton.setText(R.string.group_note_has_stopped);
        } else { // 未截止
            String timeString = DateTimeUtil.getTimeStringFromDate(new Date(deadline), "yyyy-MM-dd HH:mm");
            // Re-enables the button, which an earlier past deadline may have disabled.
            deadlineButton.setEnabled(true);
            deadlineButton.setText(getResources().getString(R.string.group_note_deadline, ": " + timeString));
        }
    }
}
