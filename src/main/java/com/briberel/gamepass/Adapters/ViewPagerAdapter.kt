package com.briberel.gamepass.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.briberel.gamepass.Fragments.GamesFragment
import com.briberel.gamepass.Fragments.NewsFragment

/**
 * Page 0 is the games list and page 1 the news. In review only the games page exists.
 */
class ViewPagerAdapter(fm: FragmentManager, val inReview: Boolean) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = if (inReview) 1 else 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) GamesFragment().withInReview(inReview) else NewsFragment()

    override fun getPageTitle(position: Int): CharSequence =
        if (position == 0) "Fights" else "News"
}
