// Stand-in for the cocos2d-x engine's activity.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	public void paySucc(String skuID) {
	}

	// No renderer, so no GL thread: runs on the UI thread.
	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
