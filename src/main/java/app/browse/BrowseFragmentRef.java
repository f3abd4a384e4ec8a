/*
 * Holds one final BrowseFragment, handed to the dialog that type 5 of BrowseClickListener opens.
 */
package app.browse;

import com.fentera.fitness.ui.dashboard.browse.BrowseFragment;

public final class BrowseFragmentRef {
	public final BrowseFragment fragment;

	public BrowseFragmentRef(BrowseFragment browseFragment) {
		this.fragment = browseFragment;
	}
}
