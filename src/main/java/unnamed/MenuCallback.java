/*
 * Receives notice when a frame's menu changes and when an item in it is selected.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
	void onMenuChanged(MenuFrame frame, MenuModel currentMenu);
	
	void onItemSelected(MenuFrame frame, MenuItem item);
}
