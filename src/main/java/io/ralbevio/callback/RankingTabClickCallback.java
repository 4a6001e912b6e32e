/*
 * Single-method contract that passes a clicked View to the implementer through changeTab.
 */
package io.ralbevio.callback;

import android.view.View;

public interface RankingTabClickCallback {

    void changeTab(View v);
}
