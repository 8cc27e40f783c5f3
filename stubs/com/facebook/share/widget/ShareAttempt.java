package com.facebook.share.widget;

import com.facebook.share.model.ShareLinkContent;

/**
 * Stand-in part of the Facebook SDK (not the real SDK): ends a share on the main thread.
 */
class ShareAttempt implements Runnable {

    final ShareDialog dialog;
    final ShareLinkContent content;

    ShareAttempt(ShareDialog dialog, ShareLinkContent content) {
        this.dialog = dialog;
        this.content = content;
    }

    @Override
    public void run() {
        dialog.finishShare(content);
    }
}
