/*
 * Pages through titles and descriptions from string-array resources in a ViewPager2 and relabels
 * the next button on the final page. The tutorial finishes from skip, or from next on the final
 * page.
 */
package com.belraro.ecards.view.ftu_tutorial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belraro.ecards.BMApp
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentFtuTutorialBinding
import com.belraro.ecards.view.main.MainActivity

/** First-run tutorial shown over the splash once the data is loaded; it ends in MainActivity. */
class FtuTutorialFragment : Fragment() {

    private lateinit var binding: FragmentFtuTutorialBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFtuTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = resources.getStringArray(R.array.ftu_titles)
        val descriptions = resources.getStringArray(R.array.ftu_descriptions)
        binding.apply {
            ftuViewPager.adapter = FtuTutorialAdapter(titles, descriptions)
            ftuViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // With three titles lastIndex is 2, so page 2 shows the start label and pages
                    // 0 and 1 show next.
                    nextButton.setText(if (position == titles.lastIndex) R.string.ftu_start else R.string.ftu_next)
                }
            })
            skipButton.setOnClickListener { finishTutorial() }
            nextButton.setOnClickListener {
                // From the final page, e.g. item 2 of 3, next becomes 3, which is not below
                // titles.size, so the tutorial finishes instead of paging.
                val next = ftuViewPager.currentItem + 1
                if (next < titles.size) ftuViewPager.currentItem = next else finishTutorial()
            }
        }
    }

    private fun finishTutorial() {
        // The BMApp flag is set before MainActivity starts.
        BMApp.setDataInitialized(true)
        startActivity(Intent(requireContext(), MainActivity::class.java))
        // Finishing the host activity removes it from the task, so back from MainActivity does not
        // return to the tutorial.
        requireActivity().finish()
    }
}
