/*
 * Feeds a fixed list of fragments to a ViewPager, with optional tab titles read by index from a
 * parallel list or array; the page count comes only from the fragment list.
 */
package mydemo.pos.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titleList;
    private List<Fragment> fragmentList;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // An empty title list makes getPageTitle fall back to the default title.
        this(fm, new ArrayList<>(), fragmentList);
    }


    public BaseFragmentAdapter(FragmentManager fm, List<String> title, List<Fragment> fragmentList) {
        super(fm);
        this.titleList = title;
        this.fragmentList = fragmentList;
    }

    // 用title标题来启动
    public BaseFragmentAdapter(FragmentManager fm, String[] title, List<Fragment> fragmentList) {
        super(fm);
        // Arrays.asList gives a fixed-size list backed by the given array, so later changes to
        // that array show up as titles.
        this.titleList = Arrays.asList(title);
        this.fragmentList = fragmentList;
    }


    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty title list is read at the fragment's index, so it needs at least as many
        // entries as there are fragments.
        if (titleList == null || titleList.size() == 0) {
            return super.getPageTitle(position);
        }
        return titleList.get(position);
    }
}
