/*
 * Pushes a list of poll options into the presenter's option adapter when one is attached.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.presenter;

import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;

import java.util.List;

/** Shows a list of options in the message's option list. */
public class PollViewUpdater {
    public final PollCreatorPresenter presenter;

    public PollViewUpdater(PollCreatorPresenter presenter) {
        this.presenter = presenter;
    }

    public void updateOptions(List<PollBean.PollOptionItem> options) {
        // With no adapter yet, the list is dropped, not kept for later.
        if (presenter.optionAdapter != null) presenter.optionAdapter.setOptions(options);
    }
}
