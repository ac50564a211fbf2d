// Stand-in for drake Engine's com.drake.engine.base.EngineToolbarActivity (Engine is not on Maven
// Central): an activity whose toolbar's back action (onBack) leaves it like the back key.
package com.drake.engine.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class EngineToolbarActivity extends AppCompatActivity {
    public void onBack(View v) {
        onBackPressed();
    }
}
