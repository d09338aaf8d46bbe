// Stand-in for the billing helper: no store is reached, so nothing is paid.
package com.common.utils;

import android.content.Intent;

public class GooglePlayBillingUtil {
	public static final int PURCHASE_REQUEST_CODE = 10001;

	public static GooglePlayBillingUtil getInstance() {
		return new GooglePlayBillingUtil();
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return requestCode == PURCHASE_REQUEST_CODE;
	}
}
