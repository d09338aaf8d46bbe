/*
 * Enables MultiDex while the application attaches its base context, before any other startup code
 * runs.
 */
package sweet.bubble.bubbleshooter;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.sweet.lib.BaseApplication;

public class GameApplication extends BaseApplication {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Must follow super.attachBaseContext, since MultiDex needs the attached base context to
		// load secondary dex files.
		MultiDex.install(this);
	}
}
