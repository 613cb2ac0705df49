/*
 * Each share button gets its own instance, holding the dialog and a fixed index. A click hands
 * both the dialog and the tapped view to the matching static handler on ShareDialog.
 */
package qncx.external.common.widget.dialog;

import android.view.View;

/**
 * Routes a share-sheet button click: 0 cancel, 1 copy link, 2 Qzone, 3 QQ, 4 WeChat timeline (friendBtn,
 * 朋友圈), 5 WeChat friend (wechatBtn).
 */
final class ShareClickListener implements View.OnClickListener {
    private final ShareDialog dialog;
    private final int index;

    ShareClickListener(ShareDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: ShareDialog.onCancelClick(dialog, view); return;
            case 1: ShareDialog.onCopyLinkClick(dialog, view); return;
            case 2: ShareDialog.onQzoneClick(dialog, view); return;
            case 3: ShareDialog.onQqClick(dialog, view); return;
            case 4: ShareDialog.onWeChatTimelineClick(dialog, view); return;
            // Any index outside 0 to 4, including a negative one, falls through here to the WeChat
            // friend handler.
            default: ShareDialog.onWeChatFriendClick(dialog, view);
        }
    }
}
