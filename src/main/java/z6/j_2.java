package z6;

import com.google.android.material.tabs.TabLayout;

import app.ui.TrainingProgramFilterDialog;

/**
 * The app's tab listeners, merged under one class; kind picks the screen. Kind 2: the training
 * program filter dialog, whose tabs are all (0), open goal (1) and training (2) and set its
 * programType. Kind 1: ZenraRexFragment's program type tabs, which turn its pager.
 */
public final class j_2 implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (kind == 1) {
            // ZenraRexFragment: the selected type's page follows the tab.
            com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexFragment fragment =
                    (com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexFragment) owner;
            if (fragment.binding != null) {
                ((androidx.viewpager2.widget.ViewPager2) fragment.binding.viewPager).setCurrentItem(tab.getPosition());
            }
        }
        if (kind == 2) {
            TrainingProgramFilterDialog dialog = (TrainingProgramFilterDialog) owner;
            switch (tab.getPosition()) {
                case 1:
                    dialog.setProgramType("open_goal");
                    break;
                case 2:
                    dialog.setProgramType("training");
                    break;
                default:
                    dialog.setProgramType(null);
                    break;
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
