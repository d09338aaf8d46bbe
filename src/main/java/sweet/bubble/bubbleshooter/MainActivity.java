/*
 * Hosts the Cocos2d-x game in a full-screen activity and wires an OpMain helper into it for
 * purchases and plugin lifecycle. onCreate builds the shared static opMain from a public key and a
 * comma-separated SKU list, then logs signing-key hashes and starts analytics. Each later
 * lifecycle callback forwards to opMain, so it must exist before them. Billing results go first to
 * the billing utility; confirmed payments reach OpMain on the GL thread.
 */
package sweet.bubble.bubbleshooter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager.LayoutParams;

import com.common.utils.GooglePlayBillingUtil;
import com.sweetplugin.OpMain;
import com.umeng.mobclickcpp.MobClickCppHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity {
	static final String TAG = "CandySwap";
	public static OpMain opMain;
	static {
		// Native libraries load once when the class initializes, before any activity code calls
		// into them; "game" resolves to libgame.so.
		MobClickCppHelper.loadLibrary();
		System.loadLibrary("game");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		/**
		 * 处理Inapp购买返回的结果
		 */
		if (!GooglePlayBillingUtil.getInstance().onActivityResult(requestCode, resultCode, data)) {
			// Reached only when the billing utility returned false, meaning it did not consume
			// this result.
			super.onActivityResult(requestCode, resultCode, data);
			// Any result other than RESULT_CANCELED triggers a reconnect.
			if (resultCode != RESULT_CANCELED) {
				opMain.googleConnet();
			}

		}
		else {
			Log.d(TAG, "onActivityResult handled by IABUtil.");
		}
	}


	@Override
	public void paySucc(final String skuID) {
		System.out.println("MainActivity  paySucc iD"+skuID);
		// OpMain.paySucc is posted to the renderer thread so game-side code is not run from the UI
		// thread.
		runOnGLThread(new Runnable() {
			public void run() {
				OpMain.paySucc(skuID);
			}
		});
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		String publicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		String skuIds = "sweet.bubble.bubbleshooter.coins1,sweet.bubble.bubbleshooter.coins2,sweet.bubble.bubbleshooter.coins3,sweet.bubble.bubbleshooter.coins4,sweet.bubble.bubbleshooter.coins5";
		opMain = new OpMain(this, publicKey, skuIds);
		// Log the signing key hashes
		try {
			PackageInfo info = getPackageManager().getPackageInfo("sweet.bubble.bubbleshooter", PackageManager.GET_SIGNATURES);
			// Logs one Base64-encoded SHA digest per signing certificate; if the package or
			// algorithm is unavailable, nothing is logged and startup continues.
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
				Log.e("KeyHash1:", keyHash);
				System.out.println("KeyHash1:" + keyHash);
			}
		} catch (PackageManager.NameNotFoundException e) {
		} catch (NoSuchAlgorithmException e) {
		}
		MobClickCppHelper.init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		opMain.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		opMain.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		opMain.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("onStop...");
		opMain.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy...");
		opMain.onDestroy();
	}
	@Override
	public void finish() {
		// opMain is finished before the activity itself.
		opMain.finish();
		super.finish();
		System.out.println("finish...");
	}


	@Override
	public void onBackPressed() {
		// super is not called, so Back does not close the activity unless OpMain does so.
		OpMain.callOnBackPressed();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB565 color, no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public static void showLog(String log) {
		Log.e("showlog", log);
	}

}
