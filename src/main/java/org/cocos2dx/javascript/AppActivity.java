package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. mContext is the running instance that AdControl, the ads and the bridge
 * work through.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
}
