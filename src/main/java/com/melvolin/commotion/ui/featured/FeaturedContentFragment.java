/*
 * Shows the active station's web and video modules as swipeable pages, with a tab strip above
 * them. A pager adapter turns each module into a WebFragment, and a TabLayoutMediator names each
 * tab from the view model's module at that position. In onStart the fragment starts observing the
 * modules and the station. The modules refill the adapter, toggle the empty-state view and restore
 * the saved tab; the station tints the tab indicator. onStop removes both observers, and
 * onDestroyView saves the current tab back to the view model so a new view can restore it.
 */
package com.melvolin.commotion.ui.featured;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.config.WebModule;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.List;

@AndroidEntryPoint
public class FeaturedContentFragment extends Hilt_FeaturedContentFragment {
    private FeaturedContentPagerAdapter mFeaturedContentPagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);

        mFeaturedContentPagerAdapter = new FeaturedContentPagerAdapter(this);
        mBinding.viewPager.setAdapter(mFeaturedContentPagerAdapter);

        // The tab text is looked up per position; if modules have not arrived or the position is
        // past the end of the list, the tab stays without text.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> {
            Module<WebModule> webModule = mViewModel.getWebModule(position);
            if (webModule != null) {
                tab.setText(webModule.name);
            }
        }).attach();
    }

    @Override
    public void onStart() {
        super.onStart();

        mViewModel.modules.observe(getViewLifecycleOwner(), s -> {
            mFeaturedContentPagerAdapter.setModules(s != null ? s : Collections.emptyList());

            // A null list counts as empty here as well.
            if (s != null && s.size() > 0) {
                mBinding.noFeaturedItemsView.setVisibility(View.GONE);
            } else {
                mBinding.noFeaturedItemsView.setVisibility(View.VISIBLE);
            }

            // Restores the saved tab without a scroll animation; after a station change the view
            // model has already reset this to 0, so the first tab is selected.
            mBinding.viewPager.setCurrentItem(mViewModel.getLastTabPosition(), false);

        });

        mViewModel.station.observe(getViewLifecycleOwner(),
                s -> mBinding.tabLayout.setSelectedTabIndicatorColor(s.getTintColor()));
    }

    @Override
    public void onStop() {
        super.onStop();

        // observers were registered against the view lifecycle owner
        mViewModel.modules.removeObservers(getViewLifecycleOwner());
        mViewModel.station.removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onDestroyView() {
        // Saves the tab before the view goes away; the modules observer reads it back once the
        // next view receives its data.
        mViewModel.setLastTabPosition(mBinding.viewPager.getCurrentItem());

        super.onDestroyView();
    }

    @Override
    protected Class<FeaturedContentViewModel> getViewModelClass() {
        return FeaturedContentViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.featured_content_layout;
    }

    private class FeaturedContentPagerAdapter extends FragmentStateAdapter {
        /**
         * Starts as an empty list rather than null so setModules can call equals on it before any
         * data arrives.
         */
        private List<Module<WebModule>> mModules = Collections.emptyList();

        public FeaturedContentPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public void setModules(List<Module<WebModule>> modules) {
            // Rebuilds pages only when the list differs; an equal list of the same two modules
            // delivered again leaves the existing pages alone.
            if (!mModules.equals(modules)) {
                mModules = modules;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            final Module<WebModule> module = mModules.get(position);
            // Web-view modules open as web pages; other kinds, such as video players, as web
            // videos.
            final WebFragment f = WebFragment.create(module.name, module.config.url,
                    module.type == Module.Type.WEB_VIEW ? WebFragment.WEB_PAGE : WebFragment.WEB_VIDEO);
            // The station is read once, when the page is created; later station changes do not
            // reach pages that already exist.
            f.setStation(mViewModel.station.getValue());
            return f;
        }

        @Override
        public int getItemCount() {
            return mModules != null ? mModules.size() : 0;
        }
    }
}
