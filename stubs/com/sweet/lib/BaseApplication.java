// Stand-in for the maker's base Application.
package com.sweet.lib;

import android.app.Application;

public class BaseApplication extends Application {
}
