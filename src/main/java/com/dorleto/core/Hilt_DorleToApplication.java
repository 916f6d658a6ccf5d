package com.dorleto.core;

import android.app.Application;

/**
 * Base class of DorleToApplication, in the place of Hilt's generated one (the app builds its component itself).
 */
public abstract class Hilt_DorleToApplication extends Application {
}
