/*
 * Backs a two-page pager: position 0 is a ConvertFragment and every other position a
 * FileListFragment.
 */
package app.convert;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * The page count is this array's length, so adding a title adds a page that createFragment
     * serves as another list page.
     */
    public final String[] tabTitles = {"Home", "List"};

    public MainPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final int getItemCount() {
        return this.tabTitles.length;
    }

    @Override
    public final Fragment createFragment(int position) {
        return position == 0 ? new ConvertFragment() : new FileListFragment();
    }
}
