// Stand-in for drake Engine's com.drake.engine.base.FinishBroadcastActivity (Engine is not on Maven
// Central): the activity type that the app's finish broadcast (app.lifecycle.AppBroadcastReceiver,
// kind 0) closes.
package com.drake.engine.base;

import androidx.appcompat.app.AppCompatActivity;

public class FinishBroadcastActivity extends AppCompatActivity {
}
