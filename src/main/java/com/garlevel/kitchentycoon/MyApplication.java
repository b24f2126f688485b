package com.garlevel.kitchentycoon;

import android.app.Application;

/**
 * The game's Application, named in the manifest; GameActivity reaches it through
 * getApplication(). It adds nothing to Application.
 */
public class MyApplication extends Application {
}
