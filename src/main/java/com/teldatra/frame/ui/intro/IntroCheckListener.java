/*
 * Passes each checked-state change, with its button and new state, to the static
 * IntroFragment.onStatsToggled.
 */
package com.teldatra.frame.ui.intro;

import android.widget.CompoundButton;

public final class IntroCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IntroFragment.onStatsToggled(compoundButton, isChecked);
    }
}
