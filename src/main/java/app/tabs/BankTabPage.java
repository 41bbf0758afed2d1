/*
 * Screen controller for the bank tab. It supplies a new BankTabFragment on each request and a
 * fixed title resource.
 */
package app.tabs;

import androidx.fragment.app.Fragment;

import app.resource.ids.ResourceIds2;

import banktab.BankTabFragment;

import ui.base.ScreenController;

public final class BankTabPage extends ScreenController {
    @Override
    public Fragment getHostFragment() {
        return new BankTabFragment();
    }

    @Override
    public int getTitleRes() {
        return ResourceIds2.tab_title;
    }
}
