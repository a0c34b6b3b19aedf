/*
 * Turns one TagAliasBean into exactly one JPush call: handleAction picks set or delete from
 * action, then alias or tags from isAliasAction, and passes the caller's sequence through
 * unchanged. The helper keeps no per-request state, so the one shared instance serves every
 * caller.
 */
package com.example.xylogistics.Jpush;

import android.content.Context;
import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends alias/tag operations to the push service. Callers bump sequence for each request so that
 * the service's answer can be matched to it.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static int sequence = 1;
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    /**
     * A null bean does nothing, and an action other than ACTION_SET or ACTION_DELETE is only
     * logged. deleteAlias takes no alias, so bean.alias is never read on delete, while deleting
     * tags removes only the tags in bean.tags.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null) return;
        if (bean.action == ACTION_SET) {
            if (bean.isAliasAction) JPushInterface.setAlias(context, sequence, bean.alias);
            else JPushInterface.setTags(context, sequence, bean.tags);
        } else if (bean.action == ACTION_DELETE) {
            if (bean.isAliasAction) JPushInterface.deleteAlias(context, sequence);
            else JPushInterface.deleteTags(context, sequence, bean.tags);
        } else {
            Log.w("TagAliasOperatorHelper", "unsupported action " + bean.action);
        }
    }
}
